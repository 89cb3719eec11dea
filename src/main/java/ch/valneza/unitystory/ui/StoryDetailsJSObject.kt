/*
 * Acts as the JavaScript bridge between a story page rendered in an ObservableWebView and native
 * Android views stacked over it in the overlays container. Page callbacks arrive on a thread other
 * than the UI thread, so most of them post their work to overlays before touching views. For an
 * overlay, the page first calls onScrolledIntoView, which creates a hidden, tagged view.
 * onSlotReady later reveals it, and onPositionChanged moves it. Layout changes send each overlay's
 * height back to the page. Polls use a separate path: onHtmlLoaded registers the page with
 * PollsManager, onPollAction records a vote, and both end by pushing results into the page through
 * javascript: URLs.
 */
package ch.valneza.unitystory.ui

import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.FrameLayout

import androidx.core.view.ViewCompat

import ch.valneza.unity.domain.misc.extensions.getUnityQuantityString
import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unity.domain.misc.extensions.isDarkMode
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.config.isPrometheusApp
import ch.valneza.unity.ui.base.misc.extensions.beInvisible
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import ch.valneza.unity.ui.feature.webview.ObservableWebView
import ch.valneza.unity.ui.misc.extensions.overlayOffset
import ch.valneza.unity.ui.misc.extensions.updateOverlayHeight
import ch.valneza.unitysdk.data.model.polls.Poll
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitystory.R
import ch.valneza.unitystory.data.repository.PollsManager
import ch.valneza.unitystory.data.repository.PollsManagerListener
import ch.valneza.unitystory.domain.EmbeddedSlidesModel
import ch.valneza.unitystory.domain.UnityStoryResult
import ch.valneza.unitystory.domain.elements.builders.OEmbedManager
import ch.valneza.unitystory.domain.targetcomponents.StoryTargetSpecificAPI
import ch.valneza.unitystory.domain.webcontent.StoryDetailsElementsPositionsChecker
import ch.valneza.unitystory.misc.events.UnityArticleEventsHandler
import ch.valneza.unitystory.misc.util.StoryDetailsProfiler
import ch.valneza.unitystory.misc.util.StorySlideshowUtils
import ch.valneza.unitystory.misc.widget.NestedScrollView
import ch.valneza.unitystory.ui.slideshow.FullscreenSlideshowProvider
import ch.valneza.unitystory.ui.slideshow.SlideshowInArticleView
import ch.valneza.unitystory.ui.viewmodel.ContentRatingViewModel
import ch.valneza.unitystory.ui.viewmodel.SlideshowViewPagerViewModel
import ch.valneza.unitystory.ui.viewmodel.StoryOverlayViewModel
import ch.valneza.unitystory.ui.viewmodel.UnityStoryViewModel

import timber.log.Timber

/**
 * The constructor requires overlays to already have a ViewGroup parent, because init reads it. The
 * webView's plain tag must hold a UnityArticle, and its R.id.storyId tag must hold a String,
 * before the page calls back; several callbacks cast these tags without a null check.
 */
