/*
 * Implements a LiveData Observer whose behaviour is fixed by the int given at construction. Type 0
 * forwards each emitted value to the Function1 held as target through FeedsViewModel. Any other
 * type casts the value to a StoryCommunityStatus and hands it to an InlineActionBarView.
 */
package ch.valneza.disco.ui.screens.feeds;

import androidx.lifecycle.Observer;

import ch.valneza.unity.sdk.model.local.StoryCommunityStatus;
import ch.valneza.unitystory.ui.actionbar.InlineActionBarView;

import kotlin.jvm.functions.Function1;

public final class FeedsStateObserver implements Observer {
    public final int type;
    public final Object target;

    public FeedsStateObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int type = this.type;
        Object target = this.target;
        // Every type other than 0 takes the default branch, so a wrong type surfaces only as a
        // ClassCastException on target or value.
        switch (type) {
            case 0:
                FeedsViewModel.forwardCategoryItemData((Function1) target, value);
                return;
            default:
                InlineActionBarView.onCommunityStatusChanged((InlineActionBarView) target, (StoryCommunityStatus) value);
                return;
        }
    }
}
