/*
 * Shows one story inside the shared story-detail base fragment and wires that page to this app's
 * navigation, bookmarks, piano paywall and analytics. onCreate injects every @Inject field before
 * the base class runs. onCreateView puts a hidden read-progress bar above the base view, and
 * onViewCreated builds storyTrackingHandler, sets up the WebView and subscribes to the page's JS
 * callbacks. Element positions reported by the page, multiplied by screen density, drive the
 * progress bar, the read percentage and the scroll depth, and onDestroy sends these to analytics.
 * openStory stores the new article in several helpers, and the view model then decides whether the
 * base class renders it.
 */
package ch.valneza.disco.ui.screens.story

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.databinding.FragmentStoryDetailsContainerBinding
import ch.valneza.disco.di.utils.DaggerUtils
import ch.valneza.disco.domain.ScreenSharedModelManager
import ch.valneza.disco.domain.analytics.ClickSourceLevel
import ch.valneza.disco.domain.analytics.DiscoPianoEventsUILogger
import ch.valneza.disco.domain.analytics.DiscoTDATracker
import ch.valneza.disco.domain.analytics.TeaserEcommerceTracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker
import ch.valneza.disco.domain.bookmark.BookmarkAccessManager
import ch.valneza.disco.domain.bookmark.BookmarkConfirmationProvider
import ch.valneza.disco.domain.deeplink.handlers.InternalArticleDeepLinkHandler
import ch.valneza.disco.domain.feeds.RecommenderItemsProvider
import ch.valneza.disco.domain.story.ReaderFeedbackEmailHelper
import ch.valneza.disco.domain.story.gift.GiftStoryManager
import ch.valneza.disco.misc.ads.DiscoFeedsListScrollController
import ch.valneza.disco.misc.extensions.toCategorySavedItem
import ch.valneza.disco.misc.feeds.DiscoPreLoadingControllersProvider
import ch.valneza.disco.misc.ui.dialogs.DialogHelper
import ch.valneza.disco.misc.ui.webview.StoryOfflineImagesWebViewClient
import ch.valneza.disco.misc.ui.widgets.CustomDividerItemDecorator
import ch.valneza.disco.misc.utils.AuthorUtils
import ch.valneza.disco.misc.utils.NetworkUtils
import ch.valneza.disco.misc.utils.RegexUtils
import ch.valneza.disco.misc.utils.ShareUtils
import ch.valneza.disco.misc.utils.TDATrackingUtils
import ch.valneza.disco.misc.utils.TagsUtils
import ch.valneza.disco.misc.utils.UrlUtils
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.ToolbarMenuSettings
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.model.analytics.ScrollEventSection
import ch.valneza.disco.model.data.ArticleUpdateType
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.navigation.level.second.ArticleTransitionNavigator
import ch.valneza.disco.ui.navigation.level.third.DetailsNavigatorController
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.base.BaseActivity
import ch.valneza.disco.ui.screens.custom.ReadProgressInflater
import ch.valneza.disco.ui.screens.custom.ShareToolbarComponent
import ch.valneza.disco.ui.screens.feeds.adapter.ArticleAdapter
import ch.valneza.disco.ui.screens.story.component.NewsletterComponentLayout
import ch.valneza.disco.ui.screens.story.misc.StoryUnityArticleDetailsProvider
import ch.valneza.disco.ui.screens.story.misc.SuggestedArticlesTrackingHelper
import ch.valneza.disco.ui.screens.story.misc.WebViewFileDownloaderManager
import ch.valneza.unity.disco.base.misc.logger.DiscoFileLogger
import ch.valneza.unity.disco.base.misc.utils.WebViewUtils
import ch.valneza.unity.disco.base.ui.base.BackButtonListener
import ch.valneza.unity.domain.usecases.analytics.model.BookmarkTrackType
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration
import ch.valneza.unity.domain.usecases.app.UserAgentUtils
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager
import ch.valneza.unity.piano.domain.piano.PianoInlayProcessor
import ch.valneza.unity.piano.domain.piano.PianoStickyBannerProcessor
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel
import ch.valneza.unity.sdk.model.local.StoryCommunityStatus
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.openUrl
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.ads.UnityAdListener
import ch.valneza.unity.ui.navigation.deeplink.DeepLinkDispatcher
import ch.valneza.unitysdk.config.EndpointConfigUtils
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import ch.valneza.unitysdk.data.repository.util.DBLiveDataUtils
import ch.valneza.unitystory.domain.SlideshowStateModel
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies
import ch.valneza.unitystory.misc.events.UnityArticleCommunityEventsHandler
import ch.valneza.unitystory.misc.events.UnityArticleEventsHandler
import ch.valneza.unitystory.misc.util.StoryDetailsProfiler
import ch.valneza.unitystory.misc.widget.NestedScrollView
import ch.valneza.unitystory.navigation.OpenSlideShowListener
import ch.valneza.unitystory.ui.StoryDetailsJSObject
import ch.valneza.unitystory.ui.StoryTrackingHandler
import ch.valneza.unitystory.ui.UnityStoryDetailFragment
import ch.valneza.unitystory.ui.piano.PianoInlayContainer
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Besides the lifecycle overrides, the base class reaches this fragment through openStory,
 * onError, openSlideShow and the two events-handler getters.
 */
class StoryDetailsFragment : UnityStoryDetailFragment(), BackButtonListener {

    @Inject
    lateinit var screenSharedModelManager: ScreenSharedModelManager

    @Inject
    lateinit var articleActivityRepository: ArticleActivityRepository

    @Inject
    lateinit var objectToStringConverter: ObjectToStringConverter

    @Inject
    lateinit var networkUtils: NetworkUtils

    @Inject
    lateinit var webViewFileDownloaderManager: WebViewFileDownloaderManager

