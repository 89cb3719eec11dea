/*
 * Coordinates the story detail screen with its fragment's lifecycle: it opens a story natively or
 * in a web view, marks it read, and sends it to paywall tracking whose results are shown as
 * inline, sticky or modal Piano templates. onCreateView must run first, because it sets the
 * coroutine scope every later call launches in and registers the listeners that onDestroyView
 * removes. The fields isVisible, isResumed and isActive, kept current by the lifecycle observer
 * and the fragment, decide whether trackStory does anything. Two LiveData streams carry results
 * back to the screen: one for content updates after refresh or entitlement changes, and one for
 * related articles.
 */
package ch.valneza.disco.ui.screens.story

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import ch.valneza.disco.domain.DiscoCategoryItemsListContainer
import ch.valneza.disco.domain.analytics.DiscoMediaPulseTracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.domain.app.ContentRefreshRequiredNotifier
import ch.valneza.disco.domain.bookmark.BookmarkAccessManager
import ch.valneza.disco.domain.bookmark.BookmarkConfirmationProvider
import ch.valneza.disco.domain.paywall.PaywallNavigationController
import ch.valneza.disco.domain.story.bottomFeeds.StoryBottomArticlesProvider
import ch.valneza.disco.domain.story.gift.GiftEntitlementProvider
import ch.valneza.disco.domain.universalLinks.InitialUniversalLinkStorage
import ch.valneza.disco.misc.extensions.withoutParameters
import ch.valneza.disco.misc.utils.RegexUtils
import ch.valneza.disco.misc.utils.UrlUtils
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.model.WebViewDisplaySettings
import ch.valneza.disco.model.data.ArticleUpdateType
import ch.valneza.disco.ui.navigation.level.second.ArticleTransitionNavigator
import ch.valneza.disco.ui.navigation.level.third.DetailsNavigatorController
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.domain.usecases.analytics.model.BookmarkTrackType
import ch.valneza.unity.domain.usecases.article.ReadArticlesManager
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager
import ch.valneza.unity.paywall.domain.PaywallManager
import ch.valneza.unity.paywall.model.PianoModel
import ch.valneza.unity.paywall.ui.LoginFragmentListener
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.domain.piano.PianoInlayProcessor
import ch.valneza.unity.piano.domain.piano.PianoStickyBannerProcessor
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import io.piano.android.composer.model.DisplayMode
import io.piano.android.composer.model.events.ShowTemplate
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Holds the state of one detail screen; currentStory and giftToken are replaced on each open and
 * read later by tracking and web opening.
 */
