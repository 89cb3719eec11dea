package ch.valneza.unity.domain.usecases.analytics

import android.os.Bundle
import ch.valneza.unity.domain.misc.tracking.GalleryTrackingData
import ch.valneza.unity.domain.usecases.analytics.model.BookmarkTrackType
import ch.valneza.unity.domain.usecases.analytics.model.OverlayTrackingExtraData
import ch.valneza.unity.domain.usecases.analytics.model.RatingPositiveTracking
import ch.valneza.unity.domain.usecases.analytics.model.TeaserTrackingDetails
import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.ContentRating
import ch.valneza.unity.sdk.model.data.MediaElement
import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.data.firebase.VideoTrackingData
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem
import ch.valneza.unitysdk.data.model.CategoryItem

/**
 * Overrides cannot redeclare default parameter values in Kotlin, so every default written here
 * applies to all implementations, whichever one a caller holds.
 */
interface UnityTrackingManager {
    // Setting a tenant manager is not supported unless an implementation overrides it
    var tenantTrackingManager: UnityTrackingManager?
        get() = null
        set(value) = TODO()

    /**
     * When the optional arguments are omitted, the defaults apply: isNow is false, and
     * channelUnity, isContentRefreshed and recommendedEngine are null. trackingData has no default
     * and must be passed, even if only as null.
     */
    fun trackArticle(
            article: UnityArticle,
            pushTriggered: Boolean,
            trackingData: TrackingData?,
            isNow: Boolean = false,
            channelUnity: String? = null,
            isContentRefreshed: Boolean? = null,
            recommendedEngine: String? = null
    ) {}

    /**
     * This is a separate overload for a teaser rather than a loaded article, and it has its own
     * empty body, so overriding the UnityArticle version does not cover it.
     */
    fun trackArticle(articleTeaser: ArticleTeaser) {}

    fun trackWidgetClick(articleTeaser: ArticleTeaser, widget: String) {}

    fun trackArticleLoaded(article: UnityArticle?, isNow: Boolean = false, channelUnity: String? = null) {}

    fun trackArticleReadHalf(article: UnityArticle?, isNow: Boolean = false, channelUnity: String? = null) {}

    fun trackArticleReadFull(article: UnityArticle?, isNow: Boolean = false, channelUnity: String? = null) {}

    fun trackArticleBottom(article: UnityArticle?, isNow: Boolean = false, channelUnity: String? = null) {}

    fun trackPhonenumbers(pageTitle: String?) {}

    /**
     * Unpacks the gallery data into the five-argument overload. An implementation that overrides
     * only that overload receives swipes from both call styles. Overriding this one instead
     * bypasses the forwarding.
     */
    fun trackGallerySwipe(article: UnityArticle, galleryTrackingData: GalleryTrackingData) {
        trackGallerySwipe(
            article,
            galleryTrackingData.slideShowId,
            galleryTrackingData.lastPictureIndex,
            galleryTrackingData.currentPictureIndex,
            galleryTrackingData.isFullscreen
        )
    }

    /**
     * Both picture indexes are passed through unchanged, so any comparison between
     * lastPictureIndex and currentPictureIndex is left to the implementation.
     */
    fun trackGallerySwipe(
        article: UnityArticle,
        slideShowId: String?,
        lastPictureIndex: Int,
        currentPictureIndex: Int,
        isFullscreen: Boolean
    ) {}

    fun trackPaywallWebEvent(params: Map<String, String>, article: UnityArticle?) {}

    fun trackWebEvent(params: Map<String, String>, article: UnityArticle?) {}

    fun trackInfoboxClick(clickUrl: String?, article: UnityArticle?) {}

    fun trackEmail(pageTitle: String?) {}

    fun trackAudioSettings() {}

    fun trackRatePositive(params: RatingPositiveTracking) {}

    fun trackRateNegative() {}

    fun trackRatePostponed() {}

    fun trackReviewHit() {}

    fun trackReviewPositiveInteraction() {}

    fun trackReviewCancelInteraction() {}

    fun trackReviewSendFeedbackInteraction() {}

    fun trackReviewSendFeedbackEmailInteraction() {}

    fun trackReviewSendFeedbackLaterInteraction() {}

    fun trackChangeTextSize() {}

    fun trackLeftHanded() {}

    fun trackRightHanded() {}

