/*
 * Routes a click to one of four handlers chosen by kind, passing target and the clicked view: 0
 * calls TopBarComponent.onHomeImageClicked, 1 calls WebViewFragment.goForwardInWebView, and 2
 * calls InAppDetailsFragment.onClick. Any other value, including negative ones, calls
 * UnityHiddenSettingsFragment.openDebugScreen.
 */
package ch.valneza.disco.ui.screens.main.components.topbar;

import android.view.View;

import ch.valneza.disco.databinding.FragmentWebviewBinding;
import ch.valneza.disco.ui.screens.webView.WebViewFragment;
import ch.valneza.unity.inapp.ui.InAppDetailsFragment;
import ch.valneza.unity.settings.ui.UnityHiddenSettingsFragment;

public final class TopBarInAppClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * The constructor does not check target against kind. A wrong pairing throws
     * ClassCastException only when the view is clicked.
     */
    public TopBarInAppClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TopBarComponent.onHomeImageClicked((TopBarComponent) this.target, view);
                return;
            case 1:
                // For this kind, target is the FragmentWebviewBinding rather than the fragment
                // itself.
                WebViewFragment.goForwardInWebView((FragmentWebviewBinding) this.target, view);
                return;
            case 2:
                InAppDetailsFragment.onClick((InAppDetailsFragment) this.target, view);
                return;
            default:
                UnityHiddenSettingsFragment.openDebugScreen((UnityHiddenSettingsFragment) this.target, view);
                return;
        }
    }
}