class DetailsViewModel @Inject constructor(
        private val paywallManager: PaywallManager,
        private val topNavigatorController: TopNavigatorController,
        private val paywallNavigatorController: PaywallNavigationController,
        private val userStatusProvider: UserStatusProvider,
        private val readArticlesManager: ReadArticlesManager,
        private val detailsNavigatorController: DetailsNavigatorController,
        private val firebaseConfigValuesProvider: UnityFBConfigValuesProvider,
        private val loginFragmentListener: LoginFragmentListener,
        private val contentRefreshRequiredNotifier: ContentRefreshRequiredNotifier,
        private val pianoEntitlementController: PianoEntitlementController,
        private val initialUniversalLinkStorage: InitialUniversalLinkStorage,
        private val mediaPulseTracker: DiscoMediaPulseTracker,
        private val dispatchers: AppDispatchers,
        private val storyBottomArticlesProvider: StoryBottomArticlesProvider,
        private val bookmarkAccessManager: BookmarkAccessManager,
        private val remoteBookmarksManager: RemoteBookmarksManager,
        private val firebaseEventsTracker: FirebaseEventsTracker,
        private val articleTransitionNavigator: ArticleTransitionNavigator,
        private val urlUtils: UrlUtils,
        private val giftEntitlementProvider: GiftEntitlementProvider,
        private val bookmarkConfirmationProvider: BookmarkConfirmationProvider,
        private val discoCategoryItemsListContainer: DiscoCategoryItemsListContainer,
        private val oidcLoginController: OIDCLoginController
) {
    private var currentStory: UnityArticle? = null
    private var giftToken: String? = null
    // Must be set by onCreateView before any open or tracking call; reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var coroutineScope: LifecycleCoroutineScope

    var pianoInlayProcessor: PianoInlayProcessor? = PianoInlayProcessor()
    // Starts null and is only used once assigned from outside the class; every use is null-safe.
    internal var pianoStickyBannerProcessor: PianoStickyBannerProcessor? = null

    // Together with isResumed and isVisible this gates trackStory; it is true by default and
    // recomputed only when state is restored.
    private var isActive = true
    var isResumed = false
    var isVisible = true

    // Exposed as read-only LiveData but created mutable, so this class casts it back to set
    // values; setValue must run on the main thread.
    val updateContent: LiveData<ArticleUpdateType> = MutableLiveData()
    val relatedContent: LiveData<List<DiscoFeedItem>> = MutableLiveData()

    // Registered in onCreateView and removed in onDestroyView, so a view created again for the
    // same object gets it back.
    private val contentUpdateObserver: (Unit) -> Unit = {
        (updateContent as MutableLiveData<ArticleUpdateType>).value = ArticleUpdateType.updateAfterResume
    }

    // Keeps isResumed in step with the lifecycle so that tracking reruns only when the screen
    // comes back from a pause.
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            // Marking resumed on create makes the first ON_RESUME skip tracking, leaving the first
            // track to the open call.
            Lifecycle.Event.ON_CREATE -> isResumed = true
            Lifecycle.Event.ON_RESUME -> {
                // Example: pause sets false, so the next resume sets true and tracks once; a
                // second ON_RESUME without a pause does nothing.
                if (!isResumed) {
                    isResumed = true
                    // Posting defers trackStory until the current lifecycle dispatch has finished.
                    Handler(Looper.getMainLooper()).post {
                        trackStory()
                    }
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                isResumed = false
            }
            else -> {
            }
        }
    }

    // A non-null savedInstanceState means the view is being restored, so isActive is read again
    // from the navigator and the login close listener is attached again.
    fun onCreateView(owner: LifecycleOwner, savedInstanceState: Bundle?) {
        coroutineScope = owner.lifecycleScope
        owner.lifecycle.addObserver(lifecycleObserver)
        savedInstanceState?.apply {
            isActive = paywallNavigatorController.isDetailsCurrent()
            paywallNavigatorController.setLoginListener {
                handleLoginFragmentClose(loginFragmentListener.lastCloseStatus)
            }
        }
        pianoEntitlementController.addEntitlementLoadingListener(entitlementLoadingListener)
        contentRefreshRequiredNotifier.addListener(contentUpdateObserver)
    }

    // Undoes every registration made in onCreateView and releases both Piano processors.
    fun onDestroyView() {
        paywallNavigatorController.setLoginListener(null)
        contentRefreshRequiredNotifier.removeListener(contentUpdateObserver)
        pianoEntitlementController.removeEntitlementLoadingListener(entitlementLoadingListener)
        pianoInlayProcessor?.onDestroy()
        pianoStickyBannerProcessor?.onDestroy()
    }

    // Only stores the flag; a later trackStory call reads it, and nothing is tracked here.
    fun onActiveStateChange(isActive: Boolean) {
        this.isActive = isActive
    }

    fun onVisibilityChange(isVisible: Boolean) {
        this.isVisible = isVisible
    }

    // Tracking and marking as read run on the IO dispatcher, alongside the branch below; the
    // callback gets false when the story goes to the web view and true when it is rendered
    // natively.
    fun onOpenStory(unityArticle: UnityArticle, giftToken: String?, callback: (Boolean) -> Unit) {
        currentStory = unityArticle
        this.giftToken = giftToken

        coroutineScope.launch(dispatchers.io) {
            pianoInlayProcessor?.resetLastEvent()
            pianoStickyBannerProcessor?.resetLastEvent()

            trackStory()

            unityArticle.id?.let { articleId -> readArticlesManager.onArticleRead(articleId) }
        }

        if (unityArticle.isRenderInWebView) {
            // The web view URL is derived from the article's meta URL by the remote config
            // provider.
            val url = firebaseConfigValuesProvider.getStoryUrlForWebView(unityArticle.content?.meta?.url)
            openStoryInWeb(unityArticle, url)
            callback(false)
        } else {
            mediaPulseTracker.onStoryDetailsOpened()
            callback(true)
            // Related articles are loaded only for natively rendered stories.
            setRelatedContent(unityArticle)
        }
    }

    // Unlike onOpenStory, trackStory and onArticleRead are called directly on the caller's thread;
    // the article may be null, and then no read mark is made.
    fun onOpenWebStory(unityArticle: UnityArticle?, giftToken: String?, url: String?) {
        currentStory = unityArticle
        this.giftToken = giftToken

        trackStory()

        unityArticle?.id?.let { articleId -> readArticlesManager.onArticleRead(articleId) }

        openStoryInWeb(unityArticle, url)
    }

    // Runs only if the access manager lets the bookmark proceed; non-teaser items and teasers
    // without a linked element are ignored.
    fun onBookmarkIconClicked(article: DiscoFeedItem) {
        bookmarkAccessManager.tryToBookmarkArticle {
            (article as? UIArticleTeaserModel)?.let { uiArticleModel ->
                (uiArticleModel.linkedElement)?.let { element ->
                    val newBookmarkValue = !uiArticleModel.isBookmarked
                    firebaseEventsTracker.trackBookmark(newBookmarkValue,
                            BookmarkTrackType.TEASER,
                            null,
                            null, element, null)
                    // The confirmation is given a callback that sets the bookmark to true, while
                    // the line after it writes the new value at once.
                    bookmarkConfirmationProvider.showConfirmation(newBookmarkValue) {
                        remoteBookmarksManager.setBookmark(element, true)
                    }
                    remoteBookmarksManager.setBookmark(element, newBookmarkValue)
                }
            }
        }
    }

    // Only teaser models with an id open the comments, using a URL built from that id.
    fun onCommentsIconClicked(article: DiscoFeedItem) {
        (article as? UIArticleTeaserModel)?.let { uiArticleModel ->
            uiArticleModel.id?.let { articleId ->
                articleTransitionNavigator.openStoryComments(urlUtils.buildArticleCommentsUrl(articleId))
            }
        }
    }

    // Builds the bottom articles, then collects the provider's flow and suspends for as long as
    // the flow emits; each list is set on the main dispatcher because LiveData values must be set
    // there.
    private fun setRelatedContent(story: UnityArticle) {
        coroutineScope.launch(dispatchers.io) {
            storyBottomArticlesProvider.buildElements(story)
            storyBottomArticlesProvider.stateFlow.collect {
                coroutineScope.launch(dispatchers.main) {
                    (relatedContent as MutableLiveData<List<DiscoFeedItem>>).value = it
                }
            }
        }
    }

    // Returns early unless the screen is resumed, visible or told to ignore visibility, and active
    // or covered by the Piano screen. Example: isVisible false, ignoreVisibilityState true,
    // isResumed true, isActive false, Piano screen current gives tracking.
    fun trackStory(ignoreVisibilityState: Boolean = false) {
        val isPianoFragmentCurrent = paywallNavigatorController.isPianoFragmentScreenCurrent()
        Timber.d("track story $ignoreVisibilityState $isVisible $isResumed ${isActive || isPianoFragmentCurrent}")
        if (!(isVisible || ignoreVisibilityState)
                || !isResumed
                || !(isActive || isPianoFragmentCurrent)) return

        // Clears the processors' last event so that the coming paywall result is treated as new.
        pianoInlayProcessor?.resetLastEvent()
        pianoStickyBannerProcessor?.resetLastEvent()

        // currentStory is read inside the coroutine, so it is the story current when the coroutine
        // runs.
        coroutineScope.launch {
            currentStory?.let { story ->
                paywallTrackEvent(story)
            }
        }
    }

    // The chosen URL is decided before the coroutine, so the pending link is consumed at once.
    private fun openStoryInWeb(story: UnityArticle?, storyUrl: String?) {
        var usedUrl = storyUrl
        // a pending universal link for the same story is opened instead of the given url
        initialUniversalLinkStorage.initialLink?.let { universalLinkUri ->
            val sourceUrlId = RegexUtils.extractStoryId(universalLinkUri.withoutParameters().toString())
            // Example: a pending link whose path yields the same id as the story replaces the
            // given URL and is cleared, so it is used only once.
            if (sourceUrlId == story?.id) {
                usedUrl = universalLinkUri.toString()
                initialUniversalLinkStorage.initialLink = null
            }
        }
        // The gift entitlement is fetched on IO only when both a gift token and an article id
        // exist; navigation then switches to main.
        coroutineScope.launch(dispatchers.io) {
            var giftEntitlement: String? = null
            val articleGiftToken = giftToken
            val articleId = story?.id
            if (articleGiftToken != null && articleId != null) {
                giftEntitlement = giftEntitlementProvider.getEntitlementString(articleId, articleGiftToken)
            }
            launch(dispatchers.main) {
                detailsNavigatorController.openWebViewFragment(
                        WebViewDisplaySettings(
                                url = usedUrl,
                                article = story,
                                extraEntitlementString = giftEntitlement
                        )
                )
            }
        }
    }

    // Collects paywall results for the story, passing category names and any gift entitlement
    // object, and routes each Piano template by display mode.
    private suspend fun paywallTrackEvent(story: UnityArticle) {
        val articleGiftToken = giftToken
        val articleId = story.id
        val entitlements = if (articleGiftToken != null && articleId != null) {
            giftEntitlementProvider.getEntitlementObject(articleId, articleGiftToken)
        } else {
            null
        }
        // Categories without an entry in the name map are dropped by mapNotNull; a story without
        // categories passes null.
        val categories = story.content?.meta?.categories?.mapNotNull { categoryId ->
            discoCategoryItemsListContainer.categoryIdNameMap[categoryId.toInt().toString()]
        }

        val paywallStateFlow = paywallManager.trackStory(story, categories, entitlements)
        // Each emission is handled once the lifecycle is at least STARTED, so templates are not
        // shown while the screen is stopped.
        paywallStateFlow.collect { pianoModel ->
            coroutineScope.launchWhenStarted {
                when (pianoModel) {
                    is PianoModel -> {
                        // The login close listener is set again on every Piano result, so a close
                        // after a template leads to handleLoginFragmentClose.
                        paywallNavigatorController.setLoginListener {
                            handleLoginFragmentClose(loginFragmentListener.lastCloseStatus)
                        }
                        when ((pianoModel.event.eventData as ShowTemplate).displayMode) {
                            DisplayMode.INLINE -> {
                                // the ribbon container is shown as a sticky banner
                                if ((pianoModel.event.eventData as ShowTemplate).containerSelector == "#piano-ribbon") {
                                    pianoStickyBannerProcessor?.onPianoInlayLoaded(pianoModel.event, currentStory)
                                } else {
                                    pianoInlayProcessor?.onPianoInlayLoaded(pianoModel.event, currentStory)
                                }
                            }
                            DisplayMode.MODAL -> {
                                // A modal opens the Piano container on top and resets both inline
                                // processors; any other display mode only resets them.
                                topNavigatorController.openPianoContainer(pianoModel.event, currentStory)
                                pianoInlayProcessor?.reset()
                                pianoStickyBannerProcessor?.reset()
                            }
                            else -> {
                                pianoInlayProcessor?.reset()
                                pianoStickyBannerProcessor?.reset()
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    // closeState is the last close status reported by the login screen
    private fun handleLoginFragmentClose(closeState: Int) {
        // Status 1 or 6 runs tracking again, status 2 navigates back, and any other status is
        // ignored.
        when (closeState) {
            1, 6 -> {
                trackStory()
            }
            2 -> {
                topNavigatorController.onBackNavigation(true)
            }
        }
    }

    fun isUserLoggedIn(): Boolean = userStatusProvider.isUserLoggedIn

    fun openLoginScreen() {
        topNavigatorController.openLoginFragment()
    }

    fun openGiftScreen(articleId: String, articleLength: Int?) {
        // Users with an emergency token see a dialog instead of the gift info screen.
        if (oidcLoginController.isEmergencyUserToken()) {
            topNavigatorController.openEmergencyDialog()
        } else {
            topNavigatorController.openGiftInfoScreen(articleId, articleLength)
        }
    }

    // Changed takes priority over expired; when both are false, no update is posted.
    private var entitlementLoadingListener: (Boolean, Boolean) -> Unit = { changed, expired ->
        when {
            changed -> {
                (updateContent as MutableLiveData<ArticleUpdateType>).value = ArticleUpdateType.entitlementChanged
            }
            expired -> {
                (updateContent as MutableLiveData<ArticleUpdateType>).value = ArticleUpdateType.entitlementExpired
            }
        }
    }
}
