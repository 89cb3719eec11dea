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

// Forwards every tracking call to the tenant-specific manager, if one is set.
class BaseTrackingManager(val userInfoUtils: UserInfoUtils) : UnityTrackingManager {

    /**
     * Null until setTenantTrackingManager is called with a manager; while it is null, every
     * forwarding method below does nothing, so events tracked before a tenant manager is set are
     * dropped rather than queued.
     */
    private var tenantTrackingManager: UnityTrackingManager? = null

    // A newly set tenant manager immediately receives the current user info.
    override fun setTenantTrackingManager(value: UnityTrackingManager?) {
        // Passing null detaches the current manager; the three calls below then find no manager
        // and do nothing, and all later tracking calls are dropped until a new manager is set.
        tenantTrackingManager = value
        // The assignment must come first: setCid, setUserId and setUserLoggedIn forward through
        // getTenantTrackingManager(), so calling them before the field is set would push the user
        // info to the previous manager, or to nobody.
        setCid(userInfoUtils.getCid())
        // User info is read from userInfoUtils at the moment the manager is set, not cached here;
        // if it changes afterwards, the caller has to call setCid, setUserId or setUserLoggedIn
        // again for the tenant manager to see it.
        setUserId(userInfoUtils.getUserId())
        setUserLoggedIn(userInfoUtils.getUserLoggedIn())
    }

    /**
     * Methods in this class reach the tenant manager either through this getter or through the
     * field directly; both return the same value, so either form forwards to whatever was last
     * set.
     */
    override fun getTenantTrackingManager(): UnityTrackingManager? {
        return tenantTrackingManager
    }

    override fun languageChange() {
        getTenantTrackingManager()?.languageChange()
    }

    override fun onCustomMessageInteraction(
        name: String?,
        isCancelled: Boolean
    ) {
        // Reads the field directly instead of going through the getter; the result is the same,
        // since the getter only returns the field.
        tenantTrackingManager?.onCustomMessageInteraction(
            name,
            isCancelled
        )
    }

    override fun onCustomMessageShown(name: String?) {
        tenantTrackingManager?.onCustomMessageShown(name)
    }

    override fun setCid(cid: String) {
        getTenantTrackingManager()?.setCid(cid)
    }

    override fun setDarkModeProperty(isDarkModeEnabled: Boolean) {
        getTenantTrackingManager()?.setDarkModeProperty(isDarkModeEnabled)
    }

    override fun setLanguageProperty(
        langCode: String?,
        langName: String?
    ) {
        getTenantTrackingManager()?.setLanguageProperty(
            langCode, langName
        )
    }

    override fun setUserId(userId: String) {
        getTenantTrackingManager()?.setUserId(userId)
    }

    override fun setUserLoggedIn(loogedIn: Boolean) {
        getTenantTrackingManager()?.setUserLoggedIn(loogedIn)
    }

    override fun trackAllCommentsClick(article: UnityArticle?) {
        getTenantTrackingManager()?.trackAllCommentsClick(article)
    }

    override fun trackArticle(
        article: UnityArticle,
        pushTriggered: Boolean,
        trackingData: TrackingData?,
        isNow: Boolean,
        channelUnity: String?,
        isContentRefreshed: Boolean?,
        recommendedEngine: String?,
    ) {
        // Every argument, including the nullable trackingData, isContentRefreshed and
        // recommendedEngine, is passed through unchanged and in the same order; defaults or null
        // handling are left to the tenant manager.
        getTenantTrackingManager()?.trackArticle(
            article,
            pushTriggered,
            trackingData,
            isNow,
            channelUnity,
            isContentRefreshed,
            recommendedEngine
        )
    }

    override fun trackArticleBottom(article: UnityArticle?,  isNow: Boolean,
                                    channelUnity: String?) {
        getTenantTrackingManager()?.trackArticleBottom(article, isNow, channelUnity)
    }

    override fun trackArticleComment(
        articleTitle: String?,
        storyId: String?,
        isNow: Boolean,
        channelUnity: String?,
    ) {
        getTenantTrackingManager()?.trackArticleComment(
            articleTitle,
            storyId,
            isNow,
            channelUnity
        )
    }