    @Inject
    lateinit var endpointConfigUtils: EndpointConfigUtils

    @Inject
    lateinit var dispatcher: DeepLinkDispatcher

    @Inject
    lateinit var firebaseScreenViewTracker: FirebaseScreenViewTracker

    @Inject
    lateinit var firebaseEventsTracker: FirebaseEventsTracker

    @Inject
    lateinit var storyUnityArticleDetailsProvider: StoryUnityArticleDetailsProvider

    @Inject
    lateinit var teaserEcommerceTracker: TeaserEcommerceTracker

    @Inject
    lateinit var discoTDATracker: DiscoTDATracker

    @Inject
    lateinit var readerFeedbackEmailHelper: ReaderFeedbackEmailHelper

    @Inject
    lateinit var topNavigatorController: TopNavigatorController

    @Inject
    lateinit var dialogHelper: DialogHelper

    @Inject
    lateinit var recommenderItemsProvider: RecommenderItemsProvider

    @Inject
    lateinit var giftStoryManager: GiftStoryManager

    @Inject
    lateinit var detailsNavigatorController: DetailsNavigatorController

    /**
     * This is the only injected field checked with isInitialized (in
     * onFragmentActiveStateChanged); every other use assumes injection has already happened.
     */
    @Inject
    lateinit var detailsViewModel: DetailsViewModel

    @Inject
    lateinit var discoFeedsListScrollController: DiscoFeedsListScrollController

    @Inject
    lateinit var dbLiveDataUtils: DBLiveDataUtils

    @Inject
    lateinit var deviceConfig: DeviceConfiguration

    @Inject
    lateinit var bookmarkManager: RemoteBookmarksManager

    @Inject
    lateinit var bookmarkAccessManager: BookmarkAccessManager

    @Inject
    lateinit var bookmarkConfirmationProvider: BookmarkConfirmationProvider

    @Inject
    lateinit var articleTransitionNavigator: ArticleTransitionNavigator

    @Inject
    lateinit var discoWebAppNavigator: DiscoAppWebNavigator

    @Inject
    lateinit var shareUtils: ShareUtils

    @Inject
    lateinit var urlUtils: UrlUtils

    @Inject
    lateinit var userAgentUtils: UserAgentUtils

    @Inject
    lateinit var tdaTrackingUtils: TDATrackingUtils

    @Inject
    lateinit var storyTargetSpecificDependencies: StoryTargetSpecificDependencies

    /**
     * Created in onViewCreated. onResume, onPause, the position listener, getBottomPosition and
     * onDestroy all read it, so reaching any of them before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var storyTrackingHandler: StoryTrackingHandler

    /**
     * Set in onCreateView and cleared in onDestroyView; the non-null getter below throws outside
     * that window.
     */
    private var _storyDetailsBinding: FragmentStoryDetailsContainerBinding? = null
    private val storyDetailsBinding get() = _storyDetailsBinding!!

    /**
     * Read from the arguments in onViewCreated and true when the key is absent; it only gates the
     * screen-view event sent once the article length is known.
     */
    private var shouldTrackScreenView = false
    private var bottomBarView: ShareToolbarComponent? = null

    /**
     * When true, getBottomPosition treats the reported piano-premium element, not the story
     * footer, as the end of the readable text.
     */
    var isPianoInlayShown = false

    /**
     * Set by the updateContent observer for an entitlement change on a reduced article; it lets
     * the next openStory bypass its same-timestamp check, and openStory then resets it.
     */
    private var isForceDisplay = false

    /**
     * The article shown now. openStory and openWebsiteUrl replace it, but only openStory also
     * copies it into suggestedArticlesTrackingHelper and storyTrackingHandler.
     */
    var article: UnityArticle? = null

    /**
     * Null until the page's JS reports a length; it is passed with most analytics events and with
     * share and gift actions.
     */
    private var articleLength: Int? = null

    /**
     * Both processors are handed to detailsViewModel in onViewCreated and reset when entitlement
     * changes without a reload.
     */
    private var pianoInlayProcessor: PianoInlayProcessor? = PianoInlayProcessor()
    private var pianoStickyBannerProcessor: PianoStickyBannerProcessor? = PianoStickyBannerProcessor()
    /**
     * Stays -1 until the page reports a "reader-feedback" element; it is the denominator of
     * updateArticleScrollDepth.
     */
    private var readerFeedbackPosition = -1
    /**
     * Stays Int.MAX_VALUE until a "piano-premium" position arrives, and is used as the bottom only
     * while isPianoInlayShown is true.
     */
    private var pianoPremiumPosition = Int.MAX_VALUE
    /**
     * Highest ratio seen so far of the viewport's bottom edge to the reader-feedback position; it
     * only grows, and onDestroy reports whether it reached 1.
     */
    private var scrollDepthBaseOnUserFeedback = 0.0f
    /**
     * Fraction of the main content that has been on screen, recomputed on scroll and on position
     * reports; getArticleScrollDepth rounds it.
     */
    private var articleReadPercentage = 0.0f

    /**
     * Built on first access. If the fragment is not added at that moment, the lazy delegate caches
     * null for the fragment's lifetime, and every use below then does nothing through the safe
     * calls.
     */
    val relatedArticlesAdapter: ArticleAdapter? by lazy {
        if (!isAdded) return@lazy null
        ArticleAdapter(
            requireActivity(),
            UnityAdListener(),
            AdStateManager(),
            discoFeedsListScrollController,
            DiscoPreLoadingControllersProvider(),
            HandleStoryClickReference(this)
        )
    }

    var relatedRecyclerView: RecyclerView? = null

    var treeObserver: ViewTreeObserver? = null

    private var readProgressBar: ProgressBar? = null

