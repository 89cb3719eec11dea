/*
 * Click listener that holds a target object and an integer id, and forwards each click, together
 * with the clicked view, to one of two static handlers.
 */
package ch.valneza.unity.appreview.ui;

import android.view.View;

import com.melrefen.internal.LoggerOverlay;

// Routes a click to the handler selected by dispatchId.
public final class ClickDispatcher implements View.OnClickListener {
    public final int dispatchId;
    public final Object target;

    public ClickDispatcher(Object obj, int i) {
        this.dispatchId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.dispatchId;
        Object obj = this.target;
        switch (i) {
            case 0:
                AppReviewPromptDialogFragment.onCloseIconClicked((AppReviewPromptDialogFragment) obj, view);
                return;
            // Any id other than 0 lands here, so the target must then be a LoggerOverlay or the
            // cast throws ClassCastException.
            default:
                LoggerOverlay.onEmailButtonClick((LoggerOverlay) obj, view);
                return;
        }
    }
}
