/*
 * Routes a click by kind, passing target and the view: 0 calls TopBarComponent.onMenuClicked, 1
 * calls BottomSheetGeneralSettingsFragment.onCloseClicked, and any other value calls
 * WebViewFragment.onCloseClick.
 */
package ch.valneza.disco.ui.screens.main.components.topbar;

import android.view.View;

import ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetGeneralSettingsFragment;
import ch.valneza.disco.ui.screens.webView.WebViewFragment;

public final class TopBarSettingsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * target must match the class that kind selects. Nothing is checked here, and a mismatch
     * throws ClassCastException on click.
     */
    public TopBarSettingsClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TopBarComponent.onMenuClicked((TopBarComponent) this.target, view);
                return;
            case 1:
                BottomSheetGeneralSettingsFragment.onCloseClicked((BottomSheetGeneralSettingsFragment) this.target, view);
                return;
            default:
                WebViewFragment.onCloseClick((WebViewFragment) this.target, view);
                return;
        }
    }
}