    /**
     * Captures article and previousCategoryName at first access, which is in onViewCreated.
     * openStory later overwrites the helper's article field directly.
     */
    private val suggestedArticlesTrackingHelper: SuggestedArticlesTrackingHelper by lazy {
        SuggestedArticlesTrackingHelper(
            firebaseEventsTracker,
            article,
            teaserEcommerceTracker,
            previousCategoryName
        )
    }

    /**
     * Called through HandleStoryClickReference when a related teaser is tapped. It records the
     * e-commerce click in a coroutine tied to the fragment lifecycle. It then builds tracking data
     * from the teaser id, the adapter items and the storyId argument, and hands everything to the
     * transition navigator.
     */
    internal fun handleStoryClick(it: DiscoFeedItem) {
        val articles = relatedArticlesAdapter?.items
        lifecycleScope.launch {
            teaserEcommerceTracker.onTeaserClick(
                it,
                ClickSourceLevel.STORY_DETAILS_LEVEL,
                articles ?: emptyList(),
                null,
                article
            )
        }

        val trackingData: UnityStoryTrackModel =
            tdaTrackingUtils.getTDATrackingData(
                (it as? UIArticleTeaserModel)?.id, articles, arguments?.getString(
                    "storyId"
                ), null, it
            )
        // Recommender teasers are relabelled as the MostRead category, and their page id becomes
        // the recommender URL, so this click is tracked as coming from that list.
        if ((it as? UIArticleTeaserModel)?.isRecommender == true) {
            trackingData.category = getString(R.string.MostRead)
            trackingData.storyPositionPageId =
                recommenderItemsProvider.getStoryRecommenderUrl()
        }
        articleTransitionNavigator.onStoryClicked(
            it, this.article?.content?.meta?.mainCategoryName, trackingData, true
        )

    }

    /**
     * Filled by the position listener. "slideshow-…" ids are stored whole, while "storyImage-…"
     * ids keep only the text after the first dash, so "storyImage-abc" is stored under "abc".
     */
    private val imagesSlideshowPositionsMap = mutableMapOf<String, Int>()
    /**
     * Captured in onViewCreated; openWebsiteUrl opens external links, and links not meant for the
     * in-app web view, through this activity.
     */
    private var lastActivityInstance: Activity? = null

