/*
 * Sits between an injected base UnityTrackingManager and any number of locally registered
 * UnityTrackingManager listeners. On construction it installs itself as the base manager's tenant.
 * Each interface callback then takes one of three routes: it fans out to the current listeners, it
 * calls the interface's default implementation through super, or its body is empty and the event
 * stops here. Listeners are added and removed under a lock on this instance, and the two
 * trackArticle overloads iterate under that same lock. Several video callbacks forward to listener
 * overloads that take fewer arguments, so some parameters never reach listeners.
 */
package ch.valneza.unity.disco.base.domain.analytics

import android.os.Bundle

import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.misc.tracking.GalleryTrackingData
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingData
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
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

import javax.inject.Inject

/**
 * Registers itself as tenant tracking manager of the base manager and forwards
 * selected tracking events to the locally registered listeners.
 */
@AppScope
class DiscoTrackingManager @Inject constructor(
    private val baseTrackingManager: UnityTrackingManager
) : UnityTrackingManager {

    /**
     * Listeners that receive forwarded events, in registration order. The add method keeps each
     * listener at most once, compared with equals.
     */
    private var localTrackingListeners: MutableList<UnityTrackingManager>

    init {
        // Hands this instance to the injected base manager as its tenant. This happens once per
        // construction, and the class is AppScope-scoped, so the injector reuses one instance
        // within that scope.
        baseTrackingManager.tenantTrackingManager = this
        localTrackingListeners = mutableListOf()
    }

    /**
     * Registers a listener for the forwarding callbacks. A listener already present is not added
     * again, so registering the same object twice still gives one delivery per event.
     */
    fun addLocalTrackingListener(unityTrackingManager: UnityTrackingManager) {
        synchronized(this) {
            // The contains check and the add run inside one synchronized block, so two threads
            // cannot both pass the check and insert the same listener twice.
            if (!localTrackingListeners.contains(unityTrackingManager)) {
                localTrackingListeners.add(unityTrackingManager)
            }
        }
    }

    /**
     * Reads of this manager's own tenant slot return null and writes are discarded, so this
     * instance cannot itself be given a tenant. Only the base manager's slot is set, in the init
     * block.
     */
    override var tenantTrackingManager: UnityTrackingManager?
        get() = null
        set(value) {
        }

    /**
     * Calls the interface's default implementation. The local listeners are not notified of
     * language changes.
     */
    override fun languageChange() {
        super.languageChange()
    }

    /**
     * Forwarded to every registered listener in registration order, with the name and cancel flag
     * unchanged. A null name is passed through as is.
     */
    override fun onCustomMessageInteraction(name: String?, isCancelled: Boolean) {
        localTrackingListeners.forEach {
            it.onCustomMessageInteraction(name, isCancelled)
        }
    }

    override fun onCustomMessageShown(name: String?) {
        localTrackingListeners.forEach {
            it.onCustomMessageShown(name)
        }
    }

    /**
     * Removes the first entry equal to the given listener. Removing one that was never added
     * leaves the list unchanged and reports nothing to the caller.
     */
    fun removeLocalTrackingListener(unityTrackingManager: UnityTrackingManager) {
        synchronized(this) {
            localTrackingListeners.remove(unityTrackingManager)
        }
    }

    /**
     * Empty body: the cid is neither stored, forwarded nor passed to the default implementation.
     * The same holds for setUserId and setUserLoggedIn below.
     */
    override fun setCid(cid: String) {
    }

    override fun setDarkModeProperty(isDarkMode: Boolean) {
        super.setDarkModeProperty(isDarkMode)
    }

    override fun setLanguageProperty(code: String?, name: String?) {
        super.setLanguageProperty(code, name)
    }

    override fun setUserId(userId: String) {
    }

    override fun setUserLoggedIn(loogedIn: Boolean) {
    }

    override fun trackAllCommentsClick(article: UnityArticle?) {
        super.trackAllCommentsClick(article)
    }

    /**
     * Forwards all seven arguments unchanged to each listener's matching overload.
     */
    override fun trackArticle(
        article: UnityArticle,
        pushTriggered: Boolean,
        trackingData: TrackingData?,
        isNow: Boolean,
        channelUnity: String?,
        isContentRefreshed: Boolean?,
        nowType: String?
    ) {

        // The loop runs while holding this instance's monitor, the same lock used by add and
        // remove. A registration from another thread therefore waits until every listener has
        // received this article.
        synchronized(this) {
            localTrackingListeners.forEach {
                it.trackArticle(
                    article,
                    pushTriggered,
                    trackingData,
                    isNow,
                    channelUnity,
                    isContentRefreshed,
                    nowType
                )
            }
        }
    }

    /**
     * Teaser variant of trackArticle, forwarded under the same lock as the full overload.
     */
    override fun trackArticle(articleTeaser: ArticleTeaser) {
        synchronized(this) {
            localTrackingListeners.forEach {
                it.trackArticle(articleTeaser)
            }
        }
    }

    /**
     * Delegates to the interface default, so listeners see no bottom-of-article event. The three
     * article-progress callbacks below (loaded, read half, read full) are empty and reach neither
     * listeners nor the default.
     */
    override fun trackArticleBottom(
        article: UnityArticle?,
        isNow: Boolean,
        currentThemeName: String?
    ) {
        super.trackArticleBottom(article, isNow, currentThemeName)
    }

    override fun trackArticleComment(
        articleId: String?,
        commentId: String?,
        isReply: Boolean,
        screen: String?
    ) {
        super.trackArticleComment(articleId, commentId, isReply, screen)
    }

    /**
     * Passes all eleven arguments to the interface default without notifying listeners.
     */
    override fun trackArticleInteraction(
        eventLabel: String,
        article: UnityArticle?,
        teaser: ArticleTeaser?,
        action: String,
        contentRating: ContentRating?,
        componentType: String?,
        teaserLabel: String?,
        articleIdStr: String?,
        articleUrl: String?,
        isImageContent: Boolean,
        pagination: String?
    ) {
        super.trackArticleInteraction(
            eventLabel,
            article,
            teaser,
            action,
            contentRating,
            componentType,
            teaserLabel,
            articleIdStr,
            articleUrl,
            isImageContent,
            pagination
        )
    }

    /**
     * Forwarded to listeners with both arguments. A null url or article is passed through as is.
     */
    override fun trackArticleLinkImpression(url: String?, article: UnityArticle?) {
        localTrackingListeners.forEach {
            it.trackArticleLinkImpression(url, article)
        }
    }

    override fun trackArticleLoaded(article: UnityArticle?, isNow: Boolean, channelUnity: String?) {
    }

    override fun trackArticleReadFull(article: UnityArticle?, isNow: Boolean, channelUnity: String?) {
    }

    override fun trackArticleReadHalf(article: UnityArticle?, isNow: Boolean, channelUnity: String?) {
    }

    override fun trackAudioSettings() {
        super.trackAudioSettings()
    }

    /**
     * All six bookmark arguments, including the nullable item, teaser and length, reach each
     * listener unchanged.
     */
    override fun trackBookmark(
        isBookmarked: Boolean,
        type: BookmarkTrackType,
        article: UnityArticle?,
        bookmarkItem: BookmarkItem?,
        articleTeaser: ArticleTeaser?,
        articleLength: Int?
    ) {
        localTrackingListeners.forEach {
            it.trackBookmark(isBookmarked, type, article, bookmarkItem, articleTeaser, articleLength)
        }
    }

    /**
     * The CategoryItem overload is empty, while the id-and-name overload below goes to the
     * interface default. Which overload a caller picks decides whether anything happens.
     */
    override fun trackCategory(category: CategoryItem) {
    }

    /**
     * Serves callers that have only an id and name. Both may be null and go to the default as
     * received.
     */
    override fun trackCategory(categoryId: String?, categoryName: String?) {
        super.trackCategory(categoryId, categoryName)
    }

    override fun trackChangeTextSize() {
        localTrackingListeners.forEach {
            it.trackChangeTextSize()
        }
    }

    override fun trackCockpit() {
    }

    override fun trackEmail(pageTitle: String?) {
    }

    /**
     * The three Firebase in-app callbacks (dismiss, hit, interaction) each forward straight to
     * listeners with no default call.
     */
    override fun trackFirebaseInAppDismiss() {
        localTrackingListeners.forEach {
            it.trackFirebaseInAppDismiss()
        }
    }

    override fun trackFirebaseInAppHit() {
        localTrackingListeners.forEach {
            it.trackFirebaseInAppHit()
        }
    }

    override fun trackFirebaseInAppInteraction(action: String?) {
        localTrackingListeners.forEach {
            it.trackFirebaseInAppInteraction(action)
        }
    }

    override fun trackFront(item: CategoryItem?) {
        super.trackFront(item)
    }

    override fun trackFullscreenSlideshowCustomView(gallery: UnityArticle) {
        localTrackingListeners.forEach {
            it.trackFullscreenSlideshowCustomView(gallery)
        }
    }

    /**
     * Empty: fullscreen gallery opens are not tracked, whereas swipes in the five-argument form
     * are forwarded.
     */
    override fun trackGalleryFullscreen(article: UnityArticle, slideShowId: String?) {
    }

    /**
     * Forwards both indices and the fullscreen flag. For example, a swipe from picture 2 to 3
     * reaches listeners as lastPictureIndex 2 and currentPictureIndex 3.
     */
    override fun trackGallerySwipe(
        article: UnityArticle,
        slideShowId: String?,
        lastPictureIndex: Int,
        currentPictureIndex: Int,
        isFullscreen: Boolean
    ) {
        localTrackingListeners.forEach {
            it.trackGallerySwipe(article, slideShowId, lastPictureIndex, currentPictureIndex, isFullscreen)
        }
    }

    /**
     * The GalleryTrackingData overload takes the other route: it goes to the interface default,
     * and listeners do not see it.
     */
    override fun trackGallerySwipe(article: UnityArticle, data: GalleryTrackingData) {
        super.trackGallerySwipe(article, data)
    }

    override fun trackHitparade(
        id: String,
        title: String,
        position: Int,
        articleId: String,
        articleTitle: String,
        listSize: Int
    ) {
        super.trackHitparade(id, title, position, articleId, articleTitle, listSize)
    }

    /**
     * The purchase bundle is handed to each listener as the same reference. A listener that
     * changes it affects what later listeners in the loop receive.
     */
    override fun trackInAppPurchase(ecommerceTrackingBundle: Bundle?) {
        localTrackingListeners.forEach {
            it.trackInAppPurchase(ecommerceTrackingBundle)
        }
    }

    override fun trackInfoboxClick(infoboxTitle: String?, article: UnityArticle?) {
        super.trackInfoboxClick(infoboxTitle, article)
    }

    override fun trackLeftHanded() {
        super.trackLeftHanded()
    }

    override fun trackLeserReporter(articleId: Int, itemId: Int) {
        super.trackLeserReporter(articleId, itemId)
    }

    override fun trackLeserbilder(data: UnityTrackingData?) {
        super.trackLeserbilder(data)
    }

    /**
     * The location permission result and the two location events below are forwarded only to
     * listeners.
     */
    override fun trackLocationEnable(hasGranted: Boolean) {
        localTrackingListeners.forEach {
            it.trackLocationEnable(hasGranted)
        }
    }

    override fun trackLocationHit(eventKey: String?) {
        localTrackingListeners.forEach {
            it.trackLocationHit(eventKey)
        }
    }

    override fun trackLocationInteraction(eventKey: String?) {
        localTrackingListeners.forEach {
            it.trackLocationInteraction(eventKey)
        }
    }

    override fun trackNavigation(
        destinationTitle: String?,
        category: String?,
        keyValue: String?,
        prerollOrPostroll: String?
    ) {
        super.trackNavigation(destinationTitle, category, keyValue, prerollOrPostroll)
    }

    /**
     * The five splash-video callbacks and the three ad callbacks after them all go to the
     * interface default with the duration unchanged.
     */
    override fun trackNowSplashVideoAdComplete(totalVideoDuration: Float) {
        super.trackNowSplashVideoAdComplete(totalVideoDuration)
    }

    override fun trackNowSplashVideoClose(totalVideoDuration: Float) {
        super.trackNowSplashVideoClose(totalVideoDuration)
    }

    override fun trackNowSplashVideoComplete(totalVideoDuration: Float) {
        super.trackNowSplashVideoComplete(totalVideoDuration)
    }

    override fun trackNowSplashVideoPlay(totalVideoDuration: Float) {
        super.trackNowSplashVideoPlay(totalVideoDuration)
    }

    override fun trackNowSplashVideoSkipAd(totalVideoDuration: Float) {
        super.trackNowSplashVideoSkipAd(totalVideoDuration)
    }

    override fun trackNowVideoAdComplete(
        totalVideoDuration: Float,
        adProvider: String?,
        adLength: Int
    ) {
        super.trackNowVideoAdComplete(totalVideoDuration, adProvider, adLength)
    }

    override fun trackNowVideoAdLoaded(
        totalVideoDuration: Float,
        adProvider: String?,
        adLength: Int
    ) {
        super.trackNowVideoAdLoaded(totalVideoDuration, adProvider, adLength)
    }

    override fun trackNowVideoAdStart(
        totalVideoDuration: Float,
        adProvider: String?,
        adLength: Int
    ) {
        super.trackNowVideoAdStart(totalVideoDuration, adProvider, adLength)
    }

    override fun trackOther(name: String?, moduleItem: Boolean) {
        super.trackOther(name, moduleItem)
    }

    override fun trackOverlay(name: String) {
        super.trackOverlay(name)
    }

    override fun trackOverlay(name: String, listExtras: OverlayTrackingExtraData?) {
        super.trackOverlay(name, listExtras)
    }

    /**
     * The parameter map reaches every listener as the same Map object. The loop does nothing when
     * no listener is registered.
     */
    override fun trackPaywallWebEvent(params: Map<String, String>, article: UnityArticle?) {
        localTrackingListeners.forEach {
            it.trackPaywallWebEvent(params, article)
        }
    }

    /**
     * Empty, like trackEmail above, so phone-number page views are dropped.
     */
    override fun trackPhonenumbers(pageTitle: String?) {
    }

    /**
     * startSeconds is an Int while endSeconds is a String. Both are handed to the default
     * unchanged.
     */
    override fun trackPodcast(articleId: String, title: String, startSeconds: Int, endSeconds: String) {
        super.trackPodcast(articleId, title, startSeconds, endSeconds)
    }

    override fun trackPollVoteClick(
        article: UnityArticle?,
        pollId: String,
        label: String,
        articleIdStr: String,
        pollTitle: String
    ) {
        super.trackPollVoteClick(article, pollId, label, articleIdStr, pollTitle)
    }

    override fun trackPushClick(channel: String, url: String) {
        super.trackPushClick(channel, url)
    }

    override fun trackQuizAd(nid: String?, ad: String?) {
        super.trackQuizAd(nid, ad)
    }

    override fun trackQuizAnswer(nid: String?, question: String, answer: String) {
        super.trackQuizAnswer(nid, question, answer)
    }

    override fun trackQuizShare(nid: String?, result: Int) {
        super.trackQuizShare(nid, result)
    }

    override fun trackQuizView(nid: String?, title: String) {
        super.trackQuizView(nid, title)
    }

    /**
     * The no-argument radio play and radio stop are empty, while the overload with article id and
     * title below goes to the interface default.
     */
    override fun trackRadioPlay() {
    }

    override fun trackRadioPlay(articleId: String?, title: String?) {
        super.trackRadioPlay(articleId, title)
    }

    override fun trackRadioStop() {
    }

    override fun trackRateNegative() {
        super.trackRateNegative()
    }

    override fun trackRatePositive(tracking: RatingPositiveTracking) {
        super.trackRatePositive(tracking)
    }

    override fun trackRatePostponed() {
        super.trackRatePostponed()
    }

    /**
     * The six review callbacks from here on forward to listeners only, each with no arguments.
     */
    override fun trackReviewCancelInteraction() {
        localTrackingListeners.forEach {
            it.trackReviewCancelInteraction()
        }
    }

    override fun trackReviewHit() {
        localTrackingListeners.forEach {
            it.trackReviewHit()
        }
    }

    override fun trackReviewPositiveInteraction() {
        localTrackingListeners.forEach {
            it.trackReviewPositiveInteraction()
        }
    }

    override fun trackReviewSendFeedbackEmailInteraction() {
        localTrackingListeners.forEach {
            it.trackReviewSendFeedbackEmailInteraction()
        }
    }

    override fun trackReviewSendFeedbackInteraction() {
        localTrackingListeners.forEach {
            it.trackReviewSendFeedbackInteraction()
        }
    }

    override fun trackReviewSendFeedbackLaterInteraction() {
        localTrackingListeners.forEach {
            it.trackReviewSendFeedbackLaterInteraction()
        }
    }

    override fun trackRightHanded() {
        super.trackRightHanded()
    }

    /**
     * Search terms are forwarded to listeners, but search result clicks below go to the interface
     * default.
     */
    override fun trackSearch(searchTerm: String) {
        localTrackingListeners.forEach {
            it.trackSearch(searchTerm)
        }
    }

    override fun trackSearchClick(term: String?, source: String?) {
        super.trackSearchClick(term, source)
    }

    override fun trackSendCommentButtonClick(articleId: String) {
        super.trackSendCommentButtonClick(articleId)
    }

    /**
     * The tag id may be null and is forwarded as received.
     */
    override fun trackTagNavigation(tagName: String, tagId: String?) {
        localTrackingListeners.forEach {
            it.trackTagNavigation(tagName, tagId)
        }
    }

    override fun trackTeaserClick(teaserClickData: TeaserTrackingDetails) {
        super.trackTeaserClick(teaserClickData)
    }

    override fun trackUserLogin() {
        super.trackUserLogin()
    }

    override fun trackVideo(article: UnityArticle) {
        super.trackVideo(article)
    }

    /**
     * Empty: video ad start and completion events carry four arguments, but none of them reach
     * listeners or the default.
     */
    override fun trackVideoAdCompleted(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        videoTracking: VideoTrackingData?
    ) {
    }

    override fun trackVideoAdStart(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        videoTracking: VideoTrackingData?
    ) {
    }

    /**
     * Goes to the interface default with all six arguments, passed by position in the order
     * received.
     */
    override fun trackVideoClick(
        videoType: MediaElement,
        contentType: UnityArticle?,
        articleTitle: ArticleContent?,
        isVideo: Boolean,
        currentPosition: Int,
        videoTrackingData: VideoTrackingData?
    ) {
        super.trackVideoClick(
            videoType,
            contentType,
            articleTitle,
            isVideo,
            currentPosition,
            videoTrackingData
        )
    }

    override fun trackVideoCompleted(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        videoTracking: VideoTrackingData?
    ) {
        // Listeners receive only the first three arguments, so the three-argument listener
        // overload is invoked and videoTracking is not passed on.
        localTrackingListeners.forEach {
            it.trackVideoCompleted(videoElement, article, articleContent)
        }
    }

    /**
     * Both arguments may be null and are forwarded as received.
     */
    override fun trackVideoError(videoElement: MediaElement?, article: UnityArticle?) {
        localTrackingListeners.forEach {
            it.trackVideoError(videoElement, article)
        }
    }

    override fun trackVideoEvent(
        videoType: MediaElement,
        contentType: UnityArticle?,
        articleTitle: ArticleContent?
    ) {
        super.trackVideoEvent(videoType, contentType, articleTitle)
    }

    override fun trackVideoInitialized(
        videoType: MediaElement,
        contentType: UnityArticle?,
        articleTitle: ArticleContent?,
        videoTrackingData: VideoTrackingData?
    ) {
        super.trackVideoInitialized(videoType, contentType, articleTitle, videoTrackingData)
    }

    override fun trackVideoPaused(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        trackingData: TrackingData?,
        videoTracking: VideoTrackingData?
    ) {
        // The trackingData argument is forwarded but videoTracking is not. Paused, playing and
        // resume all follow this four-argument pattern.
        localTrackingListeners?.forEach {
            it.trackVideoPaused(videoElement, article, articleContent, trackingData)
        }
    }

    override fun trackVideoPlaying(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        trackingData: TrackingData?,
        videoTracking: VideoTrackingData?
    ) {
        localTrackingListeners?.forEach {
            it.trackVideoPlaying(videoElement, article, articleContent, trackingData)
        }
    }

    override fun trackVideoProgress(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        progress: Double,
        seeked: Boolean,
        refined: Boolean,
        videoTracking: VideoTrackingData?
    ) {
        // Only five of the seven arguments are forwarded; refined and videoTracking stop here. For
        // example, progress 0.5 with seeked true reaches listeners as 0.5 and true.
        localTrackingListeners.forEach {
            it.trackVideoProgress(videoElement, article, articleContent, progress, seeked)
        }
    }

    override fun trackVideoResume(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        trackingData: TrackingData?,
        videoTracking: VideoTrackingData?
    ) {
        localTrackingListeners.forEach {
            it.trackVideoResume(videoElement, article, articleContent, trackingData)
        }
    }

    /**
     * Seek and swipe go to the interface default with every argument, unlike progress, which is
     * forwarded to listeners.
     */
    override fun trackVideoSeek(
        videoType: MediaElement,
        contentType: UnityArticle?,
        articleTitle: ArticleContent?,
        currentTimePercent: Double,
        videoEventProperties: VideoTrackingData?
    ) {
        super.trackVideoSeek(videoType, contentType, articleTitle, currentTimePercent, videoEventProperties)
    }

    override fun trackVideoSwipe(
        videoType: MediaElement,
        contentType: UnityArticle?,
        articleTitle: ArticleContent?,
        isFullscreen: Boolean,
        videoTrackingData: VideoTrackingData?
    ) {
        super.trackVideoSwipe(videoType, contentType, articleTitle, isFullscreen, videoTrackingData)
    }

    /**
     * Same fan-out as trackPaywallWebEvent, using the general web event callback.
     */
    override fun trackWebEvent(params: Map<String, String>, article: UnityArticle?) {
        localTrackingListeners.forEach {
            it.trackWebEvent(params, article)
        }
    }

    /**
     * Last of the default-routed callbacks, so widget clicks are not shown to listeners.
     */
    override fun trackWidgetClick(teaser: ArticleTeaser, url: String) {
        super.trackWidgetClick(teaser, url)
    }
}
