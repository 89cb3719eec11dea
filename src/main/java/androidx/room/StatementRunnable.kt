/*
 * Defers one of five calls behind a Runnable. run() tests the stored kind against 0 to 3 in order
 * and casts the target to the type the chosen call needs. These include a SQL report to a query
 * callback, analytics and ad view calls, and a media period load request.
 */
package androidx.room

import ch.valneza.unity.disco.base.domain.analytics.parcely.ParselyAnalyticsHelper
import ch.valneza.unity.ui.feature.ads.UnityBbwAdView

import com.google.android.exoplayer2.source.MediaPeriod
import com.google.android.exoplayer2.source.ProgressiveMediaPeriod
import com.google.android.exoplayer2.util.Assertions

class StatementRunnable(obj: Any?, i: Int) : Runnable {
    val kind: Int
    val target: Any?

    init {
        this.kind = i;
        this.target = obj;
    }

    override fun run() {
        var i = this.kind;
        var obj = this.target;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        // Any kind outside 0 to 3, such as 4 or -1, reaches this static call.
                        com.longtailvideo.jwplayer.player.b.a_2.c(obj as com.longtailvideo.jwplayer.player.b.a_2);
                    } else {
                        (obj as ProgressiveMediaPeriod).let {
                            // Kind 3 asks the period's callback to continue loading, and skips
                            // that once the period has been released.
                            if (!it.released) {
                                Assertions.checkNotNull<MediaPeriod.Callback>(it.callback).onContinueLoadingRequested(it);
                            }
                        }
                    }
                    return;
                } else {
                    (obj as UnityBbwAdView).runVolumeChange();
                    return;
                }
            } else {
                (obj as ParselyAnalyticsHelper).postApplicationResume();
                return;
            }
        }
        (obj as QueryInterceptorStatement).let {
            val callback = it.queryCallback
            val list = it.bindArgsCache
            callback.onQuery(it.sqlStatement, list)
        }
    }
}