    private var webView: WebView? = null

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the fragment is created. Only a RESULT_OK result passes its returned intent to the
     * downloader; other results are dropped.
     */
    private val createDownloadsFolderFileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                webViewFileDownloaderManager.handleGetFileIntent(context, intent)
            }
        }

    /**
     * Runs on every global layout but reports to the view model only when the root view's
     * visibility differs from the value stored in its R.id.Visibility tag. For example,
     * VISIBLE→GONE calls onVisibilityChange(false) once, and later layouts that stay GONE call
     * nothing.
     */
    private val globalTreeObserver = ViewTreeObserver.OnGlobalLayoutListener {
        val visibility = view?.visibility
        val oldVisibility: Any? = view?.getTag(R.id.Visibility)
        if (visibility != oldVisibility) {
            view?.setTag(R.id.Visibility, visibility)
            detailsViewModel.onVisibilityChange(visibility == View.VISIBLE)
        }
    }

    /**
     * Receives the base story page's user actions. getUnityArticleEventsHandler returns it, and
     * the offline WebView client also gets it in onViewCreated.
     */
    private val articleEventsHandler = object : UnityArticleEventsHandler {
        override fun isUserLoggedIn(): Boolean {
            return detailsViewModel.isUserLoggedIn()
        }

        override fun openWebsiteUrl(
            external: Boolean,
            feedUrl: String?,
            feedWebView: Boolean?,
            unityArticle: UnityArticle?
        ) {
            // An external link first posts a back press. Because external makes the next condition
            // false, it then still opens the URL in the else branch with external=true.
            if (external) {
                goBack()
            }

            // Internal links whose feedWebView flag is null or true replace the current article in
            // place. When the deep-link dispatcher does not handle the URL, the view model opens
            // it as a web story, using the giftToken argument.
            if (!external && feedWebView != false) {
                unityArticle?.let {
                    bottomBarView?.setArticle(it, true)
                }
                this@StoryDetailsFragment.article = unityArticle

                // This refers to the fragment's article just assigned above, so the details
                // provider receives unityArticle when it is non-null.
                article?.let { storyUnityArticleDetailsProvider.addArticleDetails(it) }
                activity?.let { activity ->
                    val handled = dispatcher.handleUri(
                        discoWebAppNavigator,
                        activity,
                        feedUrl,
                        { goBack() },
                        setOf(InternalArticleDeepLinkHandler::class.java.name)
                    )
                    if (!handled) {
                        detailsViewModel.onOpenWebStory(
                            unityArticle,
                            arguments?.getString("giftToken"),
                            feedUrl
                        )
                    }
                }
            }
            else {
                lastActivityInstance?.let {
                    it.openUrl(feedUrl, external, false)
                }
            }
        }



        override fun openLoginScreen() {
            detailsViewModel.openLoginScreen()
        }

        override fun openTagScreen(tag: String, feed: String) {
            // The tag id comes from the feed URL's "id" query parameter and is null when that
            // parameter is missing; the tag also serves as the category's name and tagName.
            val uri = Uri.parse(feed)
            val tagId = uri.getQueryParameter("id")

            trackingManager.trackTagNavigation(tag, tagId)

            val categoryId = TagsUtils.getCategoryIdForTag(tag)

            val category =
                DomainCategoryItem(name = tag, tagId = tagId, tagName = tag, categoryId = categoryId, feed = feed)
            topNavigatorController.openMainFragment(
                category.toCategorySavedItem()
            )
        }

        override fun getArticleCommunityData(article: UnityArticle): LiveData<StoryCommunityStatus>? {
            return dbLiveDataUtils.getCommunityLiveData(article.id ?: "")
        }

        // Ignores both arguments and only posts a back press.
        override fun playVideo(videoFeedUrl: String?, showAds: Boolean) {
            goBack()
        }

        override fun openSlideShow() {
            topNavigatorController.openFullscreenSlideShow()
        }

        override fun openImage(image: Image?) {
        }

        // Passes a nullable activity; what happens when the fragment is detached is up to the
        // email helper.
        override fun openReaderFeedback(articleTitle: String?, articleLink: String?) {
            readerFeedbackEmailHelper.sendReaderFeedbackEmail(
                activity,
                articleTitle,
                articleLink
            )
        }

        override fun openCommentsPage(url: String) {
            topNavigatorController.openCommentsFragment(url)

            // Fires the same analytics event as the bottom bar's comments button.
            trackCommentsViewOpen()
        }

        override fun openAuthorScreen(feed: String, name: String, authorId: String) {
            val categoryId = AuthorUtils.getCategoryIdForAuthor(authorId)

            val category = DomainCategoryItem(name = name, categoryId = categoryId, authorId = authorId, feed = feed)
            topNavigatorController.openMainFragment(
                category.toCategorySavedItem()
            )
        }

        // On API 24+ it prefers ACTION_QUICK_VIEW when some activity resolves it, and otherwise
        // starts ACTION_VIEW. Any Throwable from starting the activity is swallowed. The result is
        // true in every case, including when there is no activity or nothing opened.
        override fun downloadFile(url: String): Boolean {
            activity?.packageManager?.let {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        val quickViewIntent = quickViewIntent(url)
                        if (quickViewIntent.resolveActivity(it) != null) {
                            startActivity(quickViewIntent);
                            return true
                        }
                    }
                    startActivity(viewIntent(url));
                } catch (_: Throwable) {
                }
            }
            return true
        }

        private fun quickViewIntent(url: String) = Intent(Intent.ACTION_QUICK_VIEW).apply {
            data = Uri.parse(url)
        }

        private fun viewIntent(url: String) = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }

        // Keeps the list for scroll tracking and the onDestroy height measurement, then attaches
        // the shared adapter. Item animations and overscroll are off, and a divider inset by
        // default_margin is added.
        override fun setRelatedArticleAdapter(relatedArticlesView: RecyclerView) {
            activity?.let { activity ->
                relatedRecyclerView = relatedArticlesView
                relatedArticlesView.layoutManager = LinearLayoutManager(activity)
                relatedArticlesView.adapter = relatedArticlesAdapter
                relatedArticlesView.overScrollMode = View.OVER_SCROLL_NEVER
                relatedArticlesView.itemAnimator = null
                relatedArticlesView.addItemDecoration(
                    CustomDividerItemDecorator(
                        requireContext(),
                        requireContext().resources.getDimensionPixelSize(R.dimen.default_margin)
                    )
                )
            }
        }

        override fun trackArticleLink(storyUrl: String) {
            firebaseEventsTracker.trackNavigationArticleLinkClick(storyUrl, article)
            // A link whose URL yields a story id is also recorded as a dynamic-teaser click for
            // that id.
            RegexUtils.extractStoryId(storyUrl)?.let { trackDynamicTeaser(it, true) }
        }
    }

    /**
     * Registered through setViewWrapper. Only a PianoInlayContainer gets the inlay layout inflated
     * into it. With attachToRoot true, inflate returns that same container, and it is passed with
     * the WebView to the inlay processor. The returned view is always the input view.
     */
    internal fun wrapView(wrappedView: View): View {
        if (wrappedView is PianoInlayContainer) {
            val inflater = layoutInflater
            val disco_fragment_piano_inlay_container = R.layout.iapi_fragment_piano_inlay_container
            val inlayContainer = inflater.inflate(
                disco_fragment_piano_inlay_container,
                wrappedView as ViewGroup, true
            )

            view?.findViewById<WebView>(R.id.webView)?.let {
                pianoInlayProcessor?.onStoryDetailsPageLoaded(inlayContainer, it)
            }

        }
        return wrappedView
    }

    private fun getAnchorView(context: Context): FrameLayout {
        return FrameLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun getUnityArticleEventsHandler(): UnityArticleEventsHandler {
        return articleEventsHandler
    }

    /**
     * Returns a new object on each call, with only the interface's default behaviour.
     */
    override fun getUnityArticleCommunityEventsHandler(): UnityArticleCommunityEventsHandler {
        return object : UnityArticleCommunityEventsHandler {}
    }

    /**
     * Rounds to one decimal: 0.46 → Math.round(4.6) = 5 → 0.5f.
     */
    private fun getArticleScrollDepth(): Float {
        return Math.round(articleReadPercentage * 10.0) / 10.0f
    }

    /**
     * The pixel position treated as the end of the article for the progress bar.
     */
    private fun getBottomPosition(): Int {
        return if (isPianoInlayShown) {
            pianoPremiumPosition
        } else {
            storyTrackingHandler.storyFooterPosition
        }
    }

    /**
     * The listener is built from the root view and this fragment, and onViewCreated assigns it to
     * pianoInlayProcessor.
     */
    private fun getPianoInlayShownListener(view: View): (Boolean) -> Unit {
        return PianoInlayShownListener(view, this)
    }

    /**
     * An empty string when the argument is absent.
     */
    private val previousCategoryName: String
        get() = arguments?.getString(PREVIOUS_CATEGORY_NAME) ?: ""

    /**
     * The page reports element ids with positions as decimal strings in CSS pixels. These are
     * converted to device pixels, so "1200" at density 2.75 becomes 3300. A position string that
     * is not an integer makes toInt throw NumberFormatException.
     */
    private fun getSubscriberToPosition(): StoryDetailsJSObject.ReportsPositionElementsListener {
        return object : StoryDetailsJSObject.ReportsPositionElementsListener {
            override fun onPositionChanged(elementId: String, position: String) {
                // commentsIframe and storyFooter must match exactly, the rest by substring. The
                // branches below are narrower still: piano-premium is stored only on an exact
                // match, and dynamic teasers only when the id starts with the prefix.
                if (elementId == "commentsIframe"
                    || elementId == "storyFooter"
                    || elementId.contains("slideshow-")
                    || elementId.contains("storyImage-")
                    || elementId.contains("articleLink-")
                    || elementId.contains("reader-feedback")
                    || elementId.contains("dynamic_teaser")
                    || elementId.contains("piano-premium")
                ) {
                    // resources requires an attached fragment, so reports arriving after detach
                    // are dropped here.
                    if (!isAdded) return
                    val scaledPosition = (position.toInt() * resources.displayMetrics.density).toInt()
                    if (elementId == "piano-premium") {
                        pianoPremiumPosition = scaledPosition
                    }
                    if (elementId == "commentsIframe") {
                        bottomBarView?.setCommentsSectionPosition(scaledPosition)
                        storyTrackingHandler.setDiscoCommentsSectionPosition(scaledPosition)
                    }
                    if (elementId == "storyFooter") {
                        storyTrackingHandler.storyFooterPosition = scaledPosition
                    }

                    if (elementId.contains("slideshow-") || elementId.contains("storyImage-")) {
                        val intermediateElementId = if (elementId.contains("storyImage-")) elementId.substringAfter("-") else elementId
                        imagesSlideshowPositionsMap.put(intermediateElementId, scaledPosition)
                    }
                    if (elementId.contains("articleLink-")) {
                        storyTrackingHandler.articleLinkPositionChanged(
                            elementId, scaledPosition
                        )
                    }

                    if (elementId.contains("reader-feedback")) {
                        readerFeedbackPosition = scaledPosition
                    }

                    if (elementId.startsWith("dynamic_teaser")) {
                        // Strips the prefix, so "dynamic_teaser_7" is passed as "7".
                        storyTrackingHandler.dynamicLinkPositionChanged(
                            elementId.replace("dynamic_teaser_", ""), scaledPosition
                        )
                    }

                    // Every accepted report also recomputes the read percentage, using the last
                    // child of storyMainPanel as the content whose height is the denominator.
                    view?.let { innerView ->
                        val storyMainPanel =
                            innerView.findViewById<NestedScrollView>(R.id.storyMainPanel)
                        storyMainPanel?.run {
                            val mainContent: View? = this.getChildAt(this.childCount - 1)
                            updateArticleReadPercentage(this, mainContent)
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses storyDetailsBinding, so it can only run between onCreateView and onDestroyView;
     * onViewCreated calls it before subscribeToCommentsSectionPosition, which needs bottomBarView.
     */
    private fun initShareToolbar() {
        bottomBarView = ShareToolbarComponent(
            this,
            storyDetailsBinding,
            bookmarkManager,
            discoTDATracker,
            topNavigatorController,
            urlUtils,
            bookmarkAccessManager,
            bookmarkConfirmationProvider, networkUtils
        )
            .also { shareToolbarComponent ->
                shareToolbarComponent.shareCallback = { articleForShare -> shareUtils.shareArticle(articleForShare, articleLength) }

                shareToolbarComponent.bookmarkCallback = { isBookmarked, bookmarkedArticle ->
                    firebaseEventsTracker.trackBookmark(
                        isBookmarked, BookmarkTrackType.ARTICLE, bookmarkedArticle, null, null, articleLength
                    )
                }

                shareToolbarComponent.openCommentsCallback = { trackCommentsViewOpen() }

                // Does nothing when the article is missing or has no id.
                shareToolbarComponent.giftCallback = giftCallback@{
                    val articleId: String = article?.id ?: return@giftCallback
                    detailsViewModel.openGiftScreen(articleId, articleLength)
                }

                val category = arguments?.getString(PREVIOUS_CATEGORY_NAME) ?: ""
                // The storyId falls back to an empty string, and the settings are null when the
                // argument is missing or is not ToolbarMenuSettings.
                shareToolbarComponent.init(
                    category,
                    arguments?.getString("storyId") ?: "",
                    arguments?.getSerializable(SETTINGS) as? ToolbarMenuSettings,
                    giftStoryManager.isGiftFeatureEnabled()
                )
            }
    }

    private fun scrollToImagePosition(slideshowStateModel: SlideshowStateModel?) {
        val currentImage = slideshowStateModel?.currentImage ?: return
        val elementId = currentImage.parentSlideshowElementId ?: currentImage.id
        imagesSlideshowPositionsMap[elementId]?.let { position ->
            view?.findViewById<NestedScrollView>(R.id.storyMainPanel)?.scrollTo(0, position)
        }
    }

    private fun setArticleId(article: UnityArticle) {
        if (article.id == null && arguments?.getString("storyId") != null) {
            article.id = arguments?.getString("storyId")
        }
    }


    /**
     * On confirmation the dialog posts a back press, leaving the story.
     */
    private fun showErrorAlert() {
        dialogHelper.showArticleLoadingFailedDialog {
            goBack()
        }
    }

    private fun subscribeToArticleLength() {
        setArticleLengthListener(object : StoryDetailsJSObject.ArticleLengthListener {
            // The length is always stored. The screen view is tracked only when
            // shouldTrackScreenView is set and an article is present, and it is marked as a gift
            // view when a giftToken argument exists.
            override fun onArticleLengthComputed(length: Int) {
                articleLength = length
                if (!shouldTrackScreenView) return

                article?.let {
                    firebaseScreenViewTracker.trackStoryDetails(
                        it, length, arguments?.getString("giftToken") != null
                    )
                }
            }
        })
    }

    private fun subscribeToCommentsSectionPosition() {
        // The position listener is registered only when the share toolbar already exists.
        bottomBarView?.let { setReportsPositionElementsListener(getSubscriberToPosition()) }
    }

    private fun subscribeToInfoboxEvents() {
        setInfoboxCollapseListener { isCollapsed ->
            firebaseEventsTracker.trackInfoboxStateChange(
                isCollapsed, article, articleLength
            )
        }
    }

    private fun trackCommentsViewOpen() {
        firebaseEventsTracker.trackCommentsView(article, articleLength)
    }

    /**
     * Reached from storyTrackingHandler, as an impression, and from trackArticleLink, as a click.
     * article!! throws if no article has been set yet. Nothing is tracked when the id matches no
     * dynamic teaser.
     */
    internal fun trackDynamicTeaser(dynamicTeaserId: String, isClick: Boolean = false) {
        val article = article!!
        val (index, teaser) = article.getDynamicTeaserIndex(dynamicTeaserId)
        teaser?.let { dynamicTeaserModel ->
            teaserEcommerceTracker.trackStoryDynamicTeaserImpression(
                this.article?.id,
                dynamicTeaserModel,
                index,
                isClick
            )
        }
    }


    /**
     * Ratio of the viewport's bottom edge to the reader-feedback block: height 2000 with scrollY
     * 4000 and feedback at 5000 gives 1.2. A value of 1 or more means the block came into view,
     * and only the maximum is kept.
     */
    private fun updateArticleScrollDepth(scrollView: NestedScrollView?, scrollY: Int) {
        var scrollView = scrollView ?: return
        val scrollPosition: Float =
            (scrollView.getHeight() + scrollY).toFloat() / readerFeedbackPosition
        if (scrollPosition > scrollDepthBaseOnUserFeedback) {
            scrollDepthBaseOnUserFeedback = scrollPosition
        }
    }


    /**
     * Computes (progress + viewport height) / content height: progress 3000, viewport 2000 and
     * content 10000 give 0.5. Progress is 0 while there is no bar.
     */
    private fun updateArticleReadPercentage(scrollView: NestedScrollView?, contentView: View?) {
        if (scrollView == null) {
            return
        }

        if (contentView == null) {
            return
        }
        val progress = readProgressBar?.progress ?: 0

        articleReadPercentage = ((progress + scrollView.height) / contentView.height.toFloat())
    }

    /**
     * Sets the bar's max so that it is full when the bottom position reaches the viewport's bottom
     * edge. Footer 8000 with viewport 2000 gives max 6000, and scrollY 3000 shows half.
     * ProgressBar clamps progress to max, so the read percentage uses the clamped value.
     */
    private fun updateReadProgress(newProgress: Int) {
        view?.let { innerView ->
            val storyMainPanel: NestedScrollView? =
                innerView.findViewById<NestedScrollView>(R.id.storyMainPanel)
            storyMainPanel?.run {
                val mainContent: View = getChildAt(childCount - 1)
                readProgressBar?.max = getBottomPosition() - height
                readProgressBar?.progress = newProgress
                updateArticleReadPercentage(storyMainPanel, mainContent)

                updateArticleScrollDepth(this, newProgress)
            }
        }
    }

    override fun getTargetSpecificDependencies(): StoryTargetSpecificDependencies {
        return storyTargetSpecificDependencies
    }

    /**
     * Posts the back press as a later message instead of running it inside the current callback.
     * It does nothing if the fragment is detached by then or the host is not a ComponentActivity.
     */
    fun goBack() {
        Handler().post {
            (this@StoryDetailsFragment.activity as? ComponentActivity)?.onBackPressed()
        }
    }

    override fun onBackPressed(userTriggeredEvent: Boolean): Boolean {
        // The caller receives the negation of the base class's no-argument onBackPressed result,
        // and userTriggeredEvent is not used.
        return !super.onBackPressed()
    }

    override fun openStory(article: UnityArticle, htmlData: String) {
        // Returns at once when the fragment is not added.
        if (!isAdded) return

        // An article whose non-null updated timestamp equals the current one is ignored, unless
        // isForceDisplay is set. On the first call the current article is null, so it never
        // matches.
        if (!isForceDisplay && article.content?.meta?.updated != null && article.content?.meta?.updated == this.article?.content?.meta?.updated) return

        isForceDisplay = false
        if (article.content?.meta?.reduced == true) {
            DiscoFileLogger.appendLog("article reduced " + article.id)
        } else {
            DiscoFileLogger.appendLog(
                "article no reduced loaded " + article.id + " " + isForceDisplay + " " + article.content?.meta?.updated + " " + this.article?.content?.meta?.updated
            )
        }
        this.article = article
        suggestedArticlesTrackingHelper.article = article
        storyTrackingHandler.article = article

        storyUnityArticleDetailsProvider.addArticleDetails(article)

        // Removes this story's entry from the newsletter visibility map so the component is
        // decided again for this load.
        article.id?.also {
            NewsletterComponentLayout.newsletterVisibilityMap.remove(it)
        }

        // The view model decides through the callback: either the base class renders the HTML, or
        // the main panel is hidden. The bottom bar and progress bar below are updated in both
        // cases.
        detailsViewModel.onOpenStory(
            article, arguments?.getString("giftToken")
        ) { shouldShowStory ->
            if (shouldShowStory) {
                super.openStory(article, htmlData)
            } else {
                val mainPanel = view?.findViewById<View>(R.id.storyMainPanel)
                mainPanel?.beVisibleIf(false)
            }
        }

        bottomBarView?.setArticle(
            article
        )

        readProgressBar?.beVisible()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set when the base
        // lifecycle code runs. The cast throws ClassCastException if the host activity is not a
        // BaseActivity.
        DaggerUtils.injectIntoBaseNewFragmentInstance(activity as BaseActivity, this)
        super.onCreate(savedInstanceState)

        // Slideshow requests from the base navigator go through articleEventsHandler to the
        // fullscreen slideshow.
        storySlideNavigator.openSlideShowListener = object : OpenSlideShowListener {
            override fun openSlideShow() {
                articleEventsHandler.openSlideShow()
            }
        }

        // On staging or demo APIs the shouldFetch argument is forced to true, overriding the value
        // set by newInstance.
        if (unityPreferenceUtils.isUseStagingApi || unityPreferenceUtils.isUseDemoApi) {
            this@StoryDetailsFragment.arguments?.putBoolean(
                "shouldFetch",
                true
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _storyDetailsBinding =
            FragmentStoryDetailsContainerBinding.inflate(inflater, container, false)

        val fpcRootContainer = storyDetailsBinding.fpcRootContainer
        // fpcRootContainer is passed as the parent of the base view; the view is then added to the
        // container explicitly below.
        val extractedView = super.onCreateView(inflater, fpcRootContainer, savedInstanceState)

        // The progress bar is added before the base view and stays hidden until openStory makes it
        // visible.
        readProgressBar = ReadProgressInflater.getReadProgressBar(requireContext()).also {
            it.beGone()
        }
        fpcRootContainer.addView(readProgressBar)
        fpcRootContainer.addView(extractedView)

        return storyDetailsBinding.root
    }

    /**
     * The order here matters. storyTrackingHandler must exist before the scroll callback and the
     * position listener can fire, and initShareToolbar must run before
     * subscribeToCommentsSectionPosition.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        detailsViewModel.pianoInlayProcessor = pianoInlayProcessor
        detailsViewModel.pianoStickyBannerProcessor = pianoStickyBannerProcessor
        pianoInlayProcessor?.onPianoInlayShownListener = getPianoInlayShownListener(view)
        setViewWrapper(::wrapView)
        lastActivityInstance = activity
        // Missing arguments or a missing key both give true.
        shouldTrackScreenView = arguments?.getBoolean(SHOULD_TRACK_SCREEN_VIEW, true) ?: true
        // Seeds the tag so that globalTreeObserver reports only actual changes after this point.
        view.setTag(R.id.Visibility, view.visibility)
        treeObserver = view.viewTreeObserver
        treeObserver?.addOnGlobalLayoutListener(globalTreeObserver)
        val trackingHelper = suggestedArticlesTrackingHelper

        storyTrackingHandler = StoryTrackingHandler(
            storyMainPanel,
            storyWebClient,
            trackingManager,
            null,
            unityBrivetroManager,
            OnStoryFooterBecomeVisibleReference(trackingHelper),
            ::trackDynamicTeaser
        )
        detailsNavigatorController.initNavigator(R.id.udfMainContainer, savedInstanceState)
        detailsViewModel.onCreateView(viewLifecycleOwner, savedInstanceState)
        val webView = view.findViewById<WebView>(R.id.webView)

        userAgentUtils.setUserAgentString(webView)
        webView.isVerticalScrollBarEnabled = false

        // The offline images client is chosen once, from the network state when the view is
        // created.
        if (!networkUtils.isNetworkAvailable) {
            setWebViewClient(
                StoryOfflineImagesWebViewClient(
                    getUnityArticleEventsHandler(),
                    requireContext(),
                    networkUtils
                )
            )
        }
        WebViewUtils.supportDarkModeInWebView(context, webView, true)

        // scrollY drives the progress bar and related-list tracking. The main panel's scrollbar is
        // shown only when the content is not at the very top.
        contentScrollCallback = { mScrollX: Int, scrollY: Int ->
            updateReadProgress(scrollY)
            suggestedArticlesTrackingHelper.trackScroll(relatedRecyclerView, article)
            view.findViewById<NestedScrollView?>(R.id.storyMainPanel)
                ?.setVerticalScrollBarEnabled(scrollY != 0)
        }
        initShareToolbar()
        subscribeToCommentsSectionPosition()
        subscribeToArticleLength()
        subscribeToInfoboxEvents()

        // Entitlement changes on a reduced article force a refetching reload, and openStory then
        // bypasses its timestamp check. Entitlement changes on other articles only reset both
        // piano processors. Other update types do nothing.
        detailsViewModel.updateContent.observe(viewLifecycleOwner) { updateType ->
            isForceDisplay =
                ((updateType == ArticleUpdateType.entitlementChanged
                        || updateType == ArticleUpdateType.entitlementExpired) && article?.content?.meta?.reduced == true)
            Timber.d("""LYF onStateChanged loadStory ${article?.id} $isForceDisplay""")
            if (isForceDisplay) {
                loadStory(isShouldFetch = true, isContentRefresh = true)
            } else if (updateType == ArticleUpdateType.entitlementChanged || updateType == ArticleUpdateType.entitlementExpired) {
                pianoInlayProcessor?.reset()
                pianoStickyBannerProcessor?.reset()
            }
        }

        detailsViewModel.relatedContent.observe(viewLifecycleOwner) {
            relatedArticlesAdapter?.updateData(it)
        }

        // Starts with no scrollbar; the scroll callback enables it once scrollY leaves 0.
        val storyMainPanel = view.findViewById<NestedScrollView?>(R.id.storyMainPanel)
        storyMainPanel?.setVerticalScrollBarEnabled(false)
        setArticleLinksUrlsListener { handleArticleLinksUrlsJson(it) }
        this.webView = webView
        webViewFileDownloaderManager.setDownloadListener(
            context,
            webView,
            createDownloadsFolderFileLauncher
        )

        pianoStickyBannerProcessor?.apply {
            view.run {
                onPageOpened(
                    findViewById(R.id.fsdcPianoStickyWebView),
                    findViewById(R.id.fsdcBottomPianoContainer)
                )
            }
        }
    }

    /**
     * Parses a JSON object of string keys to string values. If the converter returns null, the
     * tracking handler keeps its previous links.
     */
    private fun handleArticleLinksUrlsJson(articleLinksUrlsJson: String) {
        val type = object : TypeToken<Map<String, String>>() {}.type
        objectToStringConverter.fromString<Map<String, String>>(
            articleLinksUrlsJson,
            type
        )?.let { articleLinksUrls ->
            storyTrackingHandler.setArticleLinksUrls(articleLinksUrls)
        }
    }

    override fun openSlideShow() {
        // goBack only posts the back press, so the base slideshow opening below runs first.
        goBack()
        super.openSlideShow()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The observer captured earlier can die after a layout change. Removing from a dead
        // observer throws, so a dead one is replaced by the view's current observer, and the
        // isAlive check and the guard stay.
        if (treeObserver?.isAlive != true) treeObserver = view?.viewTreeObserver
        if (treeObserver != null && treeObserver!!.isAlive) {
            try {
                treeObserver!!.removeOnGlobalLayoutListener(globalTreeObserver)
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }

        // The binding is cleared last, so any storyDetailsBinding access after this throws.
        detailsViewModel.onDestroyView()
        _storyDetailsBinding = null
    }

    override fun onDestroy() {
        // Sends the rounded read depth and whether the reader-feedback block was reached (ratio ≥
        // 1). Both depend on position reports made while the view existed.
        firebaseEventsTracker.trackArticleScrollDepth(
            getArticleScrollDepth(),
            scrollDepthBaseOnUserFeedback >= 1,
            article,
            articleLength
        )

        // The related list's depth is the footer scroll depth over the list's measured height,
        // capped at 1: 600/1200 → 0.5 and 1800/1200 → 1. It is skipped when the list was never
        // attached or measured.
        val relatedArticlesHeight = relatedRecyclerView?.measuredHeight?.toFloat() ?: 0f
        if (relatedArticlesHeight > 0) {
            val relatedArticlesScrollDepth =
                (storyTrackingHandler.maxStoryFooterScrollDepth / relatedArticlesHeight).let {
                    if (it > 1)
                        1f
                    else it
                }
            Timber.d("RelatedArticlesScrollDepth = $relatedArticlesScrollDepth")

            firebaseEventsTracker.trackVerticalScrollDepth(
                ScrollEventSection.SUGGESTED_ARTICLE,
                relatedArticlesScrollDepth,
                article,
                articleLength
            )
        }

        super.onDestroy()
    }

    override fun onError(errorHandled: Boolean) {
        // Only errors the base class did not handle itself show the dialog.
        if (!errorHandled) {
            showErrorAlert()
        }
    }

    fun onFragmentActiveStateChanged(active: Boolean) {
        // Calls before injection are dropped instead of throwing.
        if (::detailsViewModel.isInitialized) {
            detailsViewModel.onActiveStateChange(active)
        }
    }

    fun trackStory(ignoreVisibility: Boolean = false) {
        detailsViewModel.trackStory(ignoreVisibility)
    }

    override fun onResume() {
        super.onResume()
        // Resumes the WebView and its timers along with the fragment, and restarts story tracking.
        webView?.onResume()
        webView?.resumeTimers()
        firebaseEventsTracker.shouldSkipEmbeddedGallerySwipes(false)
        storyTrackingHandler.startTracking()
    }

    override fun onPause() {
        super.onPause()
        // Mirrors onResume for the WebView and tracking. Embedded gallery swipes are skipped while
        // paused.
        webView?.onPause()
        storyTrackingHandler.stopTracking()
        firebaseEventsTracker.shouldSkipEmbeddedGallerySwipes(true)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * Bundle keys shared by newInstance and the argument reads in this class.
         */
        const val PREVIOUS_CATEGORY_NAME = "previousCategoryName"
        const val SETTINGS = "unityArticleSettings"
        const val IS_PREMIUM_ARTICLE = "isPremiumArticle"
        const val SHOULD_TRACK_SCREEN_VIEW = "shouldTrackScreenView"

        init {
            // Runs once per process, when the companion object is initialized, and routes every
            // profiler message to the story details logger.
            StoryDetailsProfiler.storyDetailsProfilerListener = object : StoryDetailsProfiler.StoryDetailsProfilerListener {
                override fun onLogEvent(string: String) {
                    DiscoPianoEventsUILogger.storyDetailsLogger.logMessage(string)
                }
            }
        }

        @JvmStatic
        fun newInstance(
            storyUrl: String?,
            storyId: String?,
            storyTrackingModel: UnityStoryTrackModel?,
            shouldTrackScreenView: Boolean = true,
            previousCategoryName: String = "",
            settings: ToolbarMenuSettings? = null,
            shouldForceFetchContent: Boolean = false,
            giftTokenString: String? = null
        ): StoryDetailsFragment {
            // Null values are stored as null entries. The reads in this class fall back to "" for
            // text and true for the screen-view flag, and onCreate may override shouldFetch.
            return StoryDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString("storyId", storyId)
                    putString("storyUrl", storyUrl)
                    putSerializable("trackingModel", storyTrackingModel)
                    putBoolean(SHOULD_TRACK_SCREEN_VIEW, shouldTrackScreenView)
                    putString(PREVIOUS_CATEGORY_NAME, previousCategoryName)
                    putSerializable(SETTINGS, settings)
                    putBoolean("shouldFetch", shouldForceFetchContent)
                    putString("giftToken", giftTokenString)
                }
            }
        }
    }
}