    fun trackBookmark(isBookmarked: Boolean, type: BookmarkTrackType, article: UnityArticle?, bookmarkItem: BookmarkItem? = null, articleTeaser: ArticleTeaser? = null, articleLength: Int? = null) {}

    /**
     * navClickCategoryId falls back to the string "0" only when the argument is omitted. An
     * explicit null is passed through as null.
     */
    fun trackNavigation(navClickLevel: String?, navClickName: String?, navClickCategoryId: String? = "0", channel: String? = null) {}

    fun trackTagNavigation(tagName: String, tagId: String?) {}

    fun trackVideo(article: UnityArticle) {}

    fun trackSearch(searchTerm: String) {}

    fun trackSearchClick(pageTitle: String?, pageType: String?) {}

    /**
     * A call like trackOverlay("open") matches both overloads. Kotlin picks the overload that
     * needs no default arguments, so it lands here and then forwards with null extra data.
     */
    fun trackOverlay(eventType: String) {
        trackOverlay(eventType, null)
    }

    /**
     * Overriding this two-argument version is enough to receive single-argument calls as well,
     * because the one-argument overload above forwards to it.
     */
    fun trackOverlay(
        eventType: String,
        extraData: OverlayTrackingExtraData? = null
    ) {}

    fun trackOther(pageTitle: String?, isPremium: Boolean = false) {}

    fun trackSendCommentButtonClick(contentId: String) {}

    fun trackArticleComment(
        articleTitle: String?,
        storyId: String?,
        isNow: Boolean = false,
        channelUnity: String? = null
    ) {}

    fun trackTeaserClick(details: TeaserTrackingDetails) {}

    fun trackPodcast(trackName: String, trackChannel: String, episode: Int, playerState: String) {}

    fun trackHitparade(
        trackName: String,
        artist: String,
        ranking: Int,
        hitparadeType: String,
        playerState: String,
        week: Int
    ) {}

    /**
     * Kotlin prefers this no-argument overload when a caller writes trackRadioPlay(). The
     * defaulted overload below is reached only when at least one argument is passed.
     */
    fun trackRadioPlay() {}

    fun trackRadioPlay(category: String? = null, title: String? = null) {}

    fun trackRadioStop() {}

    /**
     * interactionSource is required but follows defaulted parameters. A caller that skips article
     * or articleTeaser must therefore pass it as a named argument.
     */
    fun trackArticleInteraction(
        interactionName: String,
        article: UnityArticle? = null,
        articleTeaser: ArticleTeaser? = null,
        interactionSource: String,
        contentRating: ContentRating? = null,
        channel: String? = null,
        articleId: String? = null,
        videoId: String? = null,
        contentType: String? = null,
        isNow: Boolean = false,
        channelUnity: String? = null
    ) {}

    fun trackFullscreenSlideshowCustomView(gallery: UnityArticle) {}

    fun trackArticleLinkImpression(url: String?, article: UnityArticle?) {}

    fun trackCockpit() {}

    /////////////////////////////////////////////////////////////////////////////
    /// Now events
    /////////////////////////////////////////////////////////////////////////////

    fun trackNowSplashVideoPlay(ratio: Float) {}
    fun trackNowSplashVideoClose(ratio: Float) {}
    fun trackNowSplashVideoAdComplete(ratio: Float) {}
    fun trackNowSplashVideoComplete(ratio: Float) {}
    fun trackNowSplashVideoSkipAd(ratio: Float) {}
    fun trackNowVideoAdStart(ratio: Float, unitId: String?, pos: Int) {}
    fun trackNowVideoAdComplete(ratio: Float, unitId: String?, pos: Int) {}
    fun trackNowVideoAdLoaded(ratio: Float, unitId: String?, pos: Int) {}

    /////////////////////////////////////////////////////////////////////////////
    /// Misc
    /////////////////////////////////////////////////////////////////////////////
    fun trackGalleryFullscreen(article: UnityArticle, slideShowId: String?) {}

    /////////////////////////////////////////////////////////////////////////////
    /// Firebase in-app events
    /////////////////////////////////////////////////////////////////////////////
    fun trackFirebaseInAppHit() {}
    fun trackFirebaseInAppDismiss() {}
    fun trackFirebaseInAppInteraction(action: String?) {}

    /**
     * The purchase details arrive as an Android Bundle that may be null, so overrides must handle
     * a missing bundle.
     */
    fun trackInAppPurchase(ecommerceTrackingBundle: Bundle?) {}

