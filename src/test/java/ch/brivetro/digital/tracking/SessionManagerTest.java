package ch.brivetro.digital.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/**
 * Sessions last while interactions come within the timeout; settings numbers fall back to -1.
 */
public class SessionManagerTest {

    @Test
    public void sessionContinuesWithinTimeoutAndRenewsAfterIt() throws Exception {
        SessionManager manager = SessionManager.getInstance();
        manager.setAppSessionTimeout(60_000L);
        SessionInfo first = manager.getCurrentSession();
        manager.onInteractionWillOccur();
        assertSame(first, manager.getCurrentSession());

        manager.setAppSessionTimeout(0L);
        Thread.sleep(5);
        SessionInfo next = manager.getCurrentSession();
        assertNotEquals(first.getSessionId(), next.getSessionId());
        assertEquals(first.getSessionCount() + 1, next.getSessionCount());
        manager.setAppSessionTimeout(60_000L);
    }

    @Test
    public void settingsNumbersFallBackToMinusOne() {
        Map<String, Object> map = new HashMap<>();
        map.put("batchSize", 50.0);
        map.put("timeInterval", "x");
        assertEquals(50, NumberUtils.getSafeIntValueFromMap(map, "batchSize"));
        assertEquals(-1, NumberUtils.getSafeIntValueFromMap(map, "timeInterval"));
        assertEquals(-1L, NumberUtils.getSafeLongValueFromMap(map, "missing"));
    }
}
