/*
 * Shows one story in a WebView. It reads the story id, URL, category, tracking model and flags
 * from the fragment arguments, asks UnityStoryViewModel to load the story, and renders each
 * successful result through openStory. onCreate takes its dependencies from UnityStoryInjector.
 * onViewCreated builds the OverlayViewFactory, the StoryDetailsJSObject bridge and the web client
 * and attaches them to the WebView, and onActivityCreated then observes the view models and starts
 * the first load. Error results go to handleError, which opens the story another way, wrapped by
 * the beforeError and onError hooks. Any member that touches the lateinit jsObject throws if
 * called before onViewCreated has created it.
 */
package ch.valneza.unitystory.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.domain.usecases.video.VideoPortalUseCase
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.domain.AdStatusController
import ch.valneza.unity.ui.base.elements.widgets.webview.BaseWebViewClient
import ch.valneza.unity.ui.base.elements.widgets.webview.FirebaseEventsTrackerJSInterface
import ch.valneza.unity.ui.misc.extensions.initSettingsForStory
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitystory.R
import ch.valneza.unitystory.data.repository.PollsManager
import ch.valneza.unitystory.databinding.UnitystoryDetailsFragmentBinding
import ch.valneza.unitystory.di.UnityStoryComponent
import ch.valneza.unitystory.di.UnityStoryInjector
import ch.valneza.unitystory.domain.SlideshowManager
import ch.valneza.unitystory.domain.StoryTargetSpecificDependencies
import ch.valneza.unitystory.domain.elements.builders.OEmbedManager
import ch.valneza.unitystory.domain.targetcomponents.StoryLoginStatusListener
import ch.valneza.unitystory.misc.events.UnityArticleCommunityEventsHandler
import ch.valneza.unitystory.misc.events.UnityArticleEventsHandler
import ch.valneza.unitystory.misc.extensions.destroyData
import ch.valneza.unitystory.misc.util.StoryDetailsProfiler
import ch.valneza.unitystory.misc.widget.SwipeBackLayout
import ch.valneza.unitystory.navigation.StorySlideNavigator
import ch.valneza.unitystory.ui.viewmodel.ContentRatingViewModel
import ch.valneza.unitystory.ui.viewmodel.SlideshowViewPagerViewModel
import ch.valneza.unitystory.ui.viewmodel.StoryOverlayViewModel
import ch.valneza.unitystory.ui.viewmodel.UnityStoryViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Subclasses must supply both event handlers and may override the open hooks to change error
 * handling, slideshow opening, infobox display and back tracking.
 */
abstract class UnityStoryDetailFragment : Fragment() {

    @Inject
    lateinit var adStatusController: AdStatusController

    @Inject
    lateinit var remoteConfigValues: UnityFBConfigValuesProvider

    @Inject
    lateinit var trackingManager: UnityTrackingManager

    /**
     * Same type as remoteConfigValues; handleError reads remoteConfigValues, while
     * OverlayViewFactory and StoryDetailsJSObject receive this instance.
     */
    @Inject
    lateinit var unityFBConfigValuesProvider: UnityFBConfigValuesProvider

    @Inject
    lateinit var unityPreferenceUtils: UnityPreferenceUtils

    @Inject
    lateinit var unityBrivetroManager: UnityBrivetroManager

    @Inject
    lateinit var unityTargetConfig: UnityTargetConfig

    @Inject
    lateinit var videoPortalUseCase: VideoPortalUseCase

    /**
     * Assigned in onCreate by UnityStoryInjector.inject(this) and handed to OverlayViewFactory in
     * onViewCreated.
     */
    lateinit var unityStoryComponent: UnityStoryComponent

    /*
    In viewModel there are articleData that contains selected/current story item
    * */
    val viewModel: UnityStoryViewModel by viewModels { vmFactory }

    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity; it
     * supplies connectivity changes and receives community status and story details.
     */
    val overlayViewModel: StoryOverlayViewModel by activityViewModels { vmFactory }

    val contentRatingViewModel: ContentRatingViewModel by viewModels { vmFactory }

    private lateinit var webClient: BaseWebViewClient

    private lateinit var jsObject: StoryDetailsJSObject

