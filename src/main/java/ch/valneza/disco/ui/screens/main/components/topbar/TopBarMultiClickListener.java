/*
 * Routes a click to one of four handlers chosen by kind, passing target and the view: 0 calls
 * TopBarComponent.onLogoClicked, 1 calls WebViewFragment.onShareClick, and 2 calls
 * UnityHiddenSettingsFragment.openMelsadexPlacementIdScreen. Any other value, including negative
 * ones, calls FullscreenSlideshowFragment.onCloseClick.
 */
package ch.valneza.disco.ui.screens.main.components.topbar;

import android.view.View;

import ch.valneza.disco.ui.screens.webView.WebViewFragment;
import ch.valneza.unity.settings.ui.UnityHiddenSettingsFragment;
import ch.valneza.unitystory.ui.fullscreen.FullscreenSlideshowFragment;

public final class TopBarMultiClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The constructor does not check target. For example, kind 1 with a target that is not a
     * WebViewFragment throws ClassCastException when the view is clicked.
     */
    public TopBarMultiClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TopBarComponent.onLogoClicked((TopBarComponent) this.target, view);
                return;
            case 1:
                WebViewFragment.onShareClick((WebViewFragment) this.target, view);
                return;
            case 2:
                UnityHiddenSettingsFragment.openMelsadexPlacementIdScreen((UnityHiddenSettingsFragment) this.target, view);
                return;
            default:
                FullscreenSlideshowFragment.onCloseClick((FullscreenSlideshowFragment) this.target, view);
                return;
        }
    }
}
