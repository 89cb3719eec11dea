/*
 * Builds the Android views placed into a story page for special element ids, such as the rating
 * panel, top action bar, inline videos, footer, ads, slideshows, newsletter and premium inlay.
 * createView reads the article and element list from a story result and picks a branch by the id
 * string. For ids with a numeric suffix, the suffix indexes into the element list. Ad and video
 * views are kept in lists, so that later back presses, scroll positions and teardown can be
 * forwarded to them through onBackPressed, onScroll and onDestroy. Other created views are
 * returned without being tracked.
 */
package ch.valneza.unitystory.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.lifecycle.LifecycleOwner

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.domain.usecases.video.VideoPortalUseCase
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.domain.VideoAdsPlaceholders
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.domain.AdStatusController
import ch.valneza.unity.ui.feature.ads.UnityWaterfallAdView
import ch.valneza.unity.ui.feature.ads.data.AdType
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitystory.di.UnityStoryComponent
import ch.valneza.unitystory.domain.UnityStoryResult
import ch.valneza.unitystory.domain.targetcomponents.StoryTargetSpecificAPI
import ch.valneza.unitystory.misc.events.UnityArticleCommunityEventsHandler
import ch.valneza.unitystory.misc.events.UnityArticleEventsHandler
import ch.valneza.unitystory.misc.extensions.getElementByVideoId
import ch.valneza.unitystory.misc.util.StorySlideshowUtils
import ch.valneza.unitystory.ui.actionbar.InlineActionBarView
import ch.valneza.unitystory.ui.piano.PianoInlayContainer
import ch.valneza.unitystory.ui.rating.ContentRatingContainerView
import ch.valneza.unitystory.ui.slideshow.SlideshowInArticleView
import ch.valneza.unitystory.ui.storyfooter.StoryFooterView
import ch.valneza.unitystory.ui.video.InlineVideoPlayerView
import ch.valneza.unitystory.ui.viewmodel.ContentRatingViewModel
import ch.valneza.unitystory.ui.viewmodel.UnityStoryViewModel

/**
 * Holds the dependencies that are handed on to the created views; the nullable ones are passed
 * through as null or leave derived values null when absent.
 */
