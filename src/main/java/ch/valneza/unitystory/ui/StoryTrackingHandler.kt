/*
 * Turns a story WebView's page-load and scroll events into one-shot reading analytics. Each
 * milestone goes to UnityTrackingManager, to UnityBrivetroManager as a TDAStoryReadingModel, or to
 * both. Callers first supply layout positions (links, dynamic teasers, story footer, comments
 * section) and link URLs, then call startTracking, which installs a page-finished listener and a
 * scroll listener; stopTracking removes both. Scroll milestones are checked only after the first
 * page-finished event, and boolean flags plus id sets stop any event from being sent twice by the
 * same handler. The load event also sets startTime, from which every later TDA event computes its
 * elapsed seconds.
 */
package ch.valneza.unitystory.ui

import android.view.ViewGroup
import android.webkit.WebView
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel
import ch.valneza.unity.sdk.model.domain.tda.StoryReadingAction
import ch.valneza.unity.sdk.model.domain.tda.TDAStoryReadingModel
import ch.valneza.unity.ui.base.elements.widgets.webview.BaseWebViewClient
import ch.valneza.unitystory.misc.widget.NestedScrollView

/**
 * A null scrollView means no scroll milestone ever fires, and a null commentFooterView is treated
 * as a footer of height 0.
 */