    override fun trackArticleInteraction(
        interactionName: String,
        article: UnityArticle?,
        articleTeaser: ArticleTeaser?,
        interactionSource: String,
        contentRating: ContentRating?,
        channel: String?,
        articleId: String?,
        videoId: String?,
        contentType: String?,
        isNow: Boolean,
        channelUnity: String?,
    ) {
        // The eleven arguments are forwarded in declaration order without checks, so article,
        // articleTeaser and the id fields may all be null when they reach the tenant manager.
        getTenantTrackingManager()?.trackArticleInteraction(
            interactionName,
            article,
            articleTeaser,
            interactionSource,
            contentRating,
            channel,
            articleId,
            videoId,
            contentType,
            isNow,
            channelUnity
        )
    }

    override fun trackArticleLinkImpression(url: String?, article: UnityArticle?) {
        getTenantTrackingManager()?.trackArticleLinkImpression(url, article)
    }

    override fun trackArticleLoaded(article: UnityArticle?,   isNow: Boolean,
                                    channelUnity: String?) {
        getTenantTrackingManager()?.trackArticleLoaded(article, isNow, channelUnity)
    }

    override fun trackArticleReadFull(article: UnityArticle?, isNow: Boolean,
                                      channelUnity: String?) {
        getTenantTrackingManager()?.trackArticleReadFull(article, isNow, channelUnity)
    }

    override fun  trackArticleReadHalf(article: UnityArticle?,  isNow: Boolean,
                                       channelUnity: String?) {
        getTenantTrackingManager()?.trackArticleReadHalf(article,  isNow, channelUnity)
    }

    override fun trackAudioSettings() {
        getTenantTrackingManager()?.trackAudioSettings()
    }

    override fun trackBookmark(
        isBookmarked: Boolean,
        type: BookmarkTrackType,
        article: UnityArticle?,
        bookmarkItem: BookmarkItem?,
        articleTeaser: ArticleTeaser?,
        articleLength: Int?,
    ) {
        // articleLength is forwarded as is; null is passed on unchanged instead of being replaced
        // by zero.
        getTenantTrackingManager()?.trackBookmark(
            isBookmarked,
            type,
            article,
            bookmarkItem,
            articleTeaser,
            articleLength
        )
    }

    override fun trackCategory(category: CategoryItem) {
        getTenantTrackingManager()?.trackCategory(category)
    }

    override fun trackChangeTextSize() {
        getTenantTrackingManager()?.trackChangeTextSize()
    }

    override fun trackCockpit() {
        getTenantTrackingManager()?.trackCockpit()
    }

    override fun trackEmail(pageTitle: String?) {
        getTenantTrackingManager()?.trackEmail(pageTitle)
    }

    override fun trackFirebaseInAppDismiss() {
        getTenantTrackingManager()?.trackFirebaseInAppDismiss()
    }

    override fun trackFirebaseInAppHit() {
        getTenantTrackingManager()?.trackFirebaseInAppHit()
    }

    override fun trackFirebaseInAppInteraction(action: String?) {
        getTenantTrackingManager()?.trackFirebaseInAppInteraction(action)
    }

    override fun trackFront(category: CategoryItem?) {
        getTenantTrackingManager()?.trackFront(category)
    }

    override fun trackFullscreenSlideshowCustomView(gallery: UnityArticle) {
        getTenantTrackingManager()?.trackFullscreenSlideshowCustomView(gallery)
    }

    override fun trackGalleryFullscreen(article: UnityArticle, slideShowId: String?) {
        getTenantTrackingManager()?.trackGalleryFullscreen(article, slideShowId)
    }

    override fun trackGallerySwipe(
        article: UnityArticle,
        data: GalleryTrackingData
    ) {
        getTenantTrackingManager()?.trackGallerySwipe(article, data)
    }

    /**
     * ranking and week are passed on without bounds checks.
     */
    override fun trackHitparade(
        trackName: String,
        artist: String,
        ranking: Int,
        hitparadeType: String,
        playerState: String,
        week: Int,
    ) {
        getTenantTrackingManager()?.trackHitparade(
            trackName,
            artist,
            ranking,
            hitparadeType,
            playerState,
            week
        )
    }

    /**
     * The Bundle is handed over as the same instance, so changes the tenant manager makes to it
     * are visible to the caller.
     */
    override fun trackInAppPurchase(ecommerceTrackingBundle: Bundle?) {
        getTenantTrackingManager()?.trackInAppPurchase(ecommerceTrackingBundle)
    }

    override fun trackInfoboxClick(clickUrl: String?, article: UnityArticle?) {
        getTenantTrackingManager()?.trackInfoboxClick(clickUrl, article)
    }

    override fun trackLeftHanded() {
        getTenantTrackingManager()?.trackLeftHanded()
    }