    /**
     * The viewModels and activityViewModels delegates read this factory only on first access, so
     * no view model may be touched before onCreate assigns it.
     */
    private lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Non-null only between onCreateView and onDestroyView; the public binding getter stays
     * nullable, so callers reach views through safe calls.
     */
    private var _binding: UnitystoryDetailsFragmentBinding? = null

    /**
     * Fetched once when the fragment is constructed; onDestroy clears its slideshow info unless
     * the tenant group is TWELVE_APP.
     */
    val slideshowManager = SlideshowManager.getInstance()

    lateinit var slideshowViewPagerViewModel: SlideshowViewPagerViewModel

    lateinit var storySlideNavigator: StorySlideNavigator

    val binding: UnitystoryDetailsFragmentBinding?
        get() = _binding

    val storyMainPanel: SwipeBackLayout?
        get() = binding?.storyMainPanel

    val storyWebClient: BaseWebViewClient
        get() = webClient

    lateinit var oEmbedManager: OEmbedManager

    lateinit var pollsManager: PollsManager

    /**
     * Taken from the article meta in openStory, written to the saved state and read back in
     * onViewCreated.
     */
    var fullCategoryMainUrl: String? = null

    /**
     * Receives the storyMainPanel scroll offsets before jsObject is told the vertical offset.
     */
    var contentScrollCallback: ((x: Int, y: Int) -> Unit)? = null

    /**
     * Null until the first openStory; passed along with every web tracking event.
     */
    private var currentArticle: UnityArticle? = null

    open fun getTargetSpecificDependencies(): StoryTargetSpecificDependencies {
        return StoryTargetSpecificDependencies.getDefault()
    }

    /**
     * Null by default; whatever a subclass returns is passed to OverlayViewFactory.
     */
    open fun getDestinationListener(): ((() -> Unit) -> Unit)? {
        return null
    }

    /*
    Callbacks to be called before/when story result contains error.
    */
    open fun beforeError() {}
    /**
     * Receives false both when handleError found no case and when the error resource carried no
     * data.
     */
    open fun onError(isErrorHandled: Boolean) {}

    abstract fun getUnityArticleEventsHandler(): UnityArticleEventsHandler

    abstract fun getUnityArticleCommunityEventsHandler(): UnityArticleCommunityEventsHandler

    open fun isDisplayNowInfobox(): Boolean = false

    open fun openSlideShow() {
        storySlideNavigator.openSlideShow()
    }

    /*
    Handle exceptions, when story result contains error.
    And now contained errors: ticker/teaser, article with video or slideshow and web link.
    */
    open fun handleError(unityArticle: UnityArticle): Boolean {
        // Read only for the video branch.
        val storyUrl = arguments?.getString(STORY_URL)
        // Branches are checked in order and the first match wins. A ticker that also has a link, a
        // slideshow and a video opens the web view URL only. Returns false when none apply.
        return when {
            unityArticle.type == "ticker" || unityArticle.isRenderInWebView -> {
                getUnityArticleEventsHandler().openWebsiteUrl(
                    false,
                    remoteConfigValues.getStoryUrlForWebView(unityArticle.content?.meta?.teaser?.default?.url),
                    true,
                    unityArticle
                )
                true
            }
            unityArticle.content?.link != null -> {
                // The branch condition has already seen a non-null link.
                val link = unityArticle.content!!.link!!
                getUnityArticleEventsHandler().openWebsiteUrl(
                    link.openInNewWindow == true,
                    link.url,
                    true,
                    unityArticle
                )
                true
            }
            unityArticle.content?.slideshow != null -> {
                openSlideShow()
                true
            }
            unityArticle.content?.video != null -> {
                getUnityArticleEventsHandler().playVideo(storyUrl)
                true
            }
            else -> false
        }
    }

