/*
 * Adapts two captured objects to two callback interfaces: as a paging request it starts the search
 * data source's initial load, and as a listener event it reports a disabled video decoder. Each
 * method casts the same two fields to its own types, so only the role that matches the constructor
 * arguments can run without a ClassCastException.
 */
package ch.valneza.unitysdk.data.repository.search;

import androidx.paging.PageKeyedDataSource;

import ch.valneza.unitysdk.data.paging.PagingRequestHelper;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;
import tv.melsadex.android.exoplayer2.decoder.DecoderCounters;
import tv.melsadex.android.exoplayer2.util.ListenerSet;

public final class SearchRequestAdapter implements PagingRequestHelper.Request, ListenerSet.Event {
    public final Object $receiver;
    public final Object $requestMetadata;

    public SearchRequestAdapter(Object obj, Object obj2) {
        this.$receiver = obj;
        this.$requestMetadata = obj2;
    }

    @Override
    public final void run(PagingRequestHelper.Request.Callback callback) {
        SearchArticlesDataSource.runInitialRequest((SearchArticlesDataSource) this.$receiver, (PageKeyedDataSource.LoadInitialCallback) this.$requestMetadata, callback);
    }

    @Override
    public final void invoke(Object obj) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.$receiver;
        DecoderCounters decoderCounters = (DecoderCounters) this.$requestMetadata;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Both callbacks get the same event time and counters, the video-specific one first and
        // then the general decoder form.
        analyticsListener.onVideoDisabled(eventTime, decoderCounters);
        analyticsListener.onDecoderDisabled(eventTime, 2, decoderCounters);
    }
}
