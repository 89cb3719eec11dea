/*
 * Lets a single Runnable class carry one of several deferred tasks. kind picks the task, and
 * target is the object that task acts on. run() casts target to the type that matches kind, so
 * callers must pair them correctly.
 */
package ch.valneza.disco.domain.feeds;

import android.content.SharedPreferences;

import ch.valneza.unity.disco.base.domain.analytics.parcely.ParselyAnalyticsHelper;
import ch.valneza.unity.disco.base.domain.analytics.parcely.ParselyAnalyticsHelper$localListener$1;
import ch.valneza.unity.ui.feature.ads.UnityBbwAdView;

import g8.r;

public final class TaskRunnable implements Runnable {
    // selects which task run() performs on target
    public final int kind;
    /**
     * Cast inside run() according to kind. A target of the wrong type throws ClassCastException
     * when run() executes.
     */
    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                NewsletterFeedsItemNetworkProcessor$applicationStateManagerListener$1.applicationStateManagerListener$lambda$2((NewsletterFeedsItemNetworkProcessor) obj);
                return;
            case 1:
                ParselyAnalyticsHelper$localListener$1.onVideoCompleted$lambda$4((ParselyAnalyticsHelper) obj);
                return;
            case 2:
                UnityBbwAdView.fetchAd$lambda$0((UnityBbwAdView) obj);
                return;
            // Every kind other than 0, 1 or 2 ends up here.
            default:
                r holder = (r) obj;
                // Holds holder.d's lock while iterating it, so other code that also locks holder.d
                // cannot change it mid-loop.
                synchronized (holder.d) {
                    SharedPreferences.Editor edit = holder.a.edit();
                    String key = holder.b;
                    StringBuilder sb = new StringBuilder();
                    // Appends holder.c after every item, including the last. For example, items x
                    // and y with holder.c equal to "," give "x,y,". An empty holder.d stores an
                    // empty string.
                    for (String item : holder.d) {
                        sb.append(item);
                        sb.append(holder.c);
                    }
                    // commit() writes synchronously before run() returns, and it does so while the
                    // lock is still held.
                    edit.putString(key, sb.toString()).commit();
                    return;
                }
        }
    }
}
