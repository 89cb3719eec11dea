/*
 * Routes a CompoundButton's checked changes to one of two static handlers chosen by kind. The
 * fragment, the button and the new checked state are passed along unchanged.
 */
package ch.valneza.disco.ui.screens.settings;

import android.widget.CompoundButton;

import ch.valneza.unity.settings.ui.UnityHiddenSettingsFragment;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final UnityHiddenSettingsFragment fragment;

    public CheckedChangeDispatcher(UnityHiddenSettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Kind 0 requires the stored fragment to be a HiddenSettingsFragment, or the cast throws
        // ClassCastException. Every other kind goes to the UnityHiddenSettingsFragment handler,
        // which needs no cast.
        switch (kind) {
            case 0:
                HiddenSettingsFragment.onUseStagingApiToggled(
                        (HiddenSettingsFragment) fragment,
                        buttonView,
                        isChecked
                );
                break;
            default:
                UnityHiddenSettingsFragment.onAdBiddingToggled(fragment, buttonView, isChecked);
                break;
        }
    }
}
