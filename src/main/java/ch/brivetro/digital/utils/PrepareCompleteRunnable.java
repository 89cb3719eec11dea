/*
 * Runnable that carries an integer selector and two untyped arguments, so one class can stand for
 * several posted callbacks. On run, kind 0 passes the overlay and StringBuilder to
 * BeagleNativeLoggerOverlay.appendText. Any other kind treats the pair as an ads prepare listener
 * and a media period id, and reports prepare completion for that ad group and ad index through the
 * owning source's l.
 */
package ch.brivetro.digital.utils;

import tv.melsadex.android.exoplayer2.source.MediaPeriodId;
import tv.melsadex.android.exoplayer2.source.MediaSource;
import tv.melsadex.android.exoplayer2.source.ads.AdsMediaSource;

public final class PrepareCompleteRunnable implements Runnable {

    /**
     * Chooses the branch in run(): only 0 selects the overlay case, and every other value selects
     * the ads case. The two arguments must have the types that branch casts to, or run() throws
     * ClassCastException.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public PrepareCompleteRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BeagleNativeLoggerOverlay.appendText((BeagleNativeLoggerOverlay) this.first, (StringBuilder) this.second);
                break;
            default: {
                AdsMediaSource.b_2 prepareListener = (AdsMediaSource.b_2) this.first;
                MediaPeriodId adMediaPeriodId = (MediaSource.MediaPeriodId) this.second;
                // The owning AdsMediaSource is reached through the listener's outer-instance
                // reference, not passed in directly.
                AdsMediaSource source = prepareListener.this$0;
                source.l.handlePrepareComplete(source, adMediaPeriodId.adGroupIndex, adMediaPeriodId.adIndexInAdGroup);
                break;
            }
        }
    }
}