class StoryDetailsJSObject(
        private val eventHandler: UnityArticleEventsHandler,
        private val overlays: ViewGroup,//container layout where overlays are pushed to
        private val webView: ObservableWebView,
        private val overlayViewFactory: OverlayViewFactory,
        private var slideshowViewPagerViewModel: SlideshowViewPagerViewModel,
        private var oEmbedManager: OEmbedManager,
        private var pollsManager: PollsManager,
        private var unityDataConfig: UnityTargetConfig,
        private var unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
        private var storyTargetSpecificActions: StoryTargetSpecificAPI,
        private val trackingManager: UnityTrackingManager

) {

    var ratingViewModel: ContentRatingViewModel? = null
    var overlayViewModel: StoryOverlayViewModel? = null
    var unityStoryViewModel: UnityStoryViewModel? = null
    var unityStoryResult: UnityStoryResult? = null
    /**
     * Maps each overlay's content id to the last height sent to the page. createOverlayView seeds
     * it with 0, so the first non-zero layout is always reported. clearOverlays empties it, so
     * recreated overlays report again.
     */
    var overlayJsCurrentHeights = mutableMapOf<String, Int>()
    var reportsPositionElementListener: ReportsPositionElementsListener? = null
    var articleLinksUrlsListener: ((String) -> Unit)? = null
    /**
     * Applied to every view the factory creates, before the view is tagged and added. The default
     * returns the view unchanged. Returning null means no overlay is added for that id.
     */
    var viewWrapper: (View?) -> View? = { view -> view }
    /**
     * Replayed into onScroll each time createOverlayView runs, so the factory sees the current
     * visible bottom edge without waiting for the next scroll.
     */
    private var lastScrollPosition: Int = 0
    /**
     * The same parent that scrollToInfobox casts to NestedScrollView. Its height is the viewport
     * added to the scroll offset in onScroll.
     */
    private var parentScrollView: ViewGroup
    private var context = overlays.context
    private val storySlideshowUtils: StorySlideshowUtils by lazy { StorySlideshowUtils() }
    private val fullscreenSlideshowComposer: FullscreenSlideshowProvider
    var footerView: ViewGroup? = null
    var storyDetailsElementsPositionsChecker: StoryDetailsElementsPositionsChecker

    init {
        overlays.let {
            // The cast throws if overlays has no parent or the parent is not a ViewGroup.
            parentScrollView = it.parent as ViewGroup
        }

        fullscreenSlideshowComposer = FullscreenSlideshowProvider(unityDataConfig)
        storyDetailsElementsPositionsChecker = StoryDetailsElementsPositionsChecker(webView)
        // Binds the embed manager to this web view. onDestroy releases it.
        oEmbedManager.init(webView)
    }

    var infoboxCollapseListener: ((Boolean) -> Unit)? = null
    var articleLengthListener: ArticleLengthListener? = null

    /**
     * Handles the storyTitle id separately from overlays: it only feeds the header position to
     * overlayViewModel. Any other id is moved only if an overlay with that tag already exists, so
     * positions for ids not yet created are dropped.
     */
    private fun changeOverlayPosition(elementId: String, position: String) {
        if (elementId == "storyTitle") {
            // Converts a CSS pixel value into a position relative to the visible web view. For
            // example, position "100" at density 2.0, with scrollY 0 and topMargin 50, gives 200 −
            // 0 − 50 = 150. A non-numeric position makes toFloat throw.
            val newTitlePosition =
                    position.toFloat() * webView.resources.displayMetrics.density - webView.scrollY - ((webView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin?: 0);
            overlayViewModel?.headerPos = newTitlePosition.toInt()
        } else {

            getOverlayView(elementId)?.let {

                setOverlayPosition(elementId, it, position);

            }
        }
    }

    private fun createOverlayView(contentId: String, overlayPosition: String) {

        // Creates at most one view per content id, because an existing tagged child short-circuits
        // the whole block.
        if (getOverlayView(contentId) == null) {
            // Skips creation while the container is detached, for example after the screen has
            // gone away but posted callbacks still run.
            if (!ViewCompat.isAttachedToWindow(overlays)) {
                return
            }
            // Both view models are force-unwrapped here, so they must be assigned before the page
            // reports any element in view.
            viewWrapper(overlayViewFactory.createView(contentId, unityStoryViewModel!!, unityStoryResult, ratingViewModel!!, footerView))?.let {view->
                Timber.d("piano-premium display element $contentId");
                // Overlays stay invisible until onSlotReady reveals them after the overlay delay.
                view.beInvisible()
                view.tag = contentId;
                overlayJsCurrentHeights[contentId] = 0
                //set current position in html

                setOverlayPosition(contentId, view, overlayPosition);

                // this is necessary to center views on tablets
                val pr = FrameLayout.LayoutParams(getOverlaysWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                pr.gravity = Gravity.CENTER_HORIZONTAL
                // The view is added on top of the container's existing children. clearOverlays
                // relies on the web view staying at index 0.
                overlays.addView(view, pr)
                // From here on, every height change of this overlay is sent back to the page.
                view.addOnLayoutChangeListener(OverlayLayoutChangeListener(contentId))
            };
            //we update position
            onScroll(lastScrollPosition)

        }

    }

    private fun displayOverlayById(contentId: String) {
        getOverlayView(contentId)?.let {
            it.beVisible()
        }
    }

    /**
     * Returns the delay in milliseconds before a ready slot is shown: 500 for PROMETHEUS on API 23
     * or lower, 300 otherwise.
     */
    private fun getOverlayDelay() = if (unityDataConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS && Build.VERSION.SDK_INT <= 23) DISPLAY_OVERLAY_DELAY_OLD else DISPLAY_OVERLAY_DELAY

    /**
     * Scans only the direct children of overlays and compares each tag with equals. It returns the
     * first match, or null when nothing matches.
     */
    private fun getOverlayView(contentId: String): View? {
        for (i in 0 until overlays.getChildCount()) {
            val child = overlays.getChildAt(i);
            if (child.tag == contentId) {
                return overlays.getChildAt(i)
            }
        }
        return null;
    }

    /**
     * PROMETHEUS apps always fill the width. Other apps cap overlays at MAX_WIDTH converted to
     * pixels, but only when the container is wider than that. For example, if the cap converts to
     * 1240, a 1600 px container gets 1240 and a 1080 px container gets MATCH_PARENT. An unmeasured
     * container with width 0 also gets MATCH_PARENT.
     */
    private fun getOverlaysWidth(): Int {
        if (unityDataConfig.isPrometheusApp()) {
            return ViewGroup.LayoutParams.MATCH_PARENT
        }

        val globalMaxWidth = context.convertDpToPixels(MAX_WIDTH)

        if (globalMaxWidth < overlays.getWidth()) {
            return globalMaxWidth;
        }
        return ViewGroup.LayoutParams.MATCH_PARENT
    }


    /**
     * Returns the quantity-string id that showPollsResults uses for the vote-count label.
     */
    private fun getPoolText() = if (unityDataConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) "TotalVotes" else "Participants"
    /**
     * Returns the name of the page-side poll object used as the target of every javascript: poll
     * call.
     */
    private fun getPoolsName() = if (unityDataConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) "pollPromJS" else "pollJS"

    /**
     * Does nothing when the model has no slides. It looks up the view by model.id anywhere under
     * overlays and appends images only if that view is a SlideshowInArticleView.
     */
    fun addNewSlideshowItems(model: EmbeddedSlidesModel) {
        model.slides?.let {
            val list = storySlideshowUtils.getSlideshowImages(it);
            overlays.findViewWithTag<View>(model.id).let {
                if (it is SlideshowInArticleView) {
                    it.addNewItems(list as List<Image>)
                }
            }
        }


    }

    /**
     * Resets the overlay state for a new page. Because each child at the end is removed until one
     * remains, the first child must be the web view.
     */
    fun clearOverlays() {
        overlayJsCurrentHeights.clear()
        //we expect that first view is web view, so we remove all except first item
        while (overlays.childCount > 1) {
            overlays.removeViewAt(overlays.childCount - 1)
        }
    }

    @JavascriptInterface
    fun getStringResource(unityStringId: String) = webView.context.getUnityString(unityStringId)

    /**
     * Returns an empty string instead of null when the tenant's URL is not configured.
     */
    @JavascriptInterface
    fun getTenantHost(): String =
            if (unityDataConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS)
                unityFBConfigValuesProvider.rootURLsModel?.webviewTeaser ?: ""
            else unityFBConfigValuesProvider.webSiteUrl ?: ""


    @JavascriptInterface
    fun callToAnAndroidFunction() {
    }

    @JavascriptInterface
    fun onArticleLengthComputed(length: Int) {
        // Posting makes the listener run on the UI thread, in order with the other posted
        // callbacks.
        overlays.post {
            articleLengthListener?.onArticleLengthComputed(length)
        }
    }

    @JavascriptInterface
    fun onPollAction(pollId: String, answerId: String?, pollTitle: String, pollAnswer: String) {

        // A vote without an answer id is ignored before anything is posted.
        if (answerId === null) {
            return
        }

        try {
            overlays.post {
                // The polls-active flag is read when the posted block runs, not when the page
                // calls in. A vote that arrives after polls are switched off is dropped.
                if (!storyTargetSpecificActions.isPollsActive) {
                    return@post
                }

                pollVoteAction(pollId, answerId, pollTitle, pollAnswer)
            }

        } catch (t: Throwable) {
            Timber.e(t)
        }
    }

    @JavascriptInterface
    fun onPositionChanged(elementId: String, position: String) {
        // Three consumers run in a fixed order: the external listener, the overlay or header
        // repositioning, and the positions checker. The last one casts webView.tag to
        // UnityArticle.
        overlays.post {
            reportsPositionElementListener?.onPositionChanged(elementId, position)
            changeOverlayPosition(elementId, position)
            storyDetailsElementsPositionsChecker.onPositionChanged(webView.tag!! as UnityArticle, elementId, position)
        }
    }

    @JavascriptInterface
    fun reportedPositionsForHeight(height: Int){
        overlays.post {
            storyDetailsElementsPositionsChecker.reportedPositionsForHeight(height)
        }

    }

    /**
     * Passes the visible bottom edge to the factory. For example, scrollY 400 in a parent 1800 px
     * high gives 2200.
     */
    fun onScroll(scrollY: Int) {
        lastScrollPosition = scrollY;

        overlayViewFactory.onScroll(scrollY + parentScrollView.height);
    }

    fun onBackPressed(): Boolean = overlayViewFactory.onBackPressed()

    /**
     * Tears down in sequence: the factory, the scroll listener, embeds, polls for this story id
     * (which may be null), the footer's link to its parent, and the positions checker.
     */
    fun onDestroy() {
        overlayViewFactory.onDestroy();
        webView.setOnScrollListener(null);
        oEmbedManager.onDestroy()
        pollsManager.onDestroy(webView.getTag(R.id.storyId) as String?)
        footerView?.parent?.let {
            (it as? ViewGroup)?.removeView(footerView);
        }
        storyDetailsElementsPositionsChecker.onDestroy()

    }

    @JavascriptInterface
    fun onHtmlLoaded() {
        // Runs only once the page reports it is loaded. The storyId tag must be set by then,
        // because the non-null String cast throws otherwise.
        overlays.post {
            oEmbedManager.onHtmlLoaded()
            Timber.d("story loaded ${webView.getTag(R.id.storyId) as String}")
            // Registers with the shared listener, so any results PollsManager already has are
            // shown with "-1", meaning no fresh vote.
            pollsManager.onWebPageLoad(webView.getTag(R.id.storyId) as String, pollManagerListener)
            if (unityDataConfig.unityTenantsGroup == UnityTenantsGroup.DISCO ||
                    unityDataConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
                // External-link icons are added only for the DISCO and PROMETHEUS tenant groups.
                webView.loadUrl("javascript:addIconToExternalLinks();")
            }
        }
    }

    @JavascriptInterface
    fun onLogin() {
        overlays.post {
            // Routes through storyTargetSpecificActions, whereas openLoginScreen routes through
            // eventHandler.
            runLoginAction(this)
        }
    }

    @JavascriptInterface
    fun onScrolledIntoView(elementId: String, position: String) {
        overlays.post {
            // This is the only path that creates overlays; see createOverlayView.
            dispatchScrolledIntoView(this, elementId, position)
        }
    }

    @JavascriptInterface
    fun onSlotReady(elementId: String) {
        // Reveals the overlay after the tenant-dependent delay. Attachment is checked when the
        // delay ends, and nothing happens if no view with that id exists.
        overlays.postDelayed({
            if (ViewCompat.isAttachedToWindow(overlays)) {
                displayOverlayById(elementId);
            }
        }, getOverlayDelay())
    }

    @JavascriptInterface
    fun onStoryRendered() {
        // The time is captured on the calling thread before posting, so waiting in the UI queue is
        // not counted in the render time.
        val now = System.currentTimeMillis()
        overlays.post {
            StoryDetailsProfiler.onStoryRender(now)
        }

    }

    fun onUserLoginStatusChanged(isLoggedIn: Boolean) {
        webView.post {
            // The boolean is inserted as the literal true or false. The call is posted to the web
            // view because loadUrl must run on its thread.
            webView.loadUrl("javascript:${getPoolsName()}.onUserLoginStatusChanged($isLoggedIn)");
        }
    }


    @JavascriptInterface
    fun openAuthorFeed(feed: String, name: String, storyId: String) {
        overlays.post {
            eventHandler.openAuthorScreen(feed, name, storyId)
        }
    }

    @JavascriptInterface
    fun openCommentsScreen(url: String) {
        overlays.post {
            eventHandler.openCommentsPage(url);

        }
    }

    @JavascriptInterface
    fun openLoginScreen() {
        overlays.post {
            dispatchOpenLoginScreen(this)
        }
    }

    @JavascriptInterface
    fun openReaderFeedback(articleTitle: String?, articleLink: String?) {
        overlays.post {
            runDispatchReaderFeedback(this, articleTitle, articleLink)
        }
    }

    @JavascriptInterface
    fun openTagElement(name: String, feed: String) {
        overlays.post {
            eventHandler.openTagScreen(name, feed)
        }
    }

    /**
     * Callback from the web view JS object
     * @param json article link click tracking data
     */
    @JavascriptInterface
    fun saveArticleLinkImpressionUrl(json: String) {
        overlays.post {
            dispatchArticleLinkImpressionUrl(this, json)
        }
    }

    @JavascriptInterface
    fun scrollToInfobox(height: Int) {
        overlays.post {
            // Uses the same CSS-to-pixel conversion as the story title. For example, height 1500
            // at density 2.0, with scrollY 0 and no margin, gives 3000.
            val newInfoboxPosition = height * this.webView.resources.displayMetrics.density - this.webView.scrollY - ((webView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0);
            // Throws if the parent of overlays is not this NestedScrollView type.
            val parent = overlays.parent as NestedScrollView
            // scroll only if the infobox lies below the middle of the screen
            if (newInfoboxPosition.toInt() - parent.scrollY > context.resources.displayMetrics.heightPixels / 2) {
                parent.smoothScrollTo(0, newInfoboxPosition.toInt(), INFOBOX_SCROLL_ANIMATION_DURATION_MS)
            }
        }
    }

    @JavascriptInterface
    fun tapOnInfoboxButton(href: String) {
        try {
            // The tag cast and the URI parse both run inside the try, so failures are printed
            // rather than thrown back to the page.
            val unityEvent = webView.tag!! as UnityArticle;
            // Only hrefs that carry a url query parameter lead to anything being posted.
            Uri.parse(href).getQueryParameter("url")?.let {
                overlays.post {
                    deliverArticle(this, it, unityEvent)
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    @JavascriptInterface
    fun tapOnStoryImage(elementId: String) {
        // This cast runs on the calling thread and is not wrapped in a try, unlike in
        // tapOnInfoboxButton.
        val unityEvent = webView.tag!! as UnityArticle;

        (unityEvent.content?.article?.elements)?.let {
            // Taps on ids that match no image in the article tree are ignored.
            searchImageById(it, elementId)?.let { image ->
                overlays.post {
                    eventHandler.openImage(image);
                    // The last argument becomes true when the prepared slideshow has fewer than
                    // two images.
                    fullscreenSlideshowComposer.prepareFullscreenSlideshow(image, unityEvent, null)
                            .let { fullscreenModel ->
                                slideshowViewPagerViewModel
                                        .openFullScreen(elementId,
                                                fullscreenModel.images as List<Image>,
                                                unityEvent,
                                                fullscreenModel.slidePosition,
                                                fullscreenModel.images.size < 2)
                            }

                }

            }
        }
    }


    /**
     * Reports false for collapsed and true for expanded. With no listener it returns Unit, so the
     * page receives no value.
     */
    @JavascriptInterface
    fun infoboxCollapsed() = infoboxCollapseListener?.invoke(false) ?: Unit

    @JavascriptInterface
    fun infoboxExpanded() = infoboxCollapseListener?.invoke(true) ?: Unit

    @JavascriptInterface
    fun isUserLoggedIn(): Boolean = eventHandler.isUserLoggedIn()

    private fun pollVoteAction(contentId: String, answerId: String, questionName: String, answerName: String) {
        val answerIdInt = answerId
        // When PollsManager returns the poll, the results are shown with the id of the answer just
        // voted.
        pollsManager.onVote(contentId, webView.getTag(R.id.storyId) as String, answerIdInt, object : PollsManagerListener {
            override fun showPollsDetails(poll: Poll) {
                showPollsResults(poll, answerIdInt);
            }

        }, storyTargetSpecificActions.userId, storyTargetSpecificActions.languageCode)

        // Tracking is called right after onVote returns, without waiting for the listener.
        trackingManager.trackPollVoteClick(webView.tag as UnityArticle, questionName, answerName, contentId, answerIdInt);

    }

    /**
     * Shared by every onHtmlLoaded call. "-1" tells showPollsResults to fall back to the user's
     * stored answer.
     */
    private val pollManagerListener = object : PollsManagerListener {
        override fun showPollsDetails(poll: Poll) {
            showPollsResults(poll, "-1")
        }
    }

    /**
     * Searches depth-first, checking an element's own image before its nested elements. The first
     * match wins, so duplicate ids resolve to the earliest one in document order.
     */
    private fun searchImageById(elements: List<UnityArticle.Element>, contentId: String): Image? {
        elements.forEach { element ->
            if (element.image != null &&
                    element.image?.id == contentId) {
                return element.image
            }
            element.elements?.let {
                searchImageById(it, contentId)?.let {

                    return it;
                }
            }
        }
        return null;
    }

    private fun setOverlayPosition(contentId: String, overlayView: View, overlayPosition: String){
        // An empty position leaves the view where it is.
        if (overlayPosition.isNotEmpty()) {
            // ad overlays keep their position, reduced by the ads loading offset, as a view tag
            if (contentId.startsWith("ad")) {
                // For example, position "1200" with an ads loading offset of 100 stores "1100". A
                // non-integer position makes toInt throw.
                val morphedOverlayPosition = overlayPosition.toInt() - storyTargetSpecificActions.adsLoadingOffset
                overlayView.setTag(R.id.positionOnWebView, morphedOverlayPosition.toString())
            }
            if (contentId == "storyFooter") {
                Timber.d("[JS_LOG] overlayView position $overlayPosition sy: ${webView.scrollY.toFloat()} mt: ${(webView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                        ?: 0} dens: ${webView.resources.displayMetrics.density} ${webView.getTag(R.id.storyId) as String}");
            }
            // Applies the page position to the view itself. The ad tag above is stored separately
            // and does not change this placement.
            webView.overlayOffset(overlayPosition, overlayView)
        }
    }

    private fun showPollsResults(poll: Poll, answerId: String) {
        // "-1" selects poll.userAnswer; any other id is shown as given.
        val answerCount = if (answerId.equals("-1")) poll.userAnswer else answerId
        Timber.d("${getPoolsName()}: $answerId show polls results $poll");
        // PROMETHEUS adds a trailing dark-mode argument to the JS call. Other tenants add nothing.
        val isPrometheus = if (unityDataConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            ", ${context.isDarkMode()}";
        } else {
            ""
        }
        webView.post {
            // For a non-PROMETHEUS poll "p1" voted "2" with 10 votes, this calls
            // pollJS.showPollResult('p1', '2', 10, label, answers), where the label is the
            // quantity string for 10.
            webView.loadUrl("javascript:${getPoolsName()}.showPollResult('${poll.pollId}', '$answerCount', ${poll.totalCount}, '${context.getUnityQuantityString(getPoolText(), poll.totalCount)}', '${poll.answers}' ${isPrometheus});");
        }
    }

    /**
     * Reports a height only when it differs from the stored one. For example, stored 0 and a new
     * height of 320 stores 320 and posts it; a later layout still at 320 posts nothing. It also
     * tells the page whether the view is still invisible.
     */
    inner class OverlayLayoutChangeListener(private val elementId: String) : View.OnLayoutChangeListener {
        override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
            val stored = overlayJsCurrentHeights[elementId]
            val totalSize = v.height
            if (stored == null || stored != totalSize) {
                overlayJsCurrentHeights[elementId] = v.height
                overlays.post {
                    webView.updateOverlayHeight(elementId, v.height, v.visibility == View.INVISIBLE)
                }
            }
        }
    }

    /**
     * Receives every raw position the page reports, before any overlay handling.
     */
    interface ReportsPositionElementsListener {
        fun onPositionChanged(elementId: String, position: String)
    }

    interface ArticleLengthListener {
        fun onArticleLengthComputed(length: Int)
    }

    companion object {
        /**
         * Delays are in milliseconds, as passed to postDelayed. MAX_WIDTH is in dp, converted by
         * getOverlaysWidth.
         */
        const val DISPLAY_OVERLAY_DELAY = 300L
        const val DISPLAY_OVERLAY_DELAY_OLD = 500L

        const val MAX_WIDTH = 620

        const val INFOBOX_SCROLL_ANIMATION_DURATION_MS = 750

        /** The infobox button click, as posted by tapOnInfoboxButton. */
        @JvmStatic
        fun deliverArticle(jsObject: StoryDetailsJSObject, url: String, article: UnityArticle) {
            // Only tracks the click; any navigation is left to the event handler.
            jsObject.eventHandler.trackInfoboxButtonClick(url, article)
        }

        /** The login from a story element, as posted by onLogin. */
        @JvmStatic
        fun runLoginAction(jsObject: StoryDetailsJSObject) {
            jsObject.storyTargetSpecificActions.openLoginScreen()
        }

        /** The overlay for an element the page reports in view, as posted by onScrolledIntoView. */
        @JvmStatic
        fun dispatchScrolledIntoView(jsObject: StoryDetailsJSObject, elementId: String, position: String) {
            jsObject.createOverlayView(elementId, position)
        }

        /** The login screen request, as posted by openLoginScreen. */
        @JvmStatic
        fun dispatchOpenLoginScreen(jsObject: StoryDetailsJSObject) {
            jsObject.eventHandler.openLoginScreen()
        }

        /** The article link tracking data, as posted by saveArticleLinkImpressionUrl. */
        @JvmStatic
        fun dispatchArticleLinkImpressionUrl(jsObject: StoryDetailsJSObject, json: String) {
            // When no listener is set, the tracking data is dropped.
            jsObject.articleLinksUrlsListener?.invoke(json)
        }

        /** The reader feedback request, as posted by openReaderFeedback. */
        @JvmStatic
        fun runDispatchReaderFeedback(jsObject: StoryDetailsJSObject, articleTitle: String?, articleLink: String?) {
            jsObject.eventHandler.openReaderFeedback(articleTitle, articleLink)
        }
    }
}
