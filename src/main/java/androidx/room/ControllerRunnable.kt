/*
 * Defers one of five calls behind a Runnable. run() compares the stored kind against 0 to 3 in
 * turn and casts the target to the type of the chosen call, so a mismatched kind and target throws
 * ClassCastException.
 */
package androidx.room

import ch.valneza.disco.domain.feeds.front.FrontFeedsController
import ch.valneza.disco.ui.screens.story.DetailsViewModel
import ch.valneza.unity.ui.feature.ads.UnityBbwAdView

import com.google.android.exoplayer2.source.ads.AdsLoader

class ControllerRunnable(obj: Any?, i: Int) : Runnable {
    val kind: Int
    val target: Any?

    init {
        this.kind = i;
        this.target = obj;
    }

    override fun run() {
        var i = this.kind;
        var obj = this.target;
        // Any kind outside 0 to 3, for example 7, ends in the AdsLoader stop call.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        (obj as AdsLoader).stop();
                    } else {
                        (obj as UnityBbwAdView).runAdLoaded();
                    }
                    return;
                } else {
                    (obj as DetailsViewModel).trackStoryFromObserver();
                    return;
                }
            } else {
                (obj as FrontFeedsController).runDelayedResumeChecks();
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
