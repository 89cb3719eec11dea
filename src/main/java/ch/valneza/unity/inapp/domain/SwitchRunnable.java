/*
 * Holds a target object and an int kind; run casts the target to the type that kind expects and
 * calls one hook on it.
 */
package ch.valneza.unity.inapp.domain;

import ch.valneza.unity.ui.feature.articles.domain.PaginationHelper;

import tv.melsadex.android.exoplayer2.source.ProgressiveMediaPeriod;
import tv.melsadex.android.exoplayer2.util.Assertions;

// Shared runnable whose action on the target is selected by kind.
public final class SwitchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // The kind must match the target's class: 0 goes with an InAppProductsTrackManager, 1 with
        // a PaginationHelper, and any other value, such as 7, with a ProgressiveMediaPeriod. A
        // mismatch throws ClassCastException when run is called, not at construction.
        switch (kind) {
            case 0:
                InAppProductsTrackManager.retryTrackSubscriptionStatus((InAppProductsTrackManager) target);
                return;
            case 1:
                PaginationHelper.clearPageLoadingFlag((PaginationHelper) target);
                return;
            default:
                ProgressiveMediaPeriod mediaPeriod = (ProgressiveMediaPeriod) target;
                // When L is false, q goes through Assertions.checkNotNull and receives
                // onContinueLoadingRequested with this period; when L is true, run does nothing.
                if (!mediaPeriod.L) {
                    Assertions.checkNotNull(mediaPeriod.q).onContinueLoadingRequested(mediaPeriod);
                    return;
                }
                return;
        }
    }
}
