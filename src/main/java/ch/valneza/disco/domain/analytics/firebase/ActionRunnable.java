/*
 * Runs one deferred action chosen by an integer code, so a single Runnable type can be posted for
 * four unrelated jobs; run() switches on kind and casts target to the type that code expects.
 */
package ch.valneza.disco.domain.analytics.firebase;

import ch.valneza.unity.ui.feature.ads.UnityBbwAdView;

import com.longtailvideo.jwplayer.core.b.c_2;

import listeners.HashClickListener;

import tv.melsadex.android.exoplayer2.analytics.AnalyticsCollector;
import tv.melsadex.android.exoplayer2.analytics.AnalyticsListener;

/**
 * Runs one of several deferred actions on the given target; {@code kind} selects the action.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Codes 0, 1 and 2 each pick a fixed action; any other value, negative ones included, takes
     * the default branch.
     */
    public final int kind;
    /**
     * Must match the type the chosen code casts to, otherwise run() throws ClassCastException.
     */
    public final Object target;

    public ActionRunnable(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                FirebaseEventsTracker$appStateListener$1.trackAppOpenOnResume((FirebaseEventsTracker) obj);
                return;
            case 1:
                UnityBbwAdView.runHideAdView((UnityBbwAdView) obj);
                return;
            case 2:
                c_2.e((c_2) obj);
                return;
            default:
                AnalyticsCollector analyticsCollector = (AnalyticsCollector) obj;
                AnalyticsListener.EventTime generateCurrentPlayerMediaPeriodEventTime = analyticsCollector.generateCurrentPlayerMediaPeriodEventTime();
                // The event time is built once and passed both to sendEvent and into the listener,
                // so both carry the same timestamp.
                analyticsCollector.sendEvent(generateCurrentPlayerMediaPeriodEventTime, 1036, new HashClickListener(generateCurrentPlayerMediaPeriodEventTime, 2));
                // Called only after the event has been sent.
                analyticsCollector.f.release();
                return;
        }
    }
}
