/*
 * Sets a client-id cookie on each host in a list, on the IO dispatcher after init has returned.
 * Hosts come from the remote config list when it is non-null, otherwise from the configured
 * defaults. Each value joins the configured prefix, "app-cid=", the analytics client id and a root
 * path.
 */
package ch.valneza.unity.ui.base.initializers

import android.app.Application
import android.webkit.CookieManager
import ch.valneza.unity.domain.usecases.analytics.GoogleAnalyticsTracker
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * initializer creates cookie based on information provided by FireBase.
 */
class CookieInitializer @Inject constructor(
    private val fbConfigValuesProvider: UnityFBConfigValuesProvider,
    private val dispatchers: AppDispatchers,
    private val unityDataConfig: UnityDataConfig
) : UnityInitializer {
    override fun init(application: Application) {
        // init returns before any cookie is set, and the scope is created for each call and not
        // stored.
        CoroutineScope(dispatchers.io).launch {
            setCookies(application)
        }
    }


    private suspend fun setCookies(application: Application) {
        // A null remote list falls back to the default hosts, but an empty one sets no cookies at
        // all.
        withContext(dispatchers.io) {
            //get cookie list from firebase if is not null
            val cookieList = fbConfigValuesProvider.getCidCookieList()?.mapNotNull {
                        it.asString
                    } ?: unityDataConfig.defaultWhitelistedCookieHosts


            //for each of cookie hosts create the cookie
            cookieList.forEach { cookieHost ->
                setHostCookie(cookieHost, application)
            }

        }
    }

    private fun setHostCookie(cookieHost: String, application: Application) {
        try {
            // A failure for one host is only printed, so the loop still sets cookies on the
            // remaining hosts.
            CookieManager.getInstance()
                .setCookie(
                    cookieHost,
                    unityDataConfig.cidPrefix + "app-cid=" + GoogleAnalyticsTracker.getClientId(application) + ";path=/"
                )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
