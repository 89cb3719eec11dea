/*
 * Runs one of two deferred actions by type: 0 reports BEGIN DEFERRED TRANSACTION with no bind
 * arguments, and anything else applies the ad view's aspect ratio.
 */
package androidx.room

import ch.valneza.unity.ui.feature.ads.UnityBbwAdView

class DeferredRunnable(val target: Any, val type: Int) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val queryInterceptorDatabase = target as QueryInterceptorDatabase
                queryInterceptorDatabase.c.onQuery("BEGIN DEFERRED TRANSACTION", emptyList<Any>())
            }
            else -> UnityBbwAdView.runApplyAspectRatio(target as UnityBbwAdView)
        }
    }
}
