/*
 * Sends a click either to the gift handler (kind 0) or to the navigation click handler, passing
 * the stored target cast to that handler's owner type.
 */
package ch.valneza.disco.ui.screens.custom;

import android.view.View;

import ch.valneza.disco.ui.screens.settings.debug.PaywallInfoHiddenFragment;

public final /* synthetic */ class ToolbarPaywallInfoClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ ToolbarPaywallInfoClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        Object obj = this.target;
        // Any kind other than 0 requires target to be a PaywallInfoHiddenFragment, or the cast
        // fails.
        switch (i) {
            case 0:
                ShareToolbarComponent.onGiftClicked((ShareToolbarComponent) obj, view);
                return;
            default:
                PaywallInfoHiddenFragment.onNavigationClick((PaywallInfoHiddenFragment) obj, view);
                return;
        }
    }
}