    /**
     * The image and video counts are forwarded unchecked; zero or negative values reach the tenant
     * manager as they are.
     */
    override fun trackLeserReporter(numberOfImages: Int, numberOfVideos: Int) {
        getTenantTrackingManager()?.trackLeserReporter(numberOfImages, numberOfVideos)
    }

    override fun trackLeserbilder(trackingData: UnityTrackingData?) {
        getTenantTrackingManager()?.trackLeserbilder(trackingData)
    }

    override fun trackLocationEnable(hasGranted: Boolean) {
        getTenantTrackingManager()?.trackLocationEnable(hasGranted)
    }

    override fun trackLocationHit(eventKey: String?) {
        getTenantTrackingManager()?.trackLocationHit(eventKey)
    }

    override fun trackLocationInteraction(eventKey: String?) {
        getTenantTrackingManager()?.trackLocationInteraction(eventKey)
    }

    override fun trackNavigation(navClickLevel: String?, navClickName: String?, navClickCategoryId: String?, channel: String?) {
        getTenantTrackingManager()?.trackNavigation(navClickLevel, navClickName, navClickCategoryId, channel)
    }

    /**
     * ratio is forwarded as given, with no clamping; the same holds for the other splash and video
     * ad methods that take a ratio.
     */
    override fun trackNowSplashVideoAdComplete(ratio: Float) {
        getTenantTrackingManager()?.trackNowSplashVideoAdComplete(ratio)
    }

    override fun trackNowSplashVideoClose(ratio: Float) {
        getTenantTrackingManager()?.trackNowSplashVideoClose(ratio)
    }

    override fun trackNowSplashVideoComplete(ratio: Float) {
        getTenantTrackingManager()?.trackNowSplashVideoComplete(ratio)
    }

    override fun trackNowSplashVideoPlay(ratio: Float) {
        getTenantTrackingManager()?.trackNowSplashVideoPlay(ratio)
    }

    override fun trackNowSplashVideoSkipAd(ratio: Float) {
        getTenantTrackingManager()?.trackNowSplashVideoSkipAd(ratio)
    }

    /**
     * ratio, unitId and pos are forwarded without checks; pos is not validated against any range
     * here, and the same applies to trackNowVideoAdLoaded and trackNowVideoAdStart.
     */
    override fun trackNowVideoAdComplete(ratio: Float, unitId: String?, pos: Int) {
        getTenantTrackingManager()?.trackNowVideoAdComplete(ratio, unitId, pos)
    }

    override fun trackNowVideoAdLoaded(ratio: Float, unitId: String?, pos: Int) {
        getTenantTrackingManager()?.trackNowVideoAdLoaded(ratio, unitId, pos)
    }

    override fun trackNowVideoAdStart(ratio: Float, unitId: String?, pos: Int) {
        getTenantTrackingManager()?.trackNowVideoAdStart(ratio, unitId, pos)
    }

    override fun trackOther(pageTitle: String?, isPremium: Boolean) {
        getTenantTrackingManager()?.trackOther(pageTitle, isPremium)
    }

    override fun trackOverlay(eventType: String) {
        // The single-argument overload delegates to the two-argument one with null extra data
        // instead of forwarding on its own, so the tenant manager only ever receives the
        // two-argument form of trackOverlay from this class.
        trackOverlay(eventType, null)
    }

    override fun trackOverlay(eventType: String, extraData: OverlayTrackingExtraData?) {
        getTenantTrackingManager()?.trackOverlay(eventType, extraData)
    }

    /**
     * The params map is passed on as the same instance, not copied.
     */
    override fun trackPaywallWebEvent(params: Map<String, String>, article: UnityArticle?) {
        getTenantTrackingManager()?.trackPaywallWebEvent(params, article)
    }

    override fun trackPhonenumbers(pageTitle: String?) {
        getTenantTrackingManager()?.trackPhonenumbers(pageTitle)
    }

    override fun trackPodcast(
        trackName: String,
        trackChannel: String,
        episode: Int,
        playerState: String,
    ) {
        getTenantTrackingManager()?.trackPodcast(trackName, trackChannel, episode, playerState)
    }

    override fun trackPollVoteClick(
        article: UnityArticle?,
        pollTitle: String,
        pollAnswer: String,
        pollTitleId: String,
        pollAnswerId: String,
    ) {
        getTenantTrackingManager()?.trackPollVoteClick(article, pollTitle, pollAnswer, pollTitleId, pollAnswerId)
    }

    override fun trackPushClick(pushLink: String, pushText: String) {
        getTenantTrackingManager()?.trackPushClick(pushLink, pushText)
    }

