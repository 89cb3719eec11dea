/*
 * Sends view clicks to one of two fragment handlers. The lambdaId given at construction picks the
 * handler, and the stored fragment is cast to that handler's fragment type.
 */
package ch.valneza.disco.ui.screens.paywallInfo;

import android.view.View;

import androidx.fragment.app.Fragment;

import ch.valneza.unity.appreview.ui.AppReviewPromptDialogFragment;

public final class PaywallClickListener implements View.OnClickListener {
    public final int lambdaId;
    /**
     * Typed as the general Fragment because each id needs a different subclass. The cast happens
     * only at click time.
     */
    public final Fragment fragment;

    public PaywallClickListener(int lambdaId, Fragment fragment) {
        this.lambdaId = lambdaId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int id = this.lambdaId;
        Fragment fragment = this.fragment;
        // lambdaId selects which click handler this shared listener forwards to
        switch (id) {
            case 0:
                // Id 0 requires a PaywallInfoFragment.
                PaywallInfoFragment.onFormatViewClick((PaywallInfoFragment) fragment, view);
                return;
            // Every other id requires an AppReviewPromptDialogFragment.
            default:
                AppReviewPromptDialogFragment.onPromptButtonClick((AppReviewPromptDialogFragment) fragment, view);
                return;
        }
    }
}
