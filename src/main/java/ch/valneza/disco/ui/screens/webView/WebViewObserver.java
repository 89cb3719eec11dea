/*
 * Dispatches LiveData changes to one of two handlers by kind: kind 0 passes each emitted value,
 * untyped, to WebViewFragment together with a Function1 target, and any other kind passes it as a
 * StoryCommunityStatus to an InlineActionBarView.
 */
package ch.valneza.disco.ui.screens.webView;

import androidx.lifecycle.Observer;

import ch.valneza.unity.sdk.model.local.StoryCommunityStatus;
import ch.valneza.unitystory.ui.actionbar.InlineActionBarView;

import kotlin.jvm.functions.Function1;

public final class WebViewObserver implements Observer {
    public final int kind;
    public final Object target;

    public WebViewObserver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                WebViewFragment.invokeViewModelObserver((Function1) obj2, obj);
                return;
            default:
                // The value is cast without a check, so an emission of any other type throws
                // ClassCastException here.
                InlineActionBarView.applyCommunityStatus((InlineActionBarView) obj2, (StoryCommunityStatus) obj);
                return;
        }
    }
}
