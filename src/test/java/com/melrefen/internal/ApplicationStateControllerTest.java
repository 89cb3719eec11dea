package com.melrefen.internal;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A listener may remove itself from inside its own callback; the others are still called.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplicationStateControllerTest {

    @Test
    public void listenerRemovingItselfOnPauseLeavesTheOthersCalled() {
        ApplicationStateController controller = new ApplicationStateController();
        List<String> calls = new ArrayList<>();
        controller.addApplicationStateListener(new ApplicationStateController.ApplicationStateListener() {
            @Override
            public void onApplicationPause() {
                calls.add("once");
                controller.removeApplicationStateListener(this);
            }

            @Override
            public void onApplicationResume() {
            }
        });
        controller.addApplicationStateListener(new ApplicationStateController.ApplicationStateListener() {
            @Override
            public void onApplicationPause() {
                calls.add("always");
            }

            @Override
            public void onApplicationResume() {
            }
        });

        controller.callAllListenersOnAppPause$disco_release();
        controller.callAllListenersOnAppPause$disco_release();

        assertEquals(List.of("once", "always", "always"), calls);
    }
}
