package ch.brivetro.digital.misc;

import android.app.Activity;
import android.app.Application;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.managers.AsyncManager;
import ch.brivetro.digital.tracking.BroadcastReceiver;
import ch.brivetro.digital.utils.LogUtils;

/**
 * Sends this app's client ref to the other apps of the SDK on the device once the app shows its
 * first activity (the SDK is initialized by then); their answers come in through
 * {@link BroadcastReceiver}.
 */
public class BroadcastSender {
    private boolean sent = false;

    public BroadcastSender(Application application) {
        application.registerActivityLifecycleCallbacks(new SimpleActivityLifeCycleCallback() {
            @Override
            public void onActivityStarted(Activity activity) {
                if (sent) return;
                sent = true;
                application.unregisterActivityLifecycleCallbacks(this);
                AsyncManager.getInstance().runAsync(() -> {
                    try {
                        BroadcastReceiver.sendClientRefBroadcast(BeagleNative.getClientRef(), null);
                    } catch (Exception e) {
                        LogUtils.error(BeagleNative.TAG, "Could not send the client ref broadcast", e);
                    }
                });
            }
        });
    }
}
