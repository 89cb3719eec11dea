package ch.brivetro.digital.cmpsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;


import ch.brivetro.digital.cmpsdk.internal.TcString;
import ch.brivetro.digital.tracking.helpers.ConsentChecker;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The consent manager keeps the user's choice in the IAB TCF keys, and the tracking SDK's consent
 * check reads it from there: nothing is consented before the user chooses.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentManagerTest {
    private static final String GVL = "{\"vendorListVersion\":7,\"tcfPolicyVersion\":2,"
            + "\"purposes\":{\"1\":{\"id\":1,\"name\":\"Store\"},\"2\":{\"id\":2,\"name\":\"Ads\"}},"
            + "\"specialFeatures\":{\"1\":{\"id\":1,\"name\":\"Geo\"}},"
            + "\"vendors\":{\"580\":{\"id\":580,\"name\":\"A\",\"purposes\":[1],\"legIntPurposes\":[2]},"
            + "\"828\":{\"id\":828,\"name\":\"B\",\"purposes\":[1,2]}}}";

    private HttpServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/gvl.json", exchange -> {
            byte[] body = GVL.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        AtomicBoolean loaded = new AtomicBoolean(false);
        ConsentManager.INSTANCE.initialize(context,
                "http://127.0.0.1:" + server.getAddress().getPort() + "/gvl.json", () -> {
                    loaded.set(true);
                    return kotlin.Unit.INSTANCE;
                });
        long end = System.currentTimeMillis() + 10_000;
        while (!loaded.get() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("vendor list loaded", loaded.get());
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void noConsentUntilTheUserChooses_acceptAllGivesIt_rejectAllTakesItBack() {
        assertNull(ConsentManager.INSTANCE.getConsentString());
        assertFalse(new ConsentChecker(context).getHasConsent());

        ConsentManager.INSTANCE.acceptAll(() -> kotlin.Unit.INSTANCE);
        idle();
        assertNotNull(ConsentManager.INSTANCE.getConsentString());
        assertTrue(ConsentManager.INSTANCE.hasPurposeConsent(2));
        assertTrue(ConsentManager.INSTANCE.hasVendorConsent(828));
        assertTrue(new ConsentChecker(context).getHasConsent());

        ConsentManager.INSTANCE.rejectAll(() -> kotlin.Unit.INSTANCE);
        idle();
        assertNotNull("the rejection is kept as a choice", ConsentManager.INSTANCE.getConsentString());
        assertFalse(ConsentManager.INSTANCE.hasPurposeConsent(1));
        assertFalse(new ConsentChecker(context).getHasConsent());
    }

    @Test
    public void aChoiceWithoutTheTrackingVendorGivesNoTrackingConsent() {
        java.util.Set<Integer> purposes = new java.util.HashSet<>(java.util.Arrays.asList(1, 2));
        java.util.Set<Integer> vendors = new java.util.HashSet<>(java.util.Collections.singletonList(580));
        ConsentManager.INSTANCE.save(purposes, vendors, java.util.Collections.emptySet(), () -> kotlin.Unit.INSTANCE);
        idle();
        assertTrue(ConsentManager.INSTANCE.hasVendorConsent(580));
        assertFalse(ConsentManager.INSTANCE.hasVendorConsent(828));
        assertFalse(new ConsentChecker(context).getHasConsent());
    }

    @Test
    public void consentStringCarriesItsLastUpdate() {
        long now = 1_700_000_000_000L;
        String tc = TcString.INSTANCE.encode(new TcString.Core(now, now, 359, 1, "de", 7, 2,
                java.util.Collections.emptySet(), java.util.Collections.singleton(1), java.util.Collections.emptySet(),
                false, "CH", java.util.Collections.singleton(828), java.util.Collections.emptySet()));
        assertEquals(Long.valueOf(now), TcString.INSTANCE.lastUpdatedMs(tc));
        assertNull(TcString.INSTANCE.lastUpdatedMs("!"));
    }
}
