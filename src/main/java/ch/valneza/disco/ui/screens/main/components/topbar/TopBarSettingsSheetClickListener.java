/*
 * Routes a click by kind, passing target and the view: 0 calls
 * TopBarComponent.onBackButtonClicked, 1 calls BottomSheetSettingsFragment.onCloseClicked, and any
 * other value calls AboActiveContainer.onAboActiveClick.
 */
package ch.valneza.disco.ui.screens.main.components.topbar;

import android.view.View;

import ch.valneza.disco.ui.screens.settings.bottomsheet.BottomSheetSettingsFragment;
import ch.valneza.unity.inapp.ui.abo.containers.AboActiveContainer;

public final class TopBarSettingsSheetClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * target must match the class that kind selects. Nothing is checked here, and a mismatch
     * throws ClassCastException on click.
     */
    public TopBarSettingsSheetClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TopBarComponent.onBackButtonClicked((TopBarComponent) this.target, view);
                return;
            case 1:
                BottomSheetSettingsFragment.onCloseClicked((BottomSheetSettingsFragment) this.target, view);
                return;
            default:
                AboActiveContainer.onAboActiveClick((AboActiveContainer) this.target, view);
                return;
        }
    }
}
