/*
 * Same dispatch pattern as CheckedChangeDispatcher: kind picks which static toggle handler
 * receives the fragment, the button and the new checked state.
 */
package ch.valneza.disco.ui.screens.settings;

import android.widget.CompoundButton;

import ch.valneza.unity.settings.ui.UnityHiddenSettingsFragment;

public final class CheckedChangeRouter implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final UnityHiddenSettingsFragment fragment;

    public CheckedChangeRouter(UnityHiddenSettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Kind 0 casts the fragment to HiddenSettingsFragment and throws ClassCastException if it
        // is only the base type. Any other value of kind reaches onInterstitialToggled with the
        // fragment as stored.
        switch (kind) {
            case 0:
                HiddenSettingsFragment.onStagingPushToggled(
                        (HiddenSettingsFragment) fragment,
                        buttonView,
                        isChecked
                );
                break;
            default:
                UnityHiddenSettingsFragment.onInterstitialToggled(fragment, buttonView, isChecked);
                break;
        }
    }
}
