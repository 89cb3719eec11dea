/*
 * Runnable that carries an integer selector and two untyped arguments and dispatches to one of
 * three stop-style callbacks when run. Kind 0 passes the overlay and string to
 * BeagleNativeLoggerOverlay.postTimerMessage. Kind 1 tells the dismiss listener's b that the
 * in-app message was dismissed. Any other kind calls stop on the ads source's l with that source
 * and listener.
 */
package ch.brivetro.digital.utils;

import com.google.firebase.inappmessaging.internal.DeveloperListenerManager;
import com.google.firebase.inappmessaging.model.InAppMessage;

import tv.melsadex.android.exoplayer2.source.ads.AdsMediaSource;

public final class StopCallbackRunnable implements Runnable {

    /**
     * Values 0 and 1 pick the first two branches, and every other value falls to the ads branch.
     * The casts in run() depend on first and second matching the chosen kind.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public StopCallbackRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BeagleNativeLoggerOverlay.postTimerMessage((BeagleNativeLoggerOverlay) this.first, (String) this.second);
                break;
            case 1: {
                DeveloperListenerManager.b_2 dismissListener = (DeveloperListenerManager.b_2) this.first;
                InAppMessage message = (InAppMessage) this.second;
                DeveloperListenerManager instance = DeveloperListenerManager.instance;
                // The listener is notified with the message taken from second.
                dismissListener.b.messageDismissed(message);
                break;
            }
            default: {
                AdsMediaSource source = (AdsMediaSource) this.first;
                AdsMediaSource.c_2 listener = (AdsMediaSource.c_2) this.second;
                source.l.stop(source, listener);
                break;
            }
        }
    }
}
