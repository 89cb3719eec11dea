/*
 * Observer that forwards each emitted value to one of two fragment handlers, chosen by
 * switching_field.
 */
package ch.valneza.disco.ui.screens.push.prompt;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import ch.valneza.disco.ui.screens.settings.bottomsheet.offline.BottomSheetOfflineCategoriesFragment;
import ch.valneza.unitysdk.data.repository.util.Resource;

import kotlin.Unit;

// Shared observer; switching_field selects which fragment callback receives the value.
public final class SwitchingObserver implements Observer {
    public final int switching_field;
    public final Fragment fragment;

    public SwitchingObserver(int i, Fragment fragment) {
        this.switching_field = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.switching_field;
        Fragment obj2 = this.fragment;
        switch (i) {
            // Selector 0 expects a PushPromptFragment and a Unit value. Any other selector expects
            // a BottomSheetOfflineCategoriesFragment receiving a Resource, so a mismatched pairing
            // fails with ClassCastException on the first emission.
            case 0:
                PushPromptFragment.onAskPushPermission((PushPromptFragment) obj2, (Unit) obj);
                return;
            default:
                BottomSheetOfflineCategoriesFragment.onItemsResource((BottomSheetOfflineCategoriesFragment) obj2, (Resource) obj);
                return;
        }
    }
}