class StoryTrackingHandler(private val scrollView: NestedScrollView?,
                           private val webClient: BaseWebViewClient,
                           private val trackingManager: UnityTrackingManager,
                           private val commentFooterView: ViewGroup?,
                           private val unityBrivetroManager: UnityBrivetroManager,
                           private val storyFooterAppearedCallback: (() -> Unit)? = null,
                           private val onDynamicTeaserAppearedCallback: ((String) -> Unit)? = null) {

    /**
     * Its isNow (false when the model is null) and channelUnity are passed to every
     * UnityTrackingManager call.
     */
    var trackModel: UnityStoryTrackModel? = null
    /**
     * Passed to every tracking call as is, and its id becomes the TDA storyId, so a null article
     * still sends events with null values.
     */
    var article: UnityArticle? = null
    /**
     * Scroll-content y of the story footer; 0 means unknown, which changes how the full-read and
     * footer-depth checks behave.
     */
    var storyFooterPosition = 0

    /**
     * Maps element id to link URL; an id missing from the map is reported with a null URL.
     */
    private var articleLinksUrlsMap: Map<String, String>? = null
    /**
     * Element id to scroll-content y; a later call for the same id overwrites the position.
     */
    private val articleLinksPositionsMap = mutableMapOf<String, Int>()

    private val dynamicTeaserPositionMap = mutableMapOf<String, Int>()

    /**
     * Ids already reported; never cleared, so each link or teaser is reported at most once per
     * handler even if its position changes.
     */
    private val trackedArticleLinksImpression = mutableSetOf<String>()
    private val trackedDynamicTeaserImpression = mutableSetOf<String>()

    /**
     * Largest distance, in pixels, scrolled beyond the point where the footer top reaches the
     * viewport bottom; it only grows.
     */
    var maxStoryFooterScrollDepth: Float = 0f
        private set

    /**
     * 0 means the comments section position is unknown, which selects the fallback checks below.
     */
    private var discoCommentsSectionPosition = 0

    //Tracking flags
    private var trackedArticleLoaded = false
    private var trackedStartReading = false
    private var tracked25Article = false
    private var tracked50Article = false
    private var tracked75Article = false
    private var trackedReadComment = false
    private var trackdFullArticle = false
    private var trackedBottom = false

    //TDA values
    private var startTime: Long = 0


    /**
     * The position is compared with scrollY plus the viewport height, so it must be in
     * scroll-content coordinates.
     */
    fun articleLinkPositionChanged(elementId: String, pos: Int) {
        articleLinksPositionsMap[elementId] = pos
    }

    fun dynamicLinkPositionChanged(elementId: String, pos: Int) {
        dynamicTeaserPositionMap[elementId] = pos
    }

    /**
     * Replaces the whole map instead of merging into it.
     */
    fun setArticleLinksUrls(map: Map<String, String>) {
        this.articleLinksUrlsMap = map
    }

    private fun trackLinkImpression(id: String) {
        trackingManager.trackArticleLinkImpression(articleLinksUrlsMap?.get(id), article)
    }

    fun setDiscoCommentsSectionPosition(commentsSectionPosition: Int) {
        this.discoCommentsSectionPosition = commentsSectionPosition
    }

    /**
     * Replaces any listener already set on webClient and scrollView, so calling it again just
     * reinstalls both.
     */
    fun startTracking() {
        //Impression
        webClient.setWebClientListener(object : BaseWebViewClient.WebClientListener {
            override fun onPageFinished(view: WebView?, url: String?) {
                // Only the first page-finished event counts; later ones are ignored.
                if (!trackedArticleLoaded) {
                    trackedArticleLoaded = true

                    //Unity
                    trackingManager.trackArticleLoaded(article, trackModel?.isNow == true, trackModel?.channelUnity)

                    //TDA
                    trackTDAArticleLoaded()
                }
            }
        })
        scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            val visibleHeight = v.measuredHeight
            val contentHeight = v.getChildAt(0).measuredHeight
            // For example, content 5000 and viewport 1000 give a maximum scrollY of 4000.
            val maxScrollPosition = contentHeight - visibleHeight

            // Scrolls before the load event are ignored entirely, including link impressions and
            // footer depth.
            if (trackedArticleLoaded) {

                // Sent on the first scroll event after load.
                if (!trackedStartReading) {
                    trackTDAStartReading()
                    trackedStartReading = true
                }

                //25
                if (!tracked25Article && scrollY > (contentHeight * 25f / 100f) - visibleHeight) {

                    //TDA
                    trackTDAStoryReading(StoryReadingAction.CONTENT_25_READ, startTime)

                    // Fires once the viewport bottom passes 25% of the content: content 4000,
                    // viewport 1000 gives 1000 − 1000 = 0, so any scrollY above 0.
                    tracked25Article = true
                }

                //50
                if (!tracked50Article && scrollY > (contentHeight) / 2 - visibleHeight) {

                    //Unity
                    trackingManager.trackArticleReadHalf(article, trackModel?.isNow == true, trackModel?.channelUnity)

                    //TDA
                    trackTDAStoryReading(StoryReadingAction.CONTENT_50_READ, startTime)

                    // Uses integer division of contentHeight, and only this milestone also reports
                    // read-half to UnityTrackingManager.
                    tracked50Article = true
                }

                //75
                if (!tracked75Article && scrollY > (contentHeight * 75f / 100f) - visibleHeight) {

                    //TDA
                    trackTDAStoryReading(StoryReadingAction.CONTENT_75_READ, startTime)

                    // Same rule at 75%: content 4000 and viewport 1000 require scrollY above 2000.
                    tracked75Article = true
                }

                //Comment
                if (!trackedReadComment) {
                    // Read on every event; it is 0 while the view is null or not yet laid out.
                    val commentsFooterHeight = commentFooterView?.height ?: 0
                    if (discoCommentsSectionPosition > 0) {
                        // Once the comments section position is known, fires when the section top
                        // reaches the viewport bottom.
                        if (scrollY >= discoCommentsSectionPosition - visibleHeight) {

                            //Unity
                            trackingManager.trackArticleReadFull(article, trackModel?.isNow == true, trackModel?.channelUnity)

                            //TDA
                            trackTDACommentRead()

                            // trackArticleReadFull is also sent by the full-article block below,
                            // so one scroll session can report it from both places.
                            trackedReadComment = true
                        }
                    } else {
                        if (commentsFooterHeight > 0) {
                            // The fallback subtracts the footer height twice: maximum 4000 and
                            // footer 300 give scrollY ≥ 3400; with no footer height and no section
                            // position, this never fires.
                            if (scrollY >= maxScrollPosition - commentsFooterHeight - commentsFooterHeight) {

                                //Unity
                                trackingManager.trackArticleReadFull(article, trackModel?.isNow == true, trackModel?.channelUnity)

                                //TDA
                                trackTDACommentRead()

                                trackedReadComment = true
                            }
                        }
                    }
                }

                //StoryFooter or Content Bottom
                if (!trackdFullArticle) {
                    // Only this branch calls storyFooterAppearedCallback, once, when scrollY
                    // reaches storyFooterPosition minus the viewport height.
                    if (discoCommentsSectionPosition > 0 || storyFooterPosition > 0) {
                        if (scrollY >= (storyFooterPosition - visibleHeight)) {
                            storyFooterAppearedCallback?.invoke()

                            //Unity
                            trackingManager.trackArticleReadFull(article, trackModel?.isNow == true, trackModel?.channelUnity)

                            //TDA
                            trackTDAStoryReadingContentBottom()

                            trackdFullArticle = true
                        }
                    } else {
                        val commentsFooterHeight = commentFooterView?.height ?: 0
                        // The fallback fires when the footer's top is in view: maximum 4000 and
                        // footer 300 give scrollY ≥ 3700.
                        if (scrollY >= maxScrollPosition - commentsFooterHeight) {

                            //Unity
                            trackingManager.trackArticleReadFull(article, trackModel?.isNow == true, trackModel?.channelUnity)

                            //TDA
                            trackTDAStoryReadingContentBottom()

                            trackdFullArticle = true
                        }
                    }
                }

                //Page bottom
                if (!trackedBottom && scrollY >= maxScrollPosition) {

                    //Unity
                    trackingManager.trackArticleBottom(article, trackModel?.isNow == true, trackModel?.channelUnity)

                    //TDA
                    trackTDAStoryReadingPageBottom()

                    // Needs scrollY to reach the exact maximum, e.g. 4000 in the example above.
                    trackedBottom = true
                }

                //Article Links
                articleLinksPositionsMap.forEach { entry ->
                    if (scrollY >= entry.value - visibleHeight) {
                        // Every position is rechecked on every event, so a link whose position
                        // arrives late is still reported once it is in view.
                        if (!trackedArticleLinksImpression.contains(entry.key)) {
                            trackedArticleLinksImpression.add(entry.key)
                            trackLinkImpression(entry.key)
                        }
                    }
                }

                //Dynamic teasers appearance
                dynamicTeaserPositionMap.forEach { entry ->
                    if (scrollY >= entry.value - visibleHeight) {
                        // Same rule as the links; the callback gets the teaser id.
                        if (!trackedDynamicTeaserImpression.contains(entry.key)) {
                            trackedDynamicTeaserImpression.add(entry.key)
                            onDynamicTeaserAppearedCallback?.invoke(entry.key)
                        }
                    }
                }


                val storyFooterTop = storyFooterPosition - visibleHeight
                if (scrollY >= storyFooterTop) {
                    // For example, footer 3000 and viewport 1000 put its top at 2000, so scrollY
                    // 2600 gives a depth of 600.
                    val scrolledPastFooterBy = scrollY - storyFooterTop.toFloat()
                    if (scrolledPastFooterBy >= maxStoryFooterScrollDepth) {
                        maxStoryFooterScrollDepth = scrolledPastFooterBy
                    }
                }

            }
        })
    }

    /**
     * Flags and id sets are kept, so tracking again does not resend events that were already sent.
     */
    fun stopTracking() {
        webClient.setWebClientListener(null)
        // The cast tells Kotlin which setOnScrollChangeListener overload the null argument is for.
        scrollView?.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
    }

    private fun trackTDAArticleLoaded() {
        // The load event is sent with duration 0 before startTime is set, so later durations count
        // from the load.
        trackTDAStoryReading(StoryReadingAction.ARTICLE_LOADED, 0)
        startTime = System.currentTimeMillis()
    }

    private fun trackTDACommentRead() {
        trackTDAStoryReading(StoryReadingAction.COMMENT_READ, startTime)
    }

    private fun trackTDAStartReading() {
        trackTDAStoryReading(StoryReadingAction.START_READING, startTime)
    }

    private fun trackTDAStoryReading(storyReadingAction: StoryReadingAction, startTime: Long) {
        var duration = 0f
        if (startTime > 0) {
            // Milliseconds become seconds, e.g. started 12,500 ms ago gives 12.5.
            duration = (System.currentTimeMillis() - startTime) / 1000f
        }
        unityBrivetroManager.trackStoryReading(TDAStoryReadingModel(
            storyId = article?.id,
            storyAction = storyReadingAction,
            timeToScrollSec = duration))
    }

    private fun trackTDAStoryReadingContentBottom() {
        trackTDAStoryReading(StoryReadingAction.CONTENT_BOTTOM, startTime)
    }

    private fun trackTDAStoryReadingPageBottom() {
        trackTDAStoryReading(StoryReadingAction.PAGE_BOTTOM, startTime)
    }
}
