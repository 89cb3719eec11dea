/*
 * Dispatches each observed value by kind to one of three static handlers. Kind 0 gives
 * FeedsFragment the value as a Resource, 1 passes it to a function through SearchFragment, and any
 * other kind hands FirebaseConfigManager a Status.
 */
package ch.valneza.disco.ui.screens.feeds;

import androidx.lifecycle.Observer;

import ch.valneza.disco.ui.screens.search.SearchFragment;
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager;
import ch.valneza.unity.sdk.model.data.Status;
import ch.valneza.unitysdk.data.repository.util.Resource;

import kotlin.jvm.functions.Function1;

// Shared observer that forwards each change to the handler selected by kind.
public final class SwitchingObserver implements Observer {
    /**
     * Any value other than 0 or 1, such as 2 or -1, selects the FirebaseConfigManager branch.
     */
    public final int kind;
    public final Object target;

    public SwitchingObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                // Casts are checked only when a change arrives. Pairing kind 0 with a target that
                // is not a FeedsFragment throws ClassCastException at delivery, not at
                // construction.
                FeedsFragment.handleFeedsResource((FeedsFragment) target, (Resource) value);
                return;
            case 1:
                SearchFragment.invokeFunction((Function1) target, value);
                return;
            default:
                FirebaseConfigManager.onLoadStatusChanged((FirebaseConfigManager) target, (Status) value);
                return;
        }
    }
}