    /////////////////////////////////////////////////////////////////////////////
    /// Location events
    /////////////////////////////////////////////////////////////////////////////
    fun trackLocationHit(eventKey: String?) {}
    fun trackLocationInteraction(eventKey: String?) {}
    fun trackLocationEnable(hasGranted: Boolean) {}

    fun trackAllCommentsClick(article: UnityArticle?) {}

    fun trackPollVoteClick(
        article: UnityArticle?,
        pollTitle: String,
        pollAnswer: String,
        pollTitleId: String,
        pollAnswerId: String
    ) {}

    fun trackPushClick(pushLink: String, pushText: String) {}

    fun trackQuizView(quizName: String?, quizId: String) {}
    fun trackQuizAnswer(quizName: String?, quizAnswer: String, quizId: String) {}
    fun trackQuizShare(quizName: String?, score: Int) {}
    fun trackQuizAd(quizName: String?, destination: String?) {}

    fun trackLeserReporter(numberOfImages: Int, numberOfVideos: Int) {}
    /**
     * UnityTrackingData is not imported, so it resolves from this package.
     */
    fun trackLeserbilder(trackingData: UnityTrackingData?) {}

    fun trackVideoEvent(videoElement: MediaElement, article: UnityArticle?, articleContent: ArticleContent?) {}

    /**
     * galleryImgPosition and isOverview are required here. videoTracking is optional, as it is on
     * the other video callbacks.
     */
    fun trackVideoClick(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        isOverview: Boolean,
        galleryImgPosition: Int,
        videoTracking: VideoTrackingData? = null
    ) {}

    fun trackVideoInitialized(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        videoTracking: VideoTrackingData? = null
    ) {}

    fun trackVideoAdStart(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        videoTracking: VideoTrackingData? = null
    ) {}

    fun trackVideoAdCompleted(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        videoTracking: VideoTrackingData? = null
    ) {}

    /**
     * The playing, paused and resume callbacks add a required trackingData argument that the other
     * video callbacks do not take. It may still be null.
     */
    fun trackVideoPlaying(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        trackingData: TrackingData?,
        videoTracking: VideoTrackingData? = null
    ) {}

    fun trackVideoPaused(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        trackingData: TrackingData?,
        videoTracking: VideoTrackingData? = null
    ) {}

    fun trackVideoResume(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        trackingData: TrackingData?,
        videoTracking: VideoTrackingData? = null
    ) {}

    /**
     * seeked must be given, while refined defaults to false. progress is a Double passed through
     * unchanged.
     */
    fun trackVideoProgress(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        progress: Double,
        seeked: Boolean,
        refined: Boolean = false,
        videoTracking: VideoTrackingData? = null
    ) {}

    fun trackVideoSeek(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        progress: Double,
        videoTracking: VideoTrackingData? = null
    ) {}

    fun trackVideoSwipe(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        isAutomatic: Boolean,
        videoTracking: VideoTrackingData? = null
    ) {}

    fun trackVideoCompleted(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        videoTracking: VideoTrackingData? = null
    ) {}

    /**
     * This is the only video callback whose MediaElement may be null, so error reporting works
     * even before a media element exists.
     */
    fun trackVideoError(videoElement: MediaElement?, article: UnityArticle?) {}

    /**
     * With no argument, category is null. An implementation can use this to tell the front page
     * apart from a specific category.
     */
    fun trackFront(category: CategoryItem? = null) {}

    /**
     * The CategoryItem overload and the two-string overload below are independent, each with an
     * empty default. An implementation must override both to catch every category call.
     */
    fun trackCategory(category: CategoryItem) {}

    fun trackCategory(channel1: String?, channel2: String?) {}

    fun languageChange() {}

    fun onCustomMessageShown(name: String?) {}
    fun onCustomMessageInteraction(name: String?, isCancelled: Boolean) {}

    /**
     * These setters push user-level properties rather than events. By default they are no-ops, so
     * an implementation that does not override them drops the values.
     */
    fun setCid(cid: String) {}
    fun setUserId(userId: String) {}
    fun setUserLoggedIn(loogedIn: Boolean) {}
    fun setDarkModeProperty(isDarkModeEnabled: Boolean) {}
    fun setLanguageProperty(langCode: String?, langName: String?) {}
    fun trackUserLogin() {}
}
