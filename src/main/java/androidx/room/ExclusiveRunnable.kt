/*
 * Runs one of three deferred actions by type, casting object to the class each branch needs.
 */
package androidx.room

import ch.valneza.unity.ui.feature.ads.UnityBbwAdView

class ExclusiveRunnable(
        val `object`: Any,
        val type: Int
) : Runnable {
    override fun run() {
        // Every type other than 0 or 1 goes to the s_2 branch and calls its b().
        when (type) {
            0 -> {
                val queryInterceptorDatabase = `object` as QueryInterceptorDatabase
                // This is the same report as ActionRunnable type 0: BEGIN EXCLUSIVE TRANSACTION
                // with an empty argument list.
                queryInterceptorDatabase.c.onQuery("BEGIN EXCLUSIVE TRANSACTION", emptyList<Any>())
            }
            1 -> UnityBbwAdView.unmuteBbwPlayer(`object` as UnityBbwAdView)
            else -> (`object` as com.longtailvideo.jwplayer.core.s_2).b()
        }
    }
}