    override fun trackQuizAd(quizName: String?, destination: String?) {
        getTenantTrackingManager()?.trackQuizAd(quizName, destination)
    }

    override fun trackQuizAnswer(quizName: String?, quizAnswer: String, quizId: String) {
        getTenantTrackingManager()?.trackQuizAnswer(quizName, quizAnswer, quizId)
    }

    /**
     * score is forwarded without validation.
     */
    override fun trackQuizShare(quizName: String?, score: Int) {
        getTenantTrackingManager()?.trackQuizShare(quizName, score)
    }

    override fun trackQuizView(quizName: String?, quizId: String) {
        getTenantTrackingManager()?.trackQuizView(quizName, quizId)
    }

    override fun trackRadioPlay(category: String?, title: String?) {
        getTenantTrackingManager()?.trackRadioPlay(category, title)
    }

    /**
     * The no-argument overload forwards as is and is not routed to trackRadioPlay(category,
     * title); the tenant manager receives whichever overload the caller used.
     */
    override fun trackRadioPlay() {
        getTenantTrackingManager()?.trackRadioPlay()
    }

    override fun trackRadioStop() {
        getTenantTrackingManager()?.trackRadioStop()
    }

    override fun trackRateNegative() {
        getTenantTrackingManager()?.trackRateNegative()
    }

    override fun trackRatePositive(params: RatingPositiveTracking) {
        getTenantTrackingManager()?.trackRatePositive(params)
    }

    override fun trackRatePostponed() {
        getTenantTrackingManager()?.trackRatePostponed()
    }

    override fun trackReviewCancelInteraction() {
        getTenantTrackingManager()?.trackReviewCancelInteraction()
    }

    override fun trackReviewHit() {
        getTenantTrackingManager()?.trackReviewHit()
    }

    override fun trackReviewPositiveInteraction() {
        getTenantTrackingManager()?.trackReviewPositiveInteraction()
    }

    override fun trackReviewSendFeedbackEmailInteraction() {
        getTenantTrackingManager()?.trackReviewSendFeedbackEmailInteraction()
    }

    override fun trackReviewSendFeedbackInteraction() {
        getTenantTrackingManager()?.trackReviewSendFeedbackInteraction()
    }

    override fun trackReviewSendFeedbackLaterInteraction() {
        getTenantTrackingManager()?.trackReviewSendFeedbackLaterInteraction()
    }

    override fun trackRightHanded() {
        getTenantTrackingManager()?.trackRightHanded()
    }

    override fun trackSearch(searchTerm: String) {
        getTenantTrackingManager()?.trackSearch(searchTerm)
    }

    override fun trackSearchClick(pageTitle: String?, pageType: String?) {
        getTenantTrackingManager()?.trackSearchClick(pageTitle, pageType)
    }

    override fun trackSendCommentButtonClick(contentId: String) {
        getTenantTrackingManager()?.trackSendCommentButtonClick(contentId)
    }

    override fun trackTagNavigation(tagName: String, tagId: String?) {
        getTenantTrackingManager()?.trackTagNavigation(tagName, tagId)
    }

    override fun trackTeaserClick(details: TeaserTrackingDetails) {
        getTenantTrackingManager()?.trackTeaserClick(details)
    }

    override fun trackUserLogin() {
        getTenantTrackingManager()?.trackUserLogin()
    }

    override fun trackVideo(
        article: UnityArticle,
    ) {
        getTenantTrackingManager()?.trackVideo(article)
    }

    override fun trackVideoAdCompleted(videoElement: MediaElement, article: UnityArticle?, articleContent: ArticleContent?, videoTracking: VideoTrackingData?) {
        getTenantTrackingManager()?.trackVideoAdCompleted(videoElement, article, articleContent, videoTracking)
    }

    override fun trackVideoAdStart(videoElement: MediaElement, article: UnityArticle?, articleContent: ArticleContent?, videoTracking: VideoTrackingData?) {
        getTenantTrackingManager()?.trackVideoAdStart(videoElement, article, articleContent, videoTracking)
    }

    /**
     * galleryImgPosition is passed through as given, with no check against the gallery size.
     */
    override fun trackVideoClick(videoElement: MediaElement, article: UnityArticle?, articleContent: ArticleContent?, isOverview: Boolean, galleryImgPosition: Int, videoTracking: VideoTrackingData?) {
        getTenantTrackingManager()?.trackVideoClick(videoElement, article, articleContent, isOverview, galleryImgPosition, videoTracking)
    }

