/*
 * Reads the Google Analytics client id from a new tracker once and caches it in a singleton field.
 */
package ch.valneza.unity.domain.usecases.analytics

import android.annotation.SuppressLint
import android.content.Context
import com.google.android.gms.analytics.GoogleAnalytics

object GoogleAnalyticsTracker {

    private var cid: String? = null

    fun getClientId(context: Context): String? {
        // A null read stays uncached, so the next call retries.
        if (cid == null) {
            val analytics = GoogleAnalytics.getInstance(context)
            @SuppressLint("HardwareIds")
            val googleAnalyticsTracker = analytics.newTracker("UA-XXXXX-XX")
            cid = googleAnalyticsTracker["&cid"]
        }
        return cid
    }
}