    /*
    1) Get info from fragment start arguments
    2) Load the story result using viewModel with given arguments
    second argument indicates is story result from server have to fetched or just loaded..
    */
    fun loadStory(isWithoutTrackingModel: Boolean = false, isShouldFetch: Boolean = false, isContentRefresh: Boolean = false) {
        // Without a STORY_ID argument nothing below is loaded.
        val storyId = arguments?.getString(STORY_ID)
        val parent = arguments?.getString(CATEGORY_ID)
        val storyUrl = arguments?.getString(STORY_URL)
        val trackModel: UnityStoryTrackModel?
        if (isWithoutTrackingModel) {
            // The connectivity observer calls loadStory(true), so a reload after coming back
            // online sends no tracking model.
            trackModel = null
        } else {
            // as? yields null when the argument is missing or holds another type.
            trackModel = (arguments?.getSerializable(TRACKING_MODEL) as? UnityStoryTrackModel)
        }
        // Splits on commas without trimming, e.g. "ticker,video" gives ["ticker", "video"], but
        // "ticker, video" keeps the leading space in " video".
        val notValidTypes = arguments?.getString(NOT_VALID_TYPES)?.split(",")

        storyId?.let {
            StoryDetailsProfiler.onStoryStartLoad(it)
            // Fetching is requested when either the SHOULD_FETCH argument or the isShouldFetch
            // parameter is true; a missing argument reads as false.
            viewModel.loadStory(
                it,
                storyUrl,
                trackModel,
                parent,
                notValidTypes,
                arguments?.getBoolean(SHOULD_FETCH) == true || isShouldFetch,
                isContentRefresh,
                isDisplayNowInfobox(),
                arguments?.getString(GIFT_TOKEN)
            )
        }
    }

    @SuppressLint("AddJavascriptInterface")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Captured once and used to guard the offline reload below.
        val storyId = arguments?.getString(STORY_ID)

        // Bound to viewLifecycleOwner, so updates stop with the view. The progress bar is visible
        // only while the status is LOADING.
        viewModel.articleData.observe(viewLifecycleOwner) {
            var isErrorHandled = false
            binding?.insProgressBar?.visibility =
                if (it.status === Resource.Status.LOADING) View.VISIBLE else View.GONE
            when {
                it.status === Resource.Status.SUCCESS -> {
                    Timber.d("[stp1] story receive result ")
                    // A success without data calls the activity's onBackPressed instead of
                    // rendering.
                    it.data?.let { unityStoryResult ->
                        jsObject.unityStoryResult = unityStoryResult
                        val data = unityStoryResult.unityArticle
                        val article = unityStoryResult.storyHtml
                        // Missing HTML is passed as an empty string.
                        openStory(data, article ?: "")
                    } ?: activity?.onBackPressed()
                }
                it.status === Resource.Status.ERROR -> {
                    // Order is beforeError, then handleError only when data is present, then
                    // onError with the outcome.
                    beforeError()
                    it.data?.let { unityStoryResult ->
                        isErrorHandled = handleError(unityStoryResult.unityArticle)
                    }
                    onError(isErrorHandled)
                }
            }
        }

        viewModel.slideshowNextPageLoaded.observe(viewLifecycleOwner) {
            jsObject.addNewSlideshowItems(it)
        }

        overlayViewModel.connectivityLiveData.observe(viewLifecycleOwner) {
            // Reloads only when connectivity is true, the last result was produced in offline
            // mode, and a story id exists. A null last result makes the comparison false, so
            // nothing is reloaded.
            if (it && (viewModel.articleData.value?.data?.onlineMode == false) && storyId != null) {
                loadStory(true)
            }
        }
        // In the fragment lifecycle these lines run after onViewCreated, so jsObject already
        // exists.
        jsObject.overlayViewModel = overlayViewModel
        jsObject.unityStoryViewModel = viewModel
        jsObject.ratingViewModel = contentRatingViewModel
        // Unlike loadStory, this always takes the tracking model from the arguments.
        contentRatingViewModel.storyTrackModel = arguments?.getSerializable(TRACKING_MODEL) as? UnityStoryTrackModel

        storyId?.let {
            // The push flag is set only when a story id exists, and defaults to false.
            viewModel.pushTriggered = arguments?.getBoolean(PUSH_TRIGGERED) ?: false
        }