class OverlayViewFactory(
    private val viewLifecycleOwner: LifecycleOwner,
    private val context: Context,
    private val eventHandler : UnityArticleEventsHandler,
    private val unityArticleCommunityEventsHandler: UnityArticleCommunityEventsHandler,
    private val unityTargetConfig: UnityTargetConfig,
    private val trackingManager: UnityTrackingManager,
    private val unityBrivetroManager: UnityBrivetroManager,
    private val videoPortalUseCase: VideoPortalUseCase?,
    private var unityPreferenceUtils: UnityPreferenceUtils? = null,
    private var adStatusController: AdStatusController,
    private var unityStoryComponent: UnityStoryComponent,
    private var addDestinationListener:  ((() -> Unit) -> Unit)? = null,
    private var storyTargetSpecificActions: StoryTargetSpecificAPI,
    private var unityFBConfigValuesProvider: UnityFBConfigValuesProvider? = null
) {

    /**
     * Created on first use, which happens only in the slideshow branch.
     */
    private val storySlideshowUtils by lazy { StorySlideshowUtils() }
    /**
     * Every ad view created for an "adview-" id is appended here, so that onScroll and onDestroy
     * can reach it.
     */
    private val adsElements = mutableListOf<UnityWaterfallAdView>()
    /**
     * Every player created for a "video-" id is appended here, for onBackPressed and onDestroy.
     */
    private val videoViews = mutableListOf<InlineVideoPlayerView>()
    /**
     * Returns a new instance on each call, so no two views share one params object; width fills
     * the parent and height wraps the content.
     */
    private fun getNewViewLayoutParams() = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.WRAP_CONTENT
    )

    /**
     * Substrings of ad unit ids; isWaterfallAdUnitId matches them with contains, so any id that
     * includes one of them counts.
     */
    companion object {
        const val WATERFALL_AD_UNIT_DISCO: String = "inside-full-top"

        const val WATERFALL_AD_UNIT_DISCO_FULL_CONTENT: String = "inside-full-content"

        const val WATERFALL_AD_UNIT_PROM1: String = "inside-full-content-pos1"

        const val WATERFALL_AD_UNIT_PROM2: String = "inside-full-content-pos2"

        const val WATERFALL_AD_UNIT_PROM3: String = "inside-full-content-end"
    }

    /**
     * The set of substrings depends on the tenants group. Because contains is used,
     * "x/inside-full-content-pos1" matches for PROMETHEUS, and it also matches for other groups,
     * since it includes "inside-full-content".
     */
    private fun isWaterfallAdUnitId(adUnitId: String): Boolean {
        return if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            adUnitId.contains(WATERFALL_AD_UNIT_PROM1) ||
                    adUnitId.contains(WATERFALL_AD_UNIT_PROM2) ||
                    adUnitId.contains(WATERFALL_AD_UNIT_PROM3)
        } else {
            adUnitId.contains(WATERFALL_AD_UNIT_DISCO) ||
                    adUnitId.contains(WATERFALL_AD_UNIT_DISCO_FULL_CONTENT)
        }
    }

    /**
     * Takes the text after the first dash and parses it as Int, so "adview-3" gives 3. The default
     * "1" applies only when there is no dash. A suffix that is empty or not numeric, such as
     * "adview-" or "slideshow-a-2", makes toInt throw NumberFormatException.
     */
    private fun parseIdFromElementId(elementId: String): Int {
        return elementId.substringAfter("-", "1").toInt()
    }

    /**
     * Returns null when there is no result or article, when the id matches no branch, or when the
     * chosen branch's conditions fail and control reaches the final return.
     */
    fun createView(
        elementId: String,
        unityStoryViewModel: UnityStoryViewModel,
        unityStoryResult: UnityStoryResult?,
        contentRatingViewModel: ContentRatingViewModel,
        footerView: ViewGroup? = null
    ): View? {
        val unityArticle = unityStoryResult?.unityArticle ?: return null
        val elements = unityStoryResult.elements
        // Shown when likes are enabled or the tenants group is not PROMETHEUS; otherwise this
        // branch falls through to the final null.
        if (elementId == "rating-panel") {
            if (unityArticle.isLikeEnabled || unityTargetConfig.unityTenantsGroup != UnityTenantsGroup.PROMETHEUS) {
                val view = ContentRatingContainerView(context)
                view.viewModel = contentRatingViewModel
                // Position, isNow and channel come from the optional track model, and isNow
                // defaults to false.
                view.setMetaData(
                    unityArticle.id,
                    unityArticle,
                    null,
                    null,
                    contentRatingViewModel.storyTrackModel?.storyPositionPage,
                    contentRatingViewModel.storyTrackModel?.isNow ?: false,
                    contentRatingViewModel.storyTrackModel?.channelUnity
                )
                return view
            }
        } else if (elementId == "topActionBar") {
            val view = InlineActionBarView(context)
            view.setStory(unityArticle, viewLifecycleOwner)
            view.setEventHandler(unityArticleCommunityEventsHandler)
            // The bar is still returned for PROMETHEUS, but with its like button hidden.
            if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
                view.hideLikeButton()
            }
            return view
        } else if (elementId.startsWith("video-")) {
            // Everything after the first dash is the video id, so "video-abc-1" gives "abc-1".
            val videoId = elementId.substringAfter("-", "")
                val videoModel = unityArticle.getVideoById(videoId) ?: return null
                // These flags are set on the model before it is handed to the player. If either
                // lookup finds nothing, no player is created.
                videoModel.isNow =
                    contentRatingViewModel.storyTrackModel?.isNow ?: false
                videoModel.isUserTriggered = true
                videoModel.channelUnity =
                    contentRatingViewModel.storyTrackModel?.channelUnity
                val element = unityArticle.getElementByVideoId(videoId) ?: return null
                // Ads play only if the article allows them and the controller is not currently
                // hiding ads.
                val shouldDisplayAds = unityArticle.isAdsEnabled && !adStatusController.isAdsShouldBeHidden()
                val mainCategoryFullPath =
                    unityArticle.content?.meta?.mainCategoryFullUrlPath
                val articleId = unityArticle.id
                // Stays null when no config provider was given; the preference values below
                // likewise stay null without preferences.
                val shareUrl =
                    unityFBConfigValuesProvider?.getShareUrl(unityArticle.content?.meta?.teaser?.default?.url)
                val lastScopeId = unityPreferenceUtils?.appSetAdsScope
                val lastUUID = unityPreferenceUtils?.appSetAdsUUID
                val videoAdsPlaceholders =
                    VideoAdsPlaceholders(shareUrl, lastScopeId, lastUUID)
                val videoView = InlineVideoPlayerView(
                    context,
                    videoModel,
                    element,
                    shouldDisplayAds,
                    viewLifecycleOwner,
                    mainCategoryFullPath,
                    trackingManager,
                    unityBrivetroManager,
                    unityTargetConfig,
                    articleId,
                    videoPortalUseCase,
                    unityPreferenceUtils,
                    addDestinationListener,
                    videoAdsPlaceholders)
                videoView.setTrackingData(unityArticle, videoModel)
                videoView.setEventHandler(eventHandler)
                // Tracked so that back presses and destruction reach this player.
                videoViews.add(videoView)
                return videoView
        } else if (elementId == "storyFooter") {
            // The footer wrapper stacks the given footerView, if any, above a new StoryFooterView,
            // both full width.
            val view = LinearLayout(context)
            view.layoutParams = getNewViewLayoutParams()
            view.orientation = LinearLayout.VERTICAL
            // Detach the footer from a previous parent before adding it here
            if (footerView != null) {
                // Android rejects adding a view that still has a parent, so removing it first lets
                // the same footer be moved into a newly created wrapper.
                val parent = footerView.parent
                if (parent is ViewGroup) {
                    parent.removeView(footerView)
                }
            }
            footerView?.let {
                view.addView(it, getNewViewLayoutParams())
            }
            val storyFooterView = StoryFooterView(view.context, eventHandler)
            view.addView(storyFooterView, getNewViewLayoutParams())
            return view
        } else if (elementId.startsWith("adview-")) {
            // getOrNull turns an out-of-range index into null, and then no ad view is made.
            val index = parseIdFromElementId(elementId)
            val element = elements?.getOrNull(index)
            val adUnitId = element?.adUnitId
            // A missing or empty ad unit id falls through to the final null.
            if (!adUnitId.isNullOrEmpty()) {
                val adView = UnityWaterfallAdView(context, adStatusController = adStatusController)
                adsElements.add(adView)
                // Waterfall ids get a two-entry list, a DfpAd built with true followed by a BbwAd;
                // other ids get one DfpAd. The view model's correlator is passed along with false.
                adView.onBind(
                    if (isWaterfallAdUnitId(adUnitId)) listOf(
                        AdType.DfpAd(
                            adUnitId,
                            unityArticle,
                            unityStoryResult.shareUrl,
                            true
                        ), AdType.BbwAd(adUnitId)
                    ) else listOf(
                        AdType.DfpAd(
                            adUnitId, unityArticle, unityStoryResult.shareUrl
                        )
                    ),
                    false,
                    unityStoryViewModel.correlator
                )
                return adView
            }
        } else if (elementId.startsWith("slideshow-")) {
            val index = parseIdFromElementId(elementId)
            // Checks the bound before get; with a null element list, the size counts as 0, so null
            // is returned.
            if (index >= (elements?.size ?: 0)) return null
            val element = elements?.get(index)
            val images = storySlideshowUtils.getSlideshowImages(element)
            val slideShowId = elementId
            // Each image is tagged with the full element id, for example "slideshow-2", not just
            // the numeric index.
            images?.forEach {
                it?.parentSlideshowElementId = slideShowId
            }
            // The image list may hold nullable entries and is cast to List<Image>; when images is
            // null, the view is null.
            val view = images?.let {
                SlideshowInArticleView(
                    slideShowId,
                    context,
                    it as List<Image>,
                    unityArticle,
                    eventHandler,
                    unityStoryComponent
                )
            }
            val nextPage = element?.slideshow?.nextpage
            // The next-page load is requested for this slideshow id even when no view was built.
            unityStoryViewModel.loadSlideShowNextPageIfAvailable(slideShowId, nextPage)
            return view

        } else if (elementId.startsWith("newsletter-")) {
            // The view comes from the target-specific API; a missing element falls through to
            // null.
            val index = parseIdFromElementId(elementId)
            val element = elements?.getOrNull(index)
            if (element != null) {
                return storyTargetSpecificActions.getNewsletterView(element, unityArticle)
            }

        } else if (elementId == "piano-premium") {
            // A new container is made on each call and is not tracked.
            return PianoInlayContainer(context).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                )
            }
        }

        return null
    }


    /**
     * Asks the players in creation order and stops at the first one that consumes the press; false
     * means no player handled it.
     */
    fun onBackPressed(): Boolean {
        videoViews.forEach {
            if(it.onBackPressed()) return true
        }
        return false
    }

    /**
     * Ad views are reset and players destroyed, but both lists keep their entries.
     */
    fun onDestroy() {
        adsElements.forEach {
            it.reset()
        }
        videoViews.forEach {
            it.onDestroy()
        }
    }

    /**
     * Passes the bottom scroll coordinate to each tracked ad view, whose checkAdsPositionAndLoad
     * receives it.
     */
    fun onScroll(scrollBottomY : Int) {
        adsElements.forEach {
            it.checkAdsPositionAndLoad(scrollBottomY)
        }
    }

}
