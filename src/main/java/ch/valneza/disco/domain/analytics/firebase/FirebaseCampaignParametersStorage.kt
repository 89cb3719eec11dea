/*
 * Keeps the UTM source, medium and campaign of the last dynamic link, plus its referrer, for the
 * whole app scope. All four are wiped on the process ON_PAUSE event, so a later open without a
 * link reports none.
 */
package ch.valneza.disco.domain.analytics.firebase

import android.net.Uri

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner

import ch.valneza.unity.di.AppScope

import javax.inject.Inject

import timber.log.Timber

@AppScope
class FirebaseCampaignParametersStorage @Inject constructor() {

    var campaign: String? = null
    var medium: String? = null
    var referrer: String? = null
    var source: String? = null

    init {
        // Campaign parameters are cleared whenever the app process goes to the background
        val processLifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                source = null
                medium = null
                campaign = null
                referrer = null
            }
        }
        ProcessLifecycleOwner.get()
            .lifecycle
            .addObserver(processLifecycleObserver)
    }

    /**
     * Each call replaces all four fields: a parameter absent from the query becomes null, and the
     * referrer is stored as given, even null.
     */
    fun proceedDynamicLink(deepLink: Uri, referrer: String?) {
        source = deepLink.getQueryParameter("utm_source")
        this.referrer = referrer
        Timber.d("source $referrer $source")
        campaign = deepLink.getQueryParameter("utm_campaign")
        medium = deepLink.getQueryParameter("utm_medium")
    }
}