        // The first load keeps the tracking model and fetches only when the arguments ask for it.
        loadStory()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection fills the @Inject fields here; everything below also comes from the injector's
        // app component.
        unityStoryComponent = UnityStoryInjector.inject(this)
        vmFactory = UnityStoryInjector.appComponent().getViewModelFactory()
        slideshowViewPagerViewModel = UnityStoryInjector.appComponent().getSlideshowViewPagerViewModel()
        oEmbedManager = UnityStoryInjector.appComponent().getOEmbedManager()
        pollsManager = UnityStoryInjector.appComponent().getPollsManager()
        storySlideNavigator = UnityStoryInjector.appComponent().getStoryPostCommentNavigator()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching, since the fragment manager adds the returned root itself.
        _binding = UnitystoryDetailsFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Uses state created in onCreate, so this cleanup pairs with onCreate, not with the view.
        slideshowViewPagerViewModel.removeOnSlidShowChangeListener()
        if (unityTargetConfig.unityTenantsGroup != UnityTenantsGroup.TWELVE_APP)
            slideshowManager.clearSlideshowInfo()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Teardown order: bridge, observers, WebView data, panel, then the login listener.
        // _binding is cleared last so the safe calls above still reach the views.
        jsObject.onDestroy()
        viewModel.articleData.removeObservers(viewLifecycleOwner)
        binding?.webView?.destroyData()
        binding?.storyMainPanel?.onDestroy()
        getTargetSpecificDependencies().storyTargetSpecificAPI.removeLoginStatusListener(storyLoginStatusListener)
        _binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Skipped when the fragment is not added; otherwise the WebView is paused when hidden and
        // resumed when shown.
        if (isAdded) {
            if (hidden) {
                binding?.webView?.onPause()
            } else {
                binding?.webView?.onResume()
            }
        }
        super.onHiddenChanged(hidden)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Restored in onViewCreated under the same private key.
        outState.putString(BUNDLE_KEY_WEMF_PATH, this.fullCategoryMainUrl)
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored value replaces the field only when it is non-null.
        savedInstanceState?.getString(BUNDLE_KEY_WEMF_PATH)?.let {
            fullCategoryMainUrl = it
        }
        // Without a binding no wiring happens, and later jsObject users would throw.
        val binding = binding ?: return
        val parentPanel = binding.parentPanel
        val webView = binding.webView

        // Built on the view lifecycle owner, so overlays follow the view rather than the fragment.
        val overlayViewFactory = OverlayViewFactory(
            viewLifecycleOwner,
            binding.parentPanel.context,
            getUnityArticleEventsHandler(),
            getUnityArticleCommunityEventsHandler(),
            unityTargetConfig,
            trackingManager,
            unityBrivetroManager,
            videoPortalUseCase,
            unityPreferenceUtils,
            adStatusController,
            unityStoryComponent,
            getDestinationListener(),
            getTargetSpecificDependencies().storyTargetSpecificAPI,
            unityFBConfigValuesProvider
        )

