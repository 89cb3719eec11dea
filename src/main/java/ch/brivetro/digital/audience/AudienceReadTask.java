/*
 * Carries an int selector and four untyped slots, which run() casts by position to choose one of
 * two actions. Selector 0 passes an AudienceCache, two Strings and an
 * AudienceCache.ReadFromCacheListener to AudienceCache.readFromCacheTask. Any other value treats
 * the slots as an EventDispatcher, a MediaSourceEventListener, a MediaPeriodId and a
 * MediaLoadData. Slots holding other types fail with ClassCastException only when the task runs,
 * not at construction.
 */
package ch.brivetro.digital.audience;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

/**
 * Runnable that, depending on its kind, either reads audiences from the cache
 * or notifies a media source listener that upstream data was discarded.
 */
public final class AudienceReadTask implements Runnable {

    /**
     * Only 0 selects the cache read; every other value, negatives included, selects the
     * upstream-discarded path.
     */
    public final int wrapperObjectQuantity;
    public final Object wrapperObjectFirst;
    public final Object wrapperObjectSecond;
    public final Object wrapperObjectThird;
    public final Object wrapperObjectFour;

    public AudienceReadTask(final int wrapperObjectQuantity,
                            final Object wrapperObjectFirst,
                            final Object wrapperObjectSecond,
                            final Object wrapperObjectThird,
                            final Object wrapperObjectFour) {
        this.wrapperObjectQuantity = wrapperObjectQuantity;
        this.wrapperObjectFirst = wrapperObjectFirst;
        this.wrapperObjectSecond = wrapperObjectSecond;
        this.wrapperObjectThird = wrapperObjectThird;
        this.wrapperObjectFour = wrapperObjectFour;
    }

    @Override
    public void run() {
        switch (wrapperObjectQuantity) {
            case 0:
                AudienceCache.readFromCacheTask((AudienceCache) wrapperObjectFirst, (String) wrapperObjectSecond, (String) wrapperObjectThird,
                        (AudienceCache.ReadFromCacheListener) wrapperObjectFour);
                break;
            default:
                upstreamDiscardedTask((MediaSourceEventListener.EventDispatcher) wrapperObjectFirst,
                        (MediaSourceEventListener) wrapperObjectSecond,
                        (MediaSource.MediaPeriodId) wrapperObjectThird,
                        (MediaSourceEventListener.MediaLoadData) wrapperObjectFour);
                break;
        }
    }

    private void upstreamDiscardedTask(final MediaSourceEventListener.EventDispatcher that,
                                       final MediaSourceEventListener listener,
                                       final MediaSource.MediaPeriodId mediaPeriodId,
                                       final MediaSourceEventListener.MediaLoadData mediaLoadData) {
        // Unlike the loading-started case in AudienceDispatchTask, the media period id comes from
        // slot three, and only the window index is taken from the dispatcher.
        listener.onUpstreamDiscarded(that.windowIndex, mediaPeriodId, mediaLoadData);
    }
}
