/*
 * Acts as a fixed entry point for analytics: callers hold this object, while the tenant manager
 * behind it can be swapped or cleared at any time. Every call ends in a null-safe call on
 * tenantTrackingManager, read at that moment, with the arguments as given. The one-argument
 * trackOverlay adds a null extraData first. While the field is null a call does nothing and
 * nothing is queued, so events raised before a tenant manager is assigned are lost. The only
 * exception is user identity: assigning the field replays cid, userId and logged-in state from
 * userInfoUtils. No method returns a value, so all tracking logic lives in the tenant
 * implementation.
 */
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
     * The field is declared by UnityTrackingManager, so any holder of the interface can assign it.
     * Reassigning takes effect on the next forwarded call. Assigning null mutes all tracking; the
     * setter's replay then runs into the null field and does nothing. Assigning the same manager
     * again replays the user info a second time.
     */
    override var tenantTrackingManager: UnityTrackingManager? = null
        // A newly set tenant manager immediately receives the current user info.
        set(value) {
            field = value
            // The assignment must come first: setCid, setUserId and setUserLoggedIn forward through
            // tenantTrackingManager, so calling them before the field is set would push the user
            // info to the previous manager, or to nobody.
            setCid(userInfoUtils.cid)
            // These values are read from userInfoUtils at the moment of assignment, and this class
            // pushes them only here. A later change to the cid, user id or login state reaches the
            // tenant manager only through an explicit setCid, setUserId or setUserLoggedIn call.
            setUserId(userInfoUtils.userId)
            setUserLoggedIn(userInfoUtils.userLoggedIn)
        }

    override fun languageChange() {
        tenantTrackingManager?.languageChange()
    }

    override fun onCustomMessageInteraction(
        name: String?,
        isCancelled: Boolean
    ) {
        tenantTrackingManager?.onCustomMessageInteraction(
            name,
            isCancelled
        )
    }

    override fun onCustomMessageShown(name: String?) {
        tenantTrackingManager?.onCustomMessageShown(name)
    }

    /**
     * The argument is not stored here. With no tenant manager it is dropped, and a later
     * assignment replays userInfoUtils.cid rather than this value, so the two can differ.
     */
    override fun setCid(cid: String) {
        tenantTrackingManager?.setCid(cid)
    }

    /**
     * Unlike cid, userId and login state, this property is not replayed when a tenant manager is
     * assigned. A value set while tenantTrackingManager is null is lost, so callers must set it
     * again after assignment.
     */
    override fun setDarkModeProperty(isDarkModeEnabled: Boolean) {
        tenantTrackingManager?.setDarkModeProperty(isDarkModeEnabled)
    }

    /**
     * Also not replayed on assignment. Both arguments are nullable and are passed through as they
     * are.
     */
    override fun setLanguageProperty(
        langCode: String?,
        langName: String?
    ) {
        tenantTrackingManager?.setLanguageProperty(
            langCode, langName
        )
    }

    /**
     * Same as setCid: the argument is not kept, and the setter later replays userInfoUtils.userId,
     * not this argument.
     */
    override fun setUserId(userId: String) {
        tenantTrackingManager?.setUserId(userId)
    }

    /**
     * Same as setCid: the setter replays userInfoUtils.userLoggedIn, not the last value passed
     * here.
     */
    override fun setUserLoggedIn(loogedIn: Boolean) {
        tenantTrackingManager?.setUserLoggedIn(loogedIn)
    }

    override fun trackAllCommentsClick(article: UnityArticle?) {
        tenantTrackingManager?.trackAllCommentsClick(article)
    }

    /**
     * The seven arguments go through positionally. channelUnity and recommendedEngine are both
     * String?, so swapping them would still compile and mislabel the event. Keep the order
     * matching the interface.
     */
    override fun trackArticle(
        article: UnityArticle,
        pushTriggered: Boolean,
        trackingData: TrackingData?,
        isNow: Boolean,
        channelUnity: String?,
        isContentRefreshed: Boolean?,
        recommendedEngine: String?,
    ) {
        tenantTrackingManager?.trackArticle(
            article,
            pushTriggered,
            trackingData,
            isNow,
            channelUnity,
            isContentRefreshed,
            recommendedEngine
        )
    }

    /**
     * article is nullable here but non-null in the seven-argument trackArticle. A null is passed
     * through unchecked.
     */
    override fun trackArticleBottom(article: UnityArticle?,  isNow: Boolean,
                                    channelUnity: String?) {
        tenantTrackingManager?.trackArticleBottom(article, isNow, channelUnity)
    }

    /**
     * articleTitle and storyId are both String?, so the compiler cannot catch the two being
     * swapped in this call.
     */
    override fun trackArticleComment(
        articleTitle: String?,
        storyId: String?,
        isNow: Boolean,
        channelUnity: String?,
    ) {
        tenantTrackingManager?.trackArticleComment(
            articleTitle,
            storyId,
            isNow,
            channelUnity
        )
    }

    /**
     * This is an eleven-argument positional call. channel, articleId, videoId, contentType and
     * channelUnity are all String?, so a reordering slip compiles and silently mislabels events.
     * When the interface signature changes, update this call in the same order.
     */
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
        tenantTrackingManager?.trackArticleInteraction(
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
        tenantTrackingManager?.trackArticleLinkImpression(url, article)
    }

    override fun trackArticleLoaded(article: UnityArticle?,   isNow: Boolean,
                                    channelUnity: String?) {
        tenantTrackingManager?.trackArticleLoaded(article, isNow, channelUnity)
    }

    /**
     * This method shares the (article, isNow, channelUnity) shape of trackArticleBottom,
     * trackArticleLoaded and trackArticleReadHalf. Keep argument order identical when changing any
     * of them.
     */
    override fun trackArticleReadFull(article: UnityArticle?, isNow: Boolean,
                                      channelUnity: String?) {
        tenantTrackingManager?.trackArticleReadFull(article, isNow, channelUnity)
    }

    override fun  trackArticleReadHalf(article: UnityArticle?,  isNow: Boolean,
                                       channelUnity: String?) {
        tenantTrackingManager?.trackArticleReadHalf(article,  isNow, channelUnity)
    }

    override fun trackAudioSettings() {
        tenantTrackingManager?.trackAudioSettings()
    }

    /**
     * All three nullable objects (article, bookmarkItem, articleTeaser) and a possibly null
     * articleLength are handed on as given. Nothing here picks one or fills in a missing value.
     */
    override fun trackBookmark(
        isBookmarked: Boolean,
        type: BookmarkTrackType,
        article: UnityArticle?,
        bookmarkItem: BookmarkItem?,
        articleTeaser: ArticleTeaser?,
        articleLength: Int?,
    ) {
        tenantTrackingManager?.trackBookmark(
            isBookmarked,
            type,
            article,
            bookmarkItem,
            articleTeaser,
            articleLength
        )
    }

    /**
     * trackCategory is overloaded. This version takes a CategoryItem, and the one near the end
     * takes two channel strings. Each forwards to the tenant's matching overload, and neither
     * converts into the other.
     */
    override fun trackCategory(category: CategoryItem) {
        tenantTrackingManager?.trackCategory(category)
    }

    override fun trackChangeTextSize() {
        tenantTrackingManager?.trackChangeTextSize()
    }

    override fun trackCockpit() {
        tenantTrackingManager?.trackCockpit()
    }

    override fun trackEmail(pageTitle: String?) {
        tenantTrackingManager?.trackEmail(pageTitle)
    }

    override fun trackFirebaseInAppDismiss() {
        tenantTrackingManager?.trackFirebaseInAppDismiss()
    }

    override fun trackFirebaseInAppHit() {
        tenantTrackingManager?.trackFirebaseInAppHit()
    }

    override fun trackFirebaseInAppInteraction(action: String?) {
        tenantTrackingManager?.trackFirebaseInAppInteraction(action)
    }

    override fun trackFront(category: CategoryItem?) {
        tenantTrackingManager?.trackFront(category)
    }

    override fun trackFullscreenSlideshowCustomView(gallery: UnityArticle) {
        tenantTrackingManager?.trackFullscreenSlideshowCustomView(gallery)
    }

    override fun trackGalleryFullscreen(article: UnityArticle, slideShowId: String?) {
        tenantTrackingManager?.trackGalleryFullscreen(article, slideShowId)
    }

    /**
     * This overload takes prepared GalleryTrackingData. The five-argument overload at the end
     * takes a slide show id and indexes as separate arguments and is not converted into this form
     * here.
     */
    override fun trackGallerySwipe(
        article: UnityArticle,
        data: GalleryTrackingData
    ) {
        tenantTrackingManager?.trackGallerySwipe(article, data)
    }

    /**
     * trackName, artist, hitparadeType and playerState are all String, and ranking and week are
     * both Int. A swapped pair would compile, so the order here must follow the interface.
     */
    override fun trackHitparade(
        trackName: String,
        artist: String,
        ranking: Int,
        hitparadeType: String,
        playerState: String,
        week: Int,
    ) {
        tenantTrackingManager?.trackHitparade(
            trackName,
            artist,
            ranking,
            hitparadeType,
            playerState,
            week
        )
    }

    /**
     * The Bundle is handed over as the same object reference, not copied. Changes made to it after
     * this call are visible to a tenant manager that keeps it.
     */
    override fun trackInAppPurchase(ecommerceTrackingBundle: Bundle?) {
        tenantTrackingManager?.trackInAppPurchase(ecommerceTrackingBundle)
    }

    override fun trackInfoboxClick(clickUrl: String?, article: UnityArticle?) {
        tenantTrackingManager?.trackInfoboxClick(clickUrl, article)
    }

    override fun trackLeftHanded() {
        tenantTrackingManager?.trackLeftHanded()
    }

    override fun trackLeserReporter(numberOfImages: Int, numberOfVideos: Int) {
        tenantTrackingManager?.trackLeserReporter(numberOfImages, numberOfVideos)
    }

    override fun trackLeserbilder(trackingData: UnityTrackingData?) {
        tenantTrackingManager?.trackLeserbilder(trackingData)
    }

    override fun trackLocationEnable(hasGranted: Boolean) {
        tenantTrackingManager?.trackLocationEnable(hasGranted)
    }

    override fun trackLocationHit(eventKey: String?) {
        tenantTrackingManager?.trackLocationHit(eventKey)
    }

    override fun trackLocationInteraction(eventKey: String?) {
        tenantTrackingManager?.trackLocationInteraction(eventKey)
    }

    /**
     * All four arguments are String?, so their positional order is the only thing tying each value
     * to its meaning.
     */
    override fun trackNavigation(navClickLevel: String?, navClickName: String?, navClickCategoryId: String?, channel: String?) {
        tenantTrackingManager?.trackNavigation(navClickLevel, navClickName, navClickCategoryId, channel)
    }

    /**
     * ratio goes through with no range check. The same holds for the other splash video methods
     * below.
     */
    override fun trackNowSplashVideoAdComplete(ratio: Float) {
        tenantTrackingManager?.trackNowSplashVideoAdComplete(ratio)
    }

    override fun trackNowSplashVideoClose(ratio: Float) {
        tenantTrackingManager?.trackNowSplashVideoClose(ratio)
    }

    override fun trackNowSplashVideoComplete(ratio: Float) {
        tenantTrackingManager?.trackNowSplashVideoComplete(ratio)
    }

    override fun trackNowSplashVideoPlay(ratio: Float) {
        tenantTrackingManager?.trackNowSplashVideoPlay(ratio)
    }

    override fun trackNowSplashVideoSkipAd(ratio: Float) {
        tenantTrackingManager?.trackNowSplashVideoSkipAd(ratio)
    }

    /**
     * ratio, unitId and pos are forwarded unchanged. A null unitId is not filtered out here, and
     * the same applies to the loaded and start variants.
     */
    override fun trackNowVideoAdComplete(ratio: Float, unitId: String?, pos: Int) {
        tenantTrackingManager?.trackNowVideoAdComplete(ratio, unitId, pos)
    }

    override fun trackNowVideoAdLoaded(ratio: Float, unitId: String?, pos: Int) {
        tenantTrackingManager?.trackNowVideoAdLoaded(ratio, unitId, pos)
    }

    override fun trackNowVideoAdStart(ratio: Float, unitId: String?, pos: Int) {
        tenantTrackingManager?.trackNowVideoAdStart(ratio, unitId, pos)
    }

    override fun trackOther(pageTitle: String?, isPremium: Boolean) {
        tenantTrackingManager?.trackOther(pageTitle, isPremium)
    }

    /**
     * This routes through the two-argument overload instead of calling the tenant directly, so the
     * tenant's one-argument trackOverlay is never invoked from here. It always receives
     * trackOverlay(eventType, null).
     */
    override fun trackOverlay(eventType: String) {
        trackOverlay(eventType, null)
    }

    override fun trackOverlay(eventType: String, extraData: OverlayTrackingExtraData?) {
        tenantTrackingManager?.trackOverlay(eventType, extraData)
    }

    /**
     * As with the Bundle above, the map is passed as the same reference. trackWebEvent below does
     * the same.
     */
    override fun trackPaywallWebEvent(params: Map<String, String>, article: UnityArticle?) {
        tenantTrackingManager?.trackPaywallWebEvent(params, article)
    }

    override fun trackPhonenumbers(pageTitle: String?) {
        tenantTrackingManager?.trackPhonenumbers(pageTitle)
    }

    override fun trackPodcast(
        trackName: String,
        trackChannel: String,
        episode: Int,
        playerState: String,
    ) {
        tenantTrackingManager?.trackPodcast(trackName, trackChannel, episode, playerState)
    }

    /**
     * The four poll strings are non-null and all of type String, so titles and ids must stay in
     * this order.
     */
    override fun trackPollVoteClick(
        article: UnityArticle?,
        pollTitle: String,
        pollAnswer: String,
        pollTitleId: String,
        pollAnswerId: String,
    ) {
        tenantTrackingManager?.trackPollVoteClick(article, pollTitle, pollAnswer, pollTitleId, pollAnswerId)
    }

    override fun trackPushClick(pushLink: String, pushText: String) {
        tenantTrackingManager?.trackPushClick(pushLink, pushText)
    }

    override fun trackQuizAd(quizName: String?, destination: String?) {
        tenantTrackingManager?.trackQuizAd(quizName, destination)
    }

    override fun trackQuizAnswer(quizName: String?, quizAnswer: String, quizId: String) {
        tenantTrackingManager?.trackQuizAnswer(quizName, quizAnswer, quizId)
    }

    override fun trackQuizShare(quizName: String?, score: Int) {
        tenantTrackingManager?.trackQuizShare(quizName, score)
    }

    override fun trackQuizView(quizName: String?, quizId: String) {
        tenantTrackingManager?.trackQuizView(quizName, quizId)
    }

    override fun trackRadioPlay(category: String?, title: String?) {
        tenantTrackingManager?.trackRadioPlay(category, title)
    }

    /**
     * Unlike trackOverlay, this no-argument overload does not route through its sibling. It
     * reaches the tenant's own no-argument trackRadioPlay.
     */
    override fun trackRadioPlay() {
        tenantTrackingManager?.trackRadioPlay()
    }

    override fun trackRadioStop() {
        tenantTrackingManager?.trackRadioStop()
    }

    override fun trackRateNegative() {
        tenantTrackingManager?.trackRateNegative()
    }

    /**
     * The whole RatingPositiveTracking object is forwarded, and nothing in it is read or checked
     * here.
     */
    override fun trackRatePositive(params: RatingPositiveTracking) {
        tenantTrackingManager?.trackRatePositive(params)
    }

    override fun trackRatePostponed() {
        tenantTrackingManager?.trackRatePostponed()
    }

    override fun trackReviewCancelInteraction() {
        tenantTrackingManager?.trackReviewCancelInteraction()
    }

    override fun trackReviewHit() {
        tenantTrackingManager?.trackReviewHit()
    }

    override fun trackReviewPositiveInteraction() {
        tenantTrackingManager?.trackReviewPositiveInteraction()
    }

    override fun trackReviewSendFeedbackEmailInteraction() {
        tenantTrackingManager?.trackReviewSendFeedbackEmailInteraction()
    }

    override fun trackReviewSendFeedbackInteraction() {
        tenantTrackingManager?.trackReviewSendFeedbackInteraction()
    }

    override fun trackReviewSendFeedbackLaterInteraction() {
        tenantTrackingManager?.trackReviewSendFeedbackLaterInteraction()
    }

    override fun trackRightHanded() {
        tenantTrackingManager?.trackRightHanded()
    }

    override fun trackSearch(searchTerm: String) {
        tenantTrackingManager?.trackSearch(searchTerm)
    }

    override fun trackSearchClick(pageTitle: String?, pageType: String?) {
        tenantTrackingManager?.trackSearchClick(pageTitle, pageType)
    }

    override fun trackSendCommentButtonClick(contentId: String) {
        tenantTrackingManager?.trackSendCommentButtonClick(contentId)
    }

    override fun trackTagNavigation(tagName: String, tagId: String?) {
        tenantTrackingManager?.trackTagNavigation(tagName, tagId)
    }

    /**
     * The details object is forwarded whole, so any new field added to TeaserTrackingDetails
     * reaches the tenant without changes here.
     */
    override fun trackTeaserClick(details: TeaserTrackingDetails) {
        tenantTrackingManager?.trackTeaserClick(details)
    }

    override fun trackUserLogin() {
        tenantTrackingManager?.trackUserLogin()
    }

    override fun trackVideo(
        article: UnityArticle,
    ) {
        tenantTrackingManager?.trackVideo(article)
    }

    /**
     * In this video group, videoElement is non-null except in trackVideoError. article,
     * articleContent and videoTracking may be null and are passed through unchecked.
     */
    override fun trackVideoAdCompleted(videoElement: MediaElement, article: UnityArticle?, articleContent: ArticleContent?, videoTracking: VideoTrackingData?) {
        tenantTrackingManager?.trackVideoAdCompleted(videoElement, article, articleContent, videoTracking)
    }

    override fun trackVideoAdStart(videoElement: MediaElement, article: UnityArticle?, articleContent: ArticleContent?, videoTracking: VideoTrackingData?) {
        tenantTrackingManager?.trackVideoAdStart(videoElement, article, articleContent, videoTracking)
    }

    override fun trackVideoClick(videoElement: MediaElement, article: UnityArticle?, articleContent: ArticleContent?, isOverview: Boolean, galleryImgPosition: Int, videoTracking: VideoTrackingData?) {
        tenantTrackingManager?.trackVideoClick(videoElement, article, articleContent, isOverview, galleryImgPosition, videoTracking)
    }

    override fun trackVideoCompleted(videoElement: MediaElement, article: UnityArticle?, articleContent: ArticleContent?, videoTracking: VideoTrackingData?) {
        tenantTrackingManager?.trackVideoCompleted(videoElement, article, articleContent, videoTracking)
    }

    /**
     * This is the only video method that accepts a null videoElement, and it sends no
     * articleContent or videoTracking. trackVideoEvent below likewise sends no videoTracking.
     */
    override fun trackVideoError(videoElement: MediaElement?, article: UnityArticle?) {
        tenantTrackingManager?.trackVideoError(videoElement, article)
    }

    override fun trackVideoEvent(videoElement: MediaElement, article: UnityArticle?, articleContent: ArticleContent?) {
        tenantTrackingManager?.trackVideoEvent(videoElement, article, articleContent)
    }

    override fun trackVideoInitialized(videoElement: MediaElement, article: UnityArticle?, articleContent: ArticleContent?, videoTracking: VideoTrackingData?) {
        tenantTrackingManager?.trackVideoInitialized(videoElement, article, articleContent, videoTracking)
    }

    /**
     * trackingData and videoTracking have different types, so the compiler checks their order. The
     * paused, playing and resume calls share this shape.
     */
    override fun trackVideoPaused(videoElement: MediaElement, article: UnityArticle?, articleContent: ArticleContent?, trackingData: TrackingData?, videoTracking: VideoTrackingData?) {
        tenantTrackingManager?.trackVideoPaused(videoElement, article, articleContent, trackingData, videoTracking)
    }

    override fun trackVideoPlaying(videoElement: MediaElement, article: UnityArticle?, articleContent: ArticleContent?, trackingData: TrackingData?, videoTracking: VideoTrackingData?) {
        tenantTrackingManager?.trackVideoPlaying(videoElement, article, articleContent, trackingData, videoTracking)
    }

    /**
     * progress is a Double passed as given, with no clamping. seeked and refined are adjacent
     * Booleans, so swapping them would compile.
     */
    override fun trackVideoProgress(videoElement: MediaElement, article: UnityArticle?, articleContent: ArticleContent?, progress: Double, seeked: Boolean, refined: Boolean, videoTracking: VideoTrackingData?) {
        tenantTrackingManager?.trackVideoProgress(videoElement, article, articleContent, progress, seeked, refined, videoTracking)
    }

    override fun trackVideoResume(videoElement: MediaElement, article: UnityArticle?, articleContent: ArticleContent?, trackingData: TrackingData?, videoTracking: VideoTrackingData?) {
        tenantTrackingManager?.trackVideoResume(videoElement, article, articleContent, trackingData, videoTracking)
    }

    override fun trackVideoSeek(videoElement: MediaElement, article: UnityArticle?, articleContent: ArticleContent?, progress: Double, videoTracking: VideoTrackingData?) {
        tenantTrackingManager?.trackVideoSeek(videoElement, article, articleContent, progress, videoTracking)
    }

    /**
     * isAutomatic is forwarded as given and does not change which tenant method is called.
     */
    override fun trackVideoSwipe(videoElement: MediaElement, article: UnityArticle?, articleContent: ArticleContent?, isAutomatic: Boolean, videoTracking: VideoTrackingData?) {
        tenantTrackingManager?.trackVideoSwipe(videoElement, article, articleContent, isAutomatic, videoTracking)
    }

    override fun trackWebEvent(params: Map<String, String>, article: UnityArticle?) {
        tenantTrackingManager?.trackWebEvent(params, article)
    }

    override fun trackWidgetClick(articleTeaser: ArticleTeaser, widget: String) {
        tenantTrackingManager?.trackWidgetClick(articleTeaser, widget)
    }

    /**
     * This is the teaser overload of trackArticle. It does not build an article or call the
     * seven-argument version; the teaser goes to the tenant's matching overload unchanged.
     */
    override fun trackArticle(articleTeaser: ArticleTeaser) {
        tenantTrackingManager?.trackArticle(articleTeaser)
    }

    override fun trackCategory(channel1: String?, channel2: String?) {
        tenantTrackingManager?.trackCategory(channel1, channel2)
    }

    /**
     * lastPictureIndex and currentPictureIndex are both Int. Keep their order, since swapping them
     * compiles and would swap the two values the tenant manager receives.
     */
    override fun trackGallerySwipe(
        article: UnityArticle,
        slideShowId: String?,
        lastPictureIndex: Int,
        currentPictureIndex: Int,
        isFullscreen: Boolean
    ) {
        tenantTrackingManager?.trackGallerySwipe(
            article,
            slideShowId,
            lastPictureIndex,
            currentPictureIndex,
            isFullscreen
        )
    }
}
