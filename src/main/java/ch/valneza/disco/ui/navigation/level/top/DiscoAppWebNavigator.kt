/*
 * Routes navigation requests from web content and deep links to the app's top-level screens. Most
 * requests are passed to TopNavigatorController. Category changes are handled differently: the
 * navigator first returns to the root, then sends a MenuScreenSharedModel event through
 * ScreenSharedModelManager. The author, tag and URL-path openers post their work to the main
 * looper, so the UI changes run on the main thread whichever thread calls them. Internal-browser
 * requests go to the deep-link dispatcher first and fall back to a web view fragment.
 */
package ch.valneza.disco.ui.navigation.level.top

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import ch.valneza.disco.R
import ch.valneza.disco.domain.ScreenSharedModelManager
import ch.valneza.disco.domain.story.gift.GiftAPIProvider
import ch.valneza.disco.misc.extensions.toCategorySavedItem
import ch.valneza.disco.misc.utils.AuthorUtils
import ch.valneza.disco.misc.utils.TDATrackingUtils
import ch.valneza.disco.misc.utils.TagsUtils
import ch.valneza.disco.model.WebViewDisplaySettings
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.model.domain.MenuScreenSharedModel
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.misc.utils.UrlProcessing
import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor
import ch.valneza.unity.ui.navigation.UnityAppNavigator
import ch.valneza.unity.ui.navigation.deeplink.DeepLinkDispatcher
import javax.inject.Inject

@ActivityScope
class DiscoAppWebNavigator @Inject constructor(
    activity: Activity,
    deepLinkDispatcher: DeepLinkDispatcher,
    urlParamsProcessor: UrlParamsProcessor,
    val topNavigatorController: TopNavigatorController,
    private val screenSharedModelManager: ScreenSharedModelManager,
    val tdaTrackingUtils: TDATrackingUtils,
    val giftAPIProvider: GiftAPIProvider
) : UnityAppNavigator(activity, deepLinkDispatcher, urlParamsProcessor, true) {

    override fun chromeTabScheme(): Int = 1

    /**
     * Read from the controller on each call, so it follows whatever story the controller currently
     * holds.
     */
    override fun getCurrentStoryId(): String? = topNavigatorController.currentStoryId
    fun openAuthor(authorId: String, feedUrl: String) {
        // Posting defers the work to a later main-loop turn, so it never runs inside the caller's
        // stack, even when called on the main thread.
        Handler(Looper.getMainLooper()).post {
            dispatchOpenAuthor(this, authorId, feedUrl)
        }
    }

    /**
     * The bundle argument is ignored. The event carries only the category id, and it is sent after
     * popping back to the root.
     */
    override fun openCategory(categoryId: String, bundle: Bundle?) {
        topNavigatorController.backToRoot()
        screenSharedModelManager.sendEvent(
            MenuScreenSharedModel(
                categoryItem = DomainCategoryItem(
                    categoryId = categoryId
                )
            )
        )
    }

    fun openCategoryByUrlPath(urlPath: String) {
        Handler(Looper.getMainLooper()).post {
            dispatchOpenCategoryByUrlPath(this, urlPath)
        }
    }

    fun openCustomTabWithSlideInAnimation(url: String?) {
        // The callback makes the tab slide in from the right and slide out to the right. It
        // returns the same builder so the caller can keep using it.
        openExternalBrowser(url, true, customTabCustomiseCallback = {
            it.setStartAnimations(activity, R.anim.slide_in_from_right, R.anim.no_anim)
            it.setExitAnimations(activity, R.anim.no_anim, R.anim.slide_out_to_right)
            it
        })
    }

    override fun openInternalBrowser(url: String?, isFullscreen: Boolean, isNotHandleLinksInternally: Boolean?) {
        // Null, empty or whitespace-only URLs are dropped without any navigation.
        if (url.isNullOrBlank()) return
        // Deep links are handled by the dispatcher instead of the web view
        if (dispatchDeepLink(url)) return
        // The second flag is true when isNotHandleLinksInternally is null or false. So links are
        // handled inside the web view unless the caller passes true explicitly.
        topNavigatorController.openWebViewFragment(
            WebViewDisplaySettings(
                UrlProcessing.addParametersToUrl(url),
                isNotHandleLinksInternally != true,
                isFullscreen
            )
        )
    }

    fun openLoginScreen() {
        topNavigatorController.openLoginFragment()
    }
    override fun openPushSettingsDialog() {
        topNavigatorController.openBottomSheetPushGroupsScreen()
    }

    override fun openStoryById(storyId: String, giftToken: String?) {
        // The superclass handling runs first, then the details screen opens with a tracking model
        // built from the story id.
        super.openStoryById(storyId, giftToken)
        topNavigatorController.openStoryDetails(
            storyId = storyId,
            storyTrackModel = tdaTrackingUtils.getCustomURLUnityStoryTrackModel(storyId),
            giftToken = giftToken
        )
    }

    fun openTag(tagId: String, tagName: String, feedUrl: String) {
        Handler(Looper.getMainLooper()).post {
            // The category id comes from the tag name, not from tagId. Two tags with the same name
            // therefore map to the same category.
            val categoryIdForTag = TagsUtils.getCategoryIdForTag(tagName)
            topNavigatorController.openMainFragment(
                DomainCategoryItem(
                    name = tagName,
                    feed = feedUrl,
                    categoryId = categoryIdForTag,
                    tagName = tagName,
                    tagId = tagId
                ).toCategorySavedItem()
            )
        }
    }

    companion object {

        /**
         * JvmStatic exposes this as a static method, so Java code can call it without going
         * through the companion instance.
         */
        @JvmStatic
        fun dispatchOpenAuthor(
            self: DiscoAppWebNavigator,
            authorId: String,
            feedUrl: String
        ) {
            with(self) {
                topNavigatorController.openMainFragment(
                    DomainCategoryItem(
                        feed = feedUrl,
                        categoryId = AuthorUtils.getCategoryIdForAuthor(authorId),
                        authorId = authorId
                    ).toCategorySavedItem()
                )
            }
        }

        /**
         * Private and reached only through openCategoryByUrlPath. The category is identified
         * solely by its full URL path, with no id or name.
         */
        private fun dispatchOpenCategoryByUrlPath(
            self: DiscoAppWebNavigator,
            urlPath: String
        ) {
            self.topNavigatorController.backToRoot()
            self.screenSharedModelManager.sendEvent(
                MenuScreenSharedModel(
                    categoryItem = DomainCategoryItem(
                        fullUrlPath = urlPath
                    )
                )
            )
        }
    }
}
