/*
 * Runnable that dispatches on an int tag. Tag 0 runs a deferred step on a VideoFullscreenHandler;
 * any other tag adjusts flags on a ForegroundNotifier.
 */
package ch.valneza.unitystory.ui.video.handlers;

import com.google.firebase.inappmessaging.internal.ForegroundNotifier;

public final class VideoHandlerRunnable implements Runnable {
    public final int type;
    public final Object target;

    /**
     * The type must match the target's class, or run() throws ClassCastException.
     */
    public VideoHandlerRunnable(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    // Shared runnable: the type selects which target callback runs.
    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Type 0 needs a VideoFullscreenHandler target.
                VideoFullscreenHandler.runDeferred((VideoFullscreenHandler) this.target);
                break;
            default:
                ForegroundNotifier notifier = (ForegroundNotifier) this.target;
                // b is cleared only when b and c are both true; otherwise nothing changes. Running
                // this twice has the same effect as running it once.
                if (notifier.b && notifier.c) {
                    notifier.b = false;
                }
                break;
        }
    }
}
