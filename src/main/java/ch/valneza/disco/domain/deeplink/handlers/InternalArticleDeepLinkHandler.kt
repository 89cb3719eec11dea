/*
 * Opens links to the current website environment as in-app stories. handleArticleLinks first
 * checks that the host contains the configured environment URL. It then tries the text after
 * "story/" and then the text after "articles/", each through checkSplit. As a last attempt,
 * checkUnityFeed extracts the id with a regex. On each successful path the callback runs before
 * the navigator is called, and the handler returns true; false leaves the URI to other handlers.
 */
package ch.valneza.disco.domain.deeplink.handlers

import android.content.Context
import android.net.Uri
import ch.valneza.disco.domain.story.gift.GiftAPIProvider
import ch.valneza.disco.domain.universalLinks.InitialUniversalLinkStorage
import ch.valneza.disco.misc.extensions.withoutParameters
import ch.valneza.disco.misc.utils.RegexUtils
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unity.ui.navigation.deeplink.handlers.DeepLinkHandler
import ch.valneza.unitysdk.config.EndpointConfigUtils
import javax.inject.Inject

class InternalArticleDeepLinkHandler @Inject constructor(
    val endpointConfigUtils: EndpointConfigUtils,
    val initialUniversalLinkStorage: InitialUniversalLinkStorage,
    val giftAPIProvider: GiftAPIProvider
): DeepLinkHandler{

    override fun handleUri(
        navigator: AppNavigator,
        context: Context,
        uri: Uri,
        callback: () -> Unit
    ): Boolean {
        return handleArticleLinks(context, navigator,uri, callback)
    }

    private fun checkSplit(
        navigator: AppNavigator,
        url: String,
        storyId: String,
        callback: () -> Unit
    ): Boolean {
        var storyId = storyId
        // Drops everything from the first "?", so "123?ref=app" becomes "123". Further path
        // segments are kept: "123/comments" stays as it is.
        if (storyId.isNotEmpty() && storyId.contains("?")) {
            storyId = storyId.split("\\?".toRegex()).toTypedArray()[0]
        }
        // An empty id, as from "story/?x=1" or a URL ending in "story/", returns false so the next
        // pattern is tried.
        if (storyId.isNotEmpty()) {
            callback.invoke()
            navigator.openStoryById(storyId)
            return true
        }
        return false
    }

    private fun checkUnityFeed(
        navigator: AppNavigator,
        uri: Uri,
        callback: () -> Unit
    ): Boolean {
        // The regex sees the URI without its query, while the gift token below is read from the
        // full URI.
        val uriStr = uri.withoutParameters().toString()
        val storyIdViaRegexp = RegexUtils.extractStoryId(uriStr)
        // A link to the story the navigator already shows is not handled, so false is returned.
        val found =  !storyIdViaRegexp.isNullOrEmpty() && storyIdViaRegexp != navigator.getCurrentStoryId()
        if (found) {
            callback.invoke()

            // With a gift token and the gift feature disabled, the whole URI, query included, goes
            // to the external browser. Only links without a token are kept in
            // initialUniversalLinkStorage.
            if (uri.queryParameterNames.contains("gift_token"))
            {   //check if gift feature enabled, if not, open the link directly
                val queryParameter = uri.getQueryParameter("gift_token")
                if (!giftAPIProvider.isGiftFeatureEnabled()) {
                    navigator.openExternalBrowser(uri.toString(), true, false)
                } else {
                    navigator.openStoryById(storyIdViaRegexp!!, queryParameter)
                }
            }
            else {
                initialUniversalLinkStorage.retainUniversalLink(uri)
                navigator.openStoryById(storyIdViaRegexp!!)
            }
            return true
        }
        return false
    }

    /**
     * Handles story and article links whose host belongs to the current website environment.
     */
    private fun handleArticleLinks(
        context: Context,
        navigator: AppNavigator,
        uri: Uri,
        callback: () -> Unit
    ): Boolean {

        // This is a substring match on the host, so any host containing the environment URL
        // counts. A URI without a host is not handled.
        var isUrlOfCurrentEnv = uri.host?.contains(endpointConfigUtils.webSiteEnvUrl.toString()) ?: false

        if (isUrlOfCurrentEnv) {
            val url = uri.toString()
            var splitted = url.split("story/")
            if (splitted.size > 1) {
                if (checkSplit(navigator, url, splitted[1],callback)) return true
            }
            splitted = url.split("articles/")
            if (splitted.size > 1) {
                if (checkSplit(navigator, url, splitted[1],callback)) return true
            }
            if (checkUnityFeed(navigator,uri,callback)) return true
        }
        return false
    }
}
