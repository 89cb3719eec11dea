/*
 * Runnable that pairs an integer id with a target object. When run, it casts the target to the
 * type that id expects and calls one fixed static task on it. The tasks are sizing the review
 * dialog for its email screen, showing the soft keyboard, a story login action, restoring system
 * UI, or, for any other id, releasing a DRM session reference.
 */
package ch.valneza.unity.appreview.ui;

import android.view.View;

import ch.valneza.unity.ui.base.misc.extensions.ViewExtensionKt;
import ch.valneza.unitystory.ui.StoryDetailsJSObject;
import ch.valneza.unitystory.ui.video.handlers.VideoFullscreenHandler;

import tv.melsadex.android.exoplayer2.drm.DefaultDrmSessionManager;
import tv.melsadex.android.exoplayer2.drm.DrmSession;

// Runs the task selected by dispatchId.
public final class RunnableDispatcher implements Runnable {
    public final int dispatchId;
    public final Object target;

    public RunnableDispatcher(Object obj, int i) {
        this.dispatchId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.dispatchId;
        Object obj = this.target;
        // A target whose runtime type does not match its id fails here with ClassCastException.
        switch (i) {
            case 0:
                AppReviewPromptDialogFragment.setupHeightForEmailScreen((AppReviewPromptDialogFragment) obj);
                return;
            case 1:
                ViewExtensionKt.showSoftInputNow((View) obj);
                return;
            case 2:
                StoryDetailsJSObject.runLoginAction((StoryDetailsJSObject) obj);
                return;
            case 3:
                VideoFullscreenHandler.restoreSystemUi((VideoFullscreenHandler) obj);
                return;
            default:
                // Releases the preacquired DRM session once and unregisters it from its manager.
                DefaultDrmSessionManager.c_2 sessionReference = (DefaultDrmSessionManager.c_2) obj;
                // The flag tested here is set to true only after the release and the removal, so
                // running this again on the same object does nothing.
                if (!sessionReference.c) {
                    DrmSession drmSession = sessionReference.b;
                    if (drmSession != null) {
                        drmSession.release(sessionReference.a);
                    }
                    sessionReference.this$0.m.remove(sessionReference);
                    sessionReference.c = true;
                    return;
                }
                return;
        }
    }
}
