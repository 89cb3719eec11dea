/*
 * Routes a click to one of two static handlers chosen by kind: 0 sends the clicked view with a
 * FragmentWebviewBinding target to WebViewFragment, and any other kind sends it with an
 * InlineActionBarView target to that view's handler.
 */
package ch.valneza.disco.ui.screens.webView;

import android.view.View;

import ch.valneza.disco.databinding.FragmentWebviewBinding;
import ch.valneza.unitystory.ui.actionbar.InlineActionBarView;

public final class WebViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public WebViewClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // The target is cast unchecked, so a mismatched kind and target pair throws
                // ClassCastException on the first click.
                WebViewFragment.onViewCreatedClick((FragmentWebviewBinding) obj, view);
                return;
            default:
                InlineActionBarView.onFinishInflateClick((InlineActionBarView) obj, view);
                return;
        }
    }
}
