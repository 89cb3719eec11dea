/*
 * Sends clicks to one of two static handlers chosen by kind, passing the fragment and the clicked
 * view.
 */
package ch.valneza.disco.ui.screens.settings;

import android.view.View;

import ch.valneza.unity.settings.ui.UnityHiddenSettingsFragment;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final UnityHiddenSettingsFragment fragment;

    public ClickDispatcher(UnityHiddenSettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 needs a HiddenSettingsFragment for its cast. Every other kind goes to
        // onSettingsItemClicked on the base fragment type.
        switch (kind) {
            case 0:
                HiddenSettingsFragment.onDebugStatsClicked(
                        (HiddenSettingsFragment) fragment,
                        view
                );
                break;
            default:
                UnityHiddenSettingsFragment.onSettingsItemClicked(fragment, view);
                break;
        }
    }
}
