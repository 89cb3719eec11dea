/*
 * Packs three unrelated deferred actions into one Runnable, picking the action by an integer kind
 * fixed at construction and applying it to an untyped target. Each kind must be paired with a
 * target of the matching type, because run() casts without checking: kind 0 expects a
 * RelatedFeedsViewHolder, kind 1 an HlsSampleStreamWrapper, and every other kind an AppStartTrace.
 */
package ch.valneza.disco.ui.screens.story.adapter.delegates;

import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Constants;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.TraceMetric;

import java.util.ArrayList;

public final class StoryDelegateRunnable implements Runnable {
    /**
     * Selects the branch in run(); every value other than 0 and 1, negatives included, takes the
     * default branch.
     */
    public final int kind;
    public final Object target;

    public StoryDelegateRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                RelatedArticleItemDelegate.RelatedFeedsViewHolder.startReadStateBookmarksUpdateFor((RelatedArticleItemDelegate.RelatedFeedsViewHolder) obj);
                return;
            case 1:
                HlsSampleStreamWrapper hlsSampleStreamWrapper = (HlsSampleStreamWrapper) obj;
                // The flag is set before g() is called, so g() already sees it as true.
                hlsSampleStreamWrapper.y = true;
                hlsSampleStreamWrapper.g();
                return;
            default:
                AppStartTrace trace = (AppStartTrace) obj;
                // The root trace starts at f's timestamp and spans from f to i; the three
                // subtraces below cover f to g, g to h and h to i, each starting where the
                // previous one ends.
                TraceMetric.Builder clientStartTimeUs = TraceMetric.newBuilder().setName(Constants.TraceNames.APP_START_TRACE_NAME.toString()).setClientStartTimeUs(trace.f.getMicros()).setDurationUs(trace.f.getDurationMicros(trace.i));
                // The capacity of 3 matches the three subtraces added next.
                ArrayList arrayList = new ArrayList(3);
                arrayList.add(TraceMetric.newBuilder().setName(Constants.TraceNames.ON_CREATE_TRACE_NAME.toString()).setClientStartTimeUs(trace.f.getMicros()).setDurationUs(trace.f.getDurationMicros(trace.g)).build());
                TraceMetric.Builder clientStartTimeUs2 = TraceMetric.newBuilder().setName(Constants.TraceNames.ON_START_TRACE_NAME.toString()).setClientStartTimeUs(trace.g.getMicros());
                clientStartTimeUs2.setDurationUs(trace.g.getDurationMicros(trace.h));
                arrayList.add(clientStartTimeUs2.build());
                TraceMetric.Builder clientStartTimeUs3 = TraceMetric.newBuilder().setName(Constants.TraceNames.ON_RESUME_TRACE_NAME.toString()).setClientStartTimeUs(trace.h.getMicros());
                clientStartTimeUs3.setDurationUs(trace.h.getDurationMicros(trace.i));
                arrayList.add(clientStartTimeUs3.build());
                clientStartTimeUs.addAllSubtraces(arrayList).addPerfSessions(trace.j.build());
                trace.b.log(clientStartTimeUs.build(), ApplicationProcessState.FOREGROUND_BACKGROUND);
                return;
        }
    }
}