        // A new bridge is created every time the view is created, replacing the one from any
        // earlier view.
        jsObject = StoryDetailsJSObject(
            getUnityArticleEventsHandler(),
            parentPanel,
            webView,
            overlayViewFactory,
            slideshowViewPagerViewModel,
            oEmbedManager,
            pollsManager,
            unityTargetConfig,
            unityFBConfigValuesProvider,
            getTargetSpecificDependencies().storyTargetSpecificAPI,
            trackingManager
        )
        // Always overwrites a client given earlier through setWebViewClient; only calls made after
        // this point keep their client.
        webClient = UnityWebViewClient(
            getUnityArticleEventsHandler(),
            requireContext()
        )
        webView.initSettingsForStory()
        // Page scripts reach the two bridges under the names CALL_ANDROID_JS_NAME and
        // APP_INTERFACE_JS_NAME.
        webView.addJavascriptInterface(jsObject, CALL_ANDROID_JS_NAME)
        webView.addJavascriptInterface(AppWebInterface(view.context), APP_INTERFACE_JS_NAME)
        webView.setWebViewEventsListener(object : FirebaseEventsTrackerJSInterface.WebViewTrackListener{
            override fun trackWebEvent(paramsFirebase: Map<String, String>) {
                // currentArticle may still be null if the page reports events before openStory has
                // run.
                trackingManager.trackWebEvent(paramsFirebase, currentArticle)
            }
        })
        webView.setWebViewClient(webClient)
        webView.setBackgroundColor(Color.TRANSPARENT)
        // Every layout change of the WebView restores the panel's last scroll position.
        binding.webView.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            binding.storyMainPanel.restoreLastScrollPosition()
        }
        binding.storyMainPanel.scrollListener = object : SwipeBackLayout.OnScrollListener {
            override fun onScroll(scrollX: Int, scrollY: Int) {
                contentScrollCallback?.invoke(scrollX, scrollY)
                jsObject.onScroll(scrollY)
            }
        }
        binding.storyMainPanel.unityTargetConfig = unityTargetConfig
        binding.storyMainPanel.isVerticalScrollBarEnabled = false
        // Registered here and removed in onDestroyView, so the listener lives as long as the view.
        getTargetSpecificDependencies().storyTargetSpecificAPI.setLoginStatusListener(storyLoginStatusListener)
    }

    /**
     * Created with the fragment, so it can be called before onViewCreated; the isInitialized check
     * drops those early calls.
     */
    private val storyLoginStatusListener = object : StoryLoginStatusListener {
        override fun onLoginStatusChanged(isUserLoggedIn: Boolean) {
            if (::jsObject.isInitialized)
                jsObject.onUserLoginStatusChanged(isUserLoggedIn)
        }
    }

    /**
     * Runs the tracking hook first, then returns whatever the bridge decides; throws if called
     * before onViewCreated.
     */
    fun onBackPressed(): Boolean {
        trackCategoryOnBack()
        return jsObject.onBackPressed()
    }

    open fun trackCategoryOnBack() {

    }

    open fun openStory(article: UnityArticle, htmlText: String) {
       currentArticle = article
        val content = article.content
        fullCategoryMainUrl = content?.meta?.mainCategoryFullUrlPath
        // Overlays from a previous story are removed before the new one loads.
        jsObject.clearOverlays()

        // Runs on the IO dispatcher within the fragment's lifecycleScope, so it is cancelled when
        // the fragment is destroyed, not when its view is. The status is written from that
        // background thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val communityStatus = getUnityArticleEventsHandler().getArticleCommunityData(article)
            overlayViewModel.communityStatus = communityStatus
        }

        // The WebView is tagged with the article id under R.id.storyId.
        binding?.webView?.setTag(R.id.storyId, article.id)
        binding?.webView?.openStory(article, htmlText)
        overlayViewModel.setStoryDetail(
            article.id,
            content?.article?.title,
            article.subTitle
        )
    }

    fun setViewWrapper(v: (view: View) -> View) {
        // The given wrapper is applied only to non-null views; null passes through unchanged.
        jsObject.viewWrapper = { view -> view?.let(v) }
    }

    fun setArticleLinksUrlsListener(callback: (urls: String) -> Unit) {
        jsObject.articleLinksUrlsListener = callback
    }

    fun setArticleLengthListener(callback: StoryDetailsJSObject.ArticleLengthListener) {
        jsObject.articleLengthListener = callback
    }

    fun setWebViewClient(webViewClient: BaseWebViewClient) {
        this.webClient = webViewClient
        // Updates the stored client and, when a view exists, the WebView's client.
        binding?.webView?.webViewClient = webViewClient
    }

    fun setInfoboxCollapseListener(callback: (isCollapse: Boolean) -> Unit) {
        jsObject.infoboxCollapseListener = callback
    }

    fun setFooterView(v: ViewGroup) {
        jsObject.footerView = v
    }

    /**
     * Expects a color resource id, not an ARGB value.
     */
    fun setBackgroundColor(@ColorRes color: Int) {
        binding?.udfMainContainer?.setBackgroundResource(color)
    }

    fun setReportsPositionElementsListener(callback: StoryDetailsJSObject.ReportsPositionElementsListener) {
        jsObject.reportsPositionElementListener = callback
    }

    /**
     * Argument keys shared with callers that build this fragment's arguments; the private key is
     * used only for saved instance state.
     */
    companion object {
        const val CATEGORY_ID = "categoryId"
        const val SUBCATEGORY = "subCategory"
        const val STORY_ID = "storyId"
        const val IS_DIALOG = "isDialog"
        const val NOT_VALID_TYPES = "notValidTypes"
        const val PUSH_TRIGGERED = "pushTriggered"
        const val TRACKING_MY_VIEW = "trackingMyView"
        const val STORY_URL = "storyUrl"
        const val TRACKING_MODEL = "trackingModel"
        const val CALL_ANDROID_JS_NAME = "callToAnAndroidFunction"
        const val APP_INTERFACE_JS_NAME = "appInterface"
        const val SHOULD_FETCH = "shouldFetch"
        const val GIFT_TOKEN = "giftToken"
        private const val BUNDLE_KEY_WEMF_PATH = "UnityStoryDetailFragment_Wemf_Path"
    }
}
