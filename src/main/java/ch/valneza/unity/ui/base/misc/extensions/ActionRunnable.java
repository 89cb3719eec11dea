/*
 * Runnable that picks one of two fixed calls by an integer code: 0 runs the keyboard action on a
 * View, and any other value runs the fullscreen handler action. The target is stored as Object and
 * cast only inside run().
 */
package ch.valneza.unity.ui.base.misc.extensions;

import android.view.View;

import ch.valneza.unitystory.ui.video.handlers.VideoFullscreenHandler;

public final class ActionRunnable implements Runnable {
    public final int action;
    public final Object target;

    public ActionRunnable(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        Object obj = this.target;
        // Only 0 is checked explicitly. Every other value, including negatives, goes to the
        // default branch, and a target of the wrong type throws ClassCastException at the cast.
        switch (i) {
            case 0:
                ViewExtensionKt.showKeyboardNow$lambda$41((View) obj);
                return;
            default:
                VideoFullscreenHandler.run$lambda$1((VideoFullscreenHandler) obj);
                return;
        }
    }
}
