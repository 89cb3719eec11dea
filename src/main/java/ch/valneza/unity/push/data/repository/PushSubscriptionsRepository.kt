/*
 * Manages push group subscriptions against URLs from the stored push config. Each call reads the
 * config, has URLReplacer fill in the token (and for single calls the group), and then calls
 * PushApi. Group lists arrive as raw XML, which RawXmlParser turns into group names that are
 * cached in PushGroupPreferenceUtils. Failures are logged with Timber and reported as false or an
 * empty list rather than thrown, and a missing config gives the same result without any request.
 */
package ch.valneza.unity.push.data.repository

import ch.valneza.unity.push.data.local.PushGroupPreferenceUtils
import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.data.remote.web.api.PushApi
import ch.valneza.unity.push.data.utils.URLReplacer
import ch.valneza.unity.push.data.utils.xml.RawXmlParser
import javax.inject.Inject
import okhttp3.ResponseBody
import timber.log.Timber

class PushSubscriptionsRepository @Inject constructor(
    private var api: PushApi,
    private var config: PushPreferenceUtils,
    private val urlReplacer: URLReplacer,
    private var parser: RawXmlParser,
    private val pushGroupPreferences: PushGroupPreferenceUtils
) {

    private fun convertResponseToGroupList(response: ResponseBody?): List<String> {
        if (response == null) return emptyList()
        // Reads the whole body into memory as a string, using the platform default charset, before
        // parsing.
        val raw = String(response.bytes())
        return parser.processSubscribedGroups(raw)
    }

    private suspend fun getRawPushGroup(token: String): ResponseBody? {
        val config = config.getConfig() ?: return null
        // Any exception from the API call is logged and turned into null, so callers treat a
        // failed request the same as a missing config.
        return try {
            api.getSubscribedPushGroup(
                urlReplacer.replaceUrlPlaceholders(
                    urlString = config.urlsAndroid?.groupList.orEmpty(),
                    token = token
                )
            )
        } catch (e: Exception) {
            Timber.d(e)
            null
        }
    }

    /**
     * Builds the URL in two passes, token placeholders first and then the group name into that
     * result; true means only that the call did not throw.
     */
    private suspend fun singleTo(url: String, token: String, subscription: String): Boolean {
        return try {
            api.subscribeSingle(
                urlReplacer.replaceGroupUrl(
                    urlReplacer.replaceUrlPlaceholders(url, token),
                    subscription
                )
            )
            true
        } catch (e: Exception) {
            Timber.d(e)
            false
        }
    }

    // region: public functions
    suspend fun getSubscribedGroups(token: String): List<String> {
        // A failed or missing response returns an empty list and leaves the cached groups as they
        // are.
        val body = getRawPushGroup(token) ?: return emptyList()
        val list = convertResponseToGroupList(body)
        pushGroupPreferences.savePushGroups(list)
        return list
    }

    suspend fun subscribeSingleTo(token: String, subscription: String): Boolean {
        val config = config.getConfig() ?: return false
        // A missing single-subscription URL is passed on as an empty string rather than stopping
        // here.
        return singleTo(config.singleSubscription.orEmpty(), token, subscription)
    }

    suspend fun subscribeTo(
        token: String,
        subscriptions: List<String>,
        saveCache: Boolean = false
    ): Boolean {
        val config = config.getConfig() ?: return false
        return try {
            val response = api.subscribeToGroups(
                urlReplacer.replaceUrlPlaceholders(
                    urlString = config.urlsAndroid?.subscribeTo.orEmpty(),
                    token = token
                ), subscriptions
            )
            // With saveCache the response is parsed and replaces the cached group list, and a null
            // body caches an empty list.
            if (saveCache) {
                pushGroupPreferences.savePushGroups(convertResponseToGroupList(response))
            } else {
                // Without saveCache the body is closed unread.
                response?.close()
            }
            true
        } catch (e: Exception) {
            Timber.d(e)
            false
        }
    }

    suspend fun switchLanguage(token: String): Boolean {
        val config = config.getConfig()
        val url = config?.switchLanguageUrl
        // Unlike the other calls, only a null URL returns false here; an empty one is still
        // requested.
        return if (url != null) switchLanguage(url, token)
        else false
    }

    suspend fun unsubscribeSingleTo(token: String, subscription: String): Boolean {
        val config = config.getConfig() ?: return false
        return singleTo(config.singleUnSubscription.orEmpty(), token, subscription)
    }

    /**
     * Performs the request; any exception is logged and gives false.
     */
    private suspend fun switchLanguage(url: String, token: String): Boolean = try {
        api.switchLanguage(
            urlReplacer.replaceUrlPlaceholders(
                urlString = url,
                token = token
            )
        )
        true
    } catch (e: Exception) {
        Timber.d(e)
        false
    }

}
