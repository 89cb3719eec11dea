/*
 * Carries an int selector and four untyped slots, which run() casts by position to choose one of
 * two actions. Selector 0 hands slot one (AudienceCache), slots two and three (Strings) and slot
 * four (Audiences) to AudienceCache.saveToCacheTask. Any other value treats the slots as an
 * EventDispatcher, a MediaSourceEventListener, a LoadEventInfo and a MediaLoadData. Slots holding
 * other types fail with ClassCastException only when the task runs, not when it is built.
 */
package ch.brivetro.digital.audience;

import com.google.android.exoplayer2.source.MediaSourceEventListener;

/**
 * Runnable that, depending on its kind, either writes audiences to the cache
 * or notifies a media source listener that loading started.
 */
public final class AudienceDispatchTask implements Runnable {

    /**
     * Only 0 is tested; every other value, negatives included, selects the loading-started path.
     */
    public final int wrapperObjectQuantity;
    public final Object wrapperObjectFirst;
    public final Object wrapperObjectSecond;
    public final Object wrapperObjectThird;
    public final Object wrapperObjectFour;

    public AudienceDispatchTask(final int wrapperObjectQuantity,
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
                AudienceCache.saveToCacheTask((AudienceCache) wrapperObjectFirst, (String) wrapperObjectSecond, (String) wrapperObjectThird,
                        (Audiences) wrapperObjectFour);
                break;

            default:
                loadingStartedTask((MediaSourceEventListener.EventDispatcher) wrapperObjectFirst,
                        (MediaSourceEventListener) wrapperObjectSecond,
                        (MediaSourceEventListener.LoadEventInfo) wrapperObjectThird,
                        (MediaSourceEventListener.MediaLoadData) wrapperObjectFour);
                break;
        }
    }

    private void loadingStartedTask(final MediaSourceEventListener.EventDispatcher that,
                                    final MediaSourceEventListener listener,
                                    final MediaSourceEventListener.LoadEventInfo loadEventInfo,
                                    final MediaSourceEventListener.MediaLoadData mediaLoadData) {
        // The window index and media period id come from the dispatcher, while the load info and
        // load data come from slots three and four.
        listener.onLoadStarted(that.windowIndex, that.mediaPeriodId, loadEventInfo, mediaLoadData);
    }
}