    override fun trackVideoCompleted(videoElement: MediaElement, article: UnityArticle?, articleContent: ArticleContent?, videoTracking: VideoTrackingData?) {
        getTenantTrackingManager()?.trackVideoCompleted(videoElement, article, articleContent, videoTracking)
    }

    override fun trackVideoError(videoElement: MediaElement?, article: UnityArticle?) {
        getTenantTrackingManager()?.trackVideoError(videoElement, article)
    }

    override fun trackVideoEvent(videoElement: MediaElement, article: UnityArticle?, articleContent: ArticleContent?) {
        getTenantTrackingManager()?.trackVideoEvent(videoElement, article, articleContent)
    }

    override fun trackVideoInitialized(videoElement: MediaElement, article: UnityArticle?, articleContent: ArticleContent?, videoTracking: VideoTrackingData?) {
        getTenantTrackingManager()?.trackVideoInitialized(videoElement, article, articleContent, videoTracking)
    }

    override fun trackVideoPaused(videoElement: MediaElement, article: UnityArticle?, articleContent: ArticleContent?, trackingData: TrackingData?, videoTracking: VideoTrackingData?) {
        getTenantTrackingManager()?.trackVideoPaused(videoElement, article, articleContent, trackingData, videoTracking)
    }

    override fun trackVideoPlaying(videoElement: MediaElement, article: UnityArticle?, articleContent: ArticleContent?, trackingData: TrackingData?, videoTracking: VideoTrackingData?) {
        getTenantTrackingManager()?.trackVideoPlaying(videoElement, article, articleContent, trackingData, videoTracking)
    }

    /**
     * progress, seeked and refined are passed on without range checks or rounding; any limits on
     * progress are up to the tenant manager.
     */
    override fun trackVideoProgress(videoElement: MediaElement, article: UnityArticle?, articleContent: ArticleContent?, progress: Double, seeked: Boolean, refined: Boolean, videoTracking: VideoTrackingData?) {
        getTenantTrackingManager()?.trackVideoProgress(videoElement, article, articleContent, progress, seeked, refined, videoTracking)
    }

    override fun trackVideoResume(videoElement: MediaElement, article: UnityArticle?, articleContent: ArticleContent?, trackingData: TrackingData?, videoTracking: VideoTrackingData?) {
        getTenantTrackingManager()?.trackVideoResume(videoElement, article, articleContent, trackingData, videoTracking)
    }

    override fun trackVideoSeek(videoElement: MediaElement, article: UnityArticle?, articleContent: ArticleContent?, progress: Double, videoTracking: VideoTrackingData?) {
        getTenantTrackingManager()?.trackVideoSeek(videoElement, article, articleContent, progress, videoTracking)
    }

    override fun trackVideoSwipe(videoElement: MediaElement, article: UnityArticle?, articleContent: ArticleContent?, isAutomatic: Boolean, videoTracking: VideoTrackingData?) {
        getTenantTrackingManager()?.trackVideoSwipe(videoElement, article, articleContent, isAutomatic, videoTracking)
    }

    override fun trackWebEvent(params: Map<String, String>, article: UnityArticle?) {
        getTenantTrackingManager()?.trackWebEvent(params, article)
    }

    override fun trackWidgetClick(articleTeaser: ArticleTeaser, widget: String) {
        getTenantTrackingManager()?.trackWidgetClick(articleTeaser, widget)
    }

    /**
     * This overload takes only a teaser and forwards it without the push, channel or refresh
     * details that the full trackArticle passes on, so any defaults for those are left to the
     * tenant manager.
     */
    override fun trackArticle(articleTeaser: ArticleTeaser) {
        getTenantTrackingManager()?.trackArticle(articleTeaser)
    }

    /**
     * Forwards the raw channel strings separately from trackCategory(CategoryItem); both overloads
     * go straight to the tenant manager and neither is translated into the other here.
     */
    override fun trackCategory(channel1: String?, channel2: String?) {
        getTenantTrackingManager()?.trackCategory(channel1, channel2)
    }

    /**
     * This overload forwards slide indexes and the fullscreen flag as separate values instead of
     * the GalleryTrackingData used by the other trackGallerySwipe; no conversion between the two
     * forms happens in this class.
     */
    override fun trackGallerySwipe(
        article: UnityArticle,
        slideShowId: String?,
        lastPictureIndex: Int,
        currentPictureIndex: Int,
        isFullscreen: Boolean
    ) {
        getTenantTrackingManager()?.trackGallerySwipe(
            article,
            slideShowId,
            lastPictureIndex,
            currentPictureIndex,
            isFullscreen
        )
    }
}
