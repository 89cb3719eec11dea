/*
 * Routes incoming URIs, both plain deep links and dynamic links, to screens of the app.
 * handleDeepLink first stores campaign parameters, then tries category and story patterns, then
 * dispatches by the URI authority, and finally hands unmatched links to the article and category
 * handlers through the activity's web navigator. handleFirebaseDynamicLinks resolves a dynamic
 * link and, unless it was already handled, passes it to handlingDynamicLinkUrl. That method tries
 * handleDeepLink, then custom URL processing, then path-based matches, and lastly opens an
 * external browser. Most navigation is posted to a Handler, so it runs after the calling method
 * has returned.
 */
package ch.valneza.disco.domain.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import ch.valneza.disco.domain.ScreenSharedModelManager
import ch.valneza.disco.domain.analytics.firebase.FirebaseCampaignParametersStorage
import ch.valneza.disco.domain.deeplink.handlers.InternalArticleDeepLinkHandler
import ch.valneza.disco.domain.deeplink.handlers.InternalCategoryDeepLinkHandler
import ch.valneza.disco.misc.extensions.getDiscoAppWebNavigator
import ch.valneza.disco.misc.utils.TDATrackingUtils
import ch.valneza.disco.model.analytics.AppStartStatistics
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.model.domain.MenuScreenSharedModel
import ch.valneza.disco.ui.navigation.deeplinks.PaywallCategoriesNavigationHandler
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.dynamiclinksimpl.DynamicLinksWrapperImpl
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.misc.helpers.Strings
import ch.valneza.unity.disco.base.misc.utils.UrlProcessing
import ch.valneza.unity.inapp.domain.inapp.InAppLinksManager
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import javax.inject.Inject
import timber.log.Timber

@ActivityScope
class DeepLinksHandler @Inject constructor(
        private val activity: Activity,
        private val inAppLinksManager: InAppLinksManager,
        private val topNavigatorController: TopNavigatorController,
        private val screenSharedModelManager: ScreenSharedModelManager,
        private val tdaTrackingUtils: TDATrackingUtils,
        private val internalArticleDeepLinkHandler: InternalArticleDeepLinkHandler,
        private val internalCategoryDeepLinkHandler: InternalCategoryDeepLinkHandler,
        private val campaignParametersStorage: FirebaseCampaignParametersStorage,
        private val OIDCLoginController: OIDCLoginController,
        private val paywallCategoriesNavigationHandler: PaywallCategoriesNavigationHandler
) {

    companion object {
        const val DELAY_MILLIS = 2500L
    }

    /**
     * Handler() binds to the calling thread's Looper, so this must be called on a thread that has
     * one. The default 300 ms delay applies to every call in this class, because none passes a
     * delay.
     */
    private fun doNavigationAction(delay: Long = 300, action: () -> Unit) {
        Handler().postDelayed({ action() }, delay)
    }

    /**
     * The article handler gets the first chance and the category handler the second, and the
     * method returns true as soon as one accepts. It returns false when the URI is null or the
     * activity has no web navigator.
     */
    private fun handleUriForDisco(deepLink: Uri?): Boolean {
        val discoAppWebNavigator = activity.getDiscoAppWebNavigator()
        if (deepLink != null && discoAppWebNavigator != null) {
            if (internalArticleDeepLinkHandler.handleUri(discoAppWebNavigator, activity, deepLink) {}) {
                return true
            }
            if (internalCategoryDeepLinkHandler.handleUri(discoAppWebNavigator, activity, deepLink) {}) {
                return true
            }
        }
        return false
    }

    /**
     * Null or empty names do nothing. A name such as "Top%20News" is decoded to "Top News". A
     * malformed escape such as "%zz" throws IllegalArgumentException, and then the raw name is
     * recorded and opened instead. An UnsupportedEncodingException is only logged and opens
     * nothing.
     */
    private fun handlingCategoryOpenning(name: String?, appStartStatistics: AppStartStatistics?) {
        if (Strings.isNotEmpty(name)) {
            try {
                val decodedName = URLDecoder.decode(name, "UTF-8")
                appStartStatistics?.categoryId = decodedName

                openCategoryFromDeepLink(decodedName)
            } catch (exception: UnsupportedEncodingException) {
                Timber.e(exception)
            } catch (exception: IllegalArgumentException) {
                Timber.e(exception)
                appStartStatistics?.categoryId = name
                openCategoryFromDeepLink(name!!)
            }
        }
    }

    /**
     * For "…/story?123#MOSTPOPULARCOMMENT" the split gives two parts and the last one matches, so
     * the result is true. A link without "#" gives one part and returns false. The comparison is
     * case-sensitive.
     */
    private fun isMostPopularComment(deepLink: String): Boolean {
        val deepLinkParts = deepLink.split("#")

        return deepLinkParts.size > 1 && "MOSTPOPULARCOMMENT" == deepLinkParts[deepLinkParts.size - 1]
    }

    private fun openAboScreenFromDeepLink() {
        doNavigationAction {
            topNavigatorController.openInAppDetailsScreen(true)
        }
    }

    /**
     * The item id is recorded in the statistics even when it is empty, although in that case no
     * screen is opened.
     */
    private fun openArticleDetails(appStartStatistics: AppStartStatistics?, deepLink: String, itemId: String?) {
        appStartStatistics?.itemId = itemId

        openStoryDetailsAfterDeepLink(itemId, isMostPopularComment(deepLink))
    }

    /**
     * Both steps run inside the delayed action. The stack is reset to root first, and then a menu
     * model carrying only the category name is published.
     */
    private fun openCategoryFromDeepLink(categoryName: String) {
        doNavigationAction {
            topNavigatorController?.backToRoot()
            val screenSharedModel = MenuScreenSharedModel(DomainCategoryItem(categoryName))
            screenSharedModelManager.sendEvent(screenSharedModel)
        }
    }

    /**
     * The track model is looked up when the delayed action runs, not when it is scheduled.
     */
    private fun openStoryDetailsAfterDeepLink(itemId: String?, openComments: Boolean) {
        if (Strings.isNotEmpty(itemId)) {
            doNavigationAction {
                val trackModel: UnityStoryTrackModel? = tdaTrackingUtils.getCustomURLUnityStoryTrackModel(itemId)
                topNavigatorController.openStoryDetails(
                        itemId!!,
                        storyTrackModel = trackModel
                )
            }
        }
    }

    /**
     * Matching uses substrings of the whole URI string, and the category test comes first. For
     * "…/story?12345" the entire query, "12345", becomes the item id. For "…/story/12345" the last
     * path segment is used instead.
     */
    private fun proceedAmbivalentItem(deepLink: Uri?, appStartStatistics: AppStartStatistics?): Boolean {
        if (deepLink == null) {
            return false
        }
        val deepLinkString = deepLink.toString()

        if (deepLinkString.contains("/category?")) {
            handlingCategoryOpenning(deepLink.query, appStartStatistics)
            return true
        } else if (deepLinkString.contains("/story?")) {
            openArticleDetails(appStartStatistics, deepLink.toString(), deepLink.query)
            return true
        } else if (deepLinkString.contains("/story/")) {
            openArticleDetails(appStartStatistics, deepLinkString, deepLink.lastPathSegment)
            return true
        }
        return false
    }

    /**
     * Returns true when the link was consumed. Campaign parameters are stored before any matching,
     * even for links that are not handled. The "opencustomschemeapp" host matches
     * case-insensitively, but the when branches compare exactly.
     */
    fun handleDeepLink(uri: Uri?, referrer: String?, appStartStatistics: AppStartStatistics?): Boolean {
        val host = uri?.authority
        uri?.run { campaignParametersStorage.proceedDynamicLink(this, referrer) }

        if (proceedAmbivalentItem(uri, appStartStatistics)) {
            return true
        }
        if ("opencustomschemeapp".equals(host, true)) {
            UrlProcessing.customUrlProcess(activity, uri.toString(), true)
            return true
        } else {
            // The loginSuccess, logout, login and register branches act without returning, so the
            // method returns false for them.
            when (host) {
                "loginSuccess" -> OIDCLoginController.onLoginSuccess(uri)
                "logout" -> OIDCLoginController.onLogout()
                "push" -> {
                    doNavigationAction {
                        topNavigatorController?.openBottomSheetPushGroupsScreen()
                    }
                    return true
                }
                "inapp-offers" -> {
                    openAboScreenFromDeepLink()
                    return true
                }
                "inapp-purchase" -> {
                    // When uri is null the comparison yields false, so the subscription screen is
                    // skipped. A link with no "id" parameter opens the subscription screen, and
                    // every inapp-purchase link is then passed to the in-app links manager.
                    if (uri?.queryParameterNames?.contains("id") == false) {
                        openAboScreenFromDeepLink()
                    }
                    inAppLinksManager.handleLink(uri)
                    return true
                }
                "reading_history" -> {
                    doNavigationAction {
                        paywallCategoriesNavigationHandler.handleReadingHistoryClick()
                    }
                    return true
                }
                "bookmarks" -> {
                    doNavigationAction {
                        paywallCategoriesNavigationHandler.handleBookmarkClick()
                    }
                    return true
                }
                "login" -> {
                    doNavigationAction {
                        topNavigatorController.openLoginFragment()
                    }
                }
                "register" -> {
                    doNavigationAction {
                        topNavigatorController.openRegistrationFragment()
                    }
                }
                else -> {
                    // Any other host, including a null one, falls through to the article and
                    // category handlers.
                    return handleUriForDisco(uri)
                }
            }
        }

        return false
    }

    fun handleFirebaseDynamicLinks(
            intent: Intent?,
            appStartStatistics: AppStartStatistics?,
            referrer: String?,
            isDeepLinkHandled: Boolean = false,
            deepLinkLoadStatus: DeepLinkLoadStatus
    ) {
        // The intent must be non-null, or the !! throws. A resolved URI always has its campaign
        // parameters stored and reports status true, but with isDeepLinkHandled set it is not
        // navigated. When the wrapper yields no URI, the status is reported as false.
        DynamicLinksWrapperImpl().getDeepLink(activity, intent!!) { uri ->
            if (uri != null) {
                Timber.d("deepLink $uri")

                campaignParametersStorage.proceedDynamicLink(uri, referrer)
                if (!isDeepLinkHandled) {
                    handlingDynamicLinkUrl(activity, uri, appStartStatistics, referrer)
                }
                deepLinkLoadStatus.setDeepLinkStatus(true)
            } else {
                deepLinkLoadStatus.setDeepLinkStatus(false)
            }
        }
    }

    fun handlingDynamicLinkUrl(context: Context, uri: Uri, appStartStatistics: AppStartStatistics?, referrer: String?) {
        if (handleDeepLink(uri, referrer, appStartStatistics)) {
            return
        }
        if (UrlProcessing.customUrlProcess(context, uri.toString(), true)) {
            return
        }

        val pathSegments = uri.pathSegments
        val deepLinkString = uri.toString()
        // previousPathSegment is null when the path has fewer than two segments. For
        // "/category/Sport" it is "category", so "Sport" is opened as a category.
        val previousPathSegment = if (pathSegments.size > 1) pathSegments[pathSegments.size - 2] else null

        if ("inapp-offers" == uri.lastPathSegment) {
            openAboScreenFromDeepLink()
        } else if ("category" == previousPathSegment) {
            handlingCategoryOpenning(uri.lastPathSegment, appStartStatistics)
        } else if (!proceedAmbivalentItem(uri, appStartStatistics)) {
            activity.getDiscoAppWebNavigator()?.openExternalBrowser(deepLinkString, true)
        }
    }

    /**
     * Receives true when the dynamic link resolved to a URI and false otherwise.
     */
    interface DeepLinkLoadStatus {
        fun setDeepLinkStatus(isDeepLink: Boolean)
    }
}
