/*
 * Connects a slideshow shown in a view pager to the SlideshowManager and to gallery tracking. At
 * construction the view model registers a forever-observer on the manager's fullscreen position
 * data. Each change passes through onSlideshowStateChanged to the listener held weakly in
 * slideShowChangeListener. initWithArticle has to run before page changes or fullscreen openings
 * can be tracked, since both skip tracking while article is null. Removing the listener also
 * unregisters the observer, and setting a listener registers it again.
 */
package ch.valneza.unitystory.ui.viewmodel

import ch.valneza.unity.domain.misc.tracking.GalleryTrackingData
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unitystory.di.UnityStoryInjector
import ch.valneza.unitystory.domain.SlideshowManager
import ch.valneza.unitystory.domain.SlideshowStateModel
import ch.valneza.unitystory.navigation.StoryNavigator
import androidx.lifecycle.Observer
import java.lang.ref.WeakReference
import javax.inject.Inject

class SlideshowViewPagerViewModel @Inject constructor(
    private val navigator: StoryNavigator,
    private val trackingManager: UnityTrackingManager,
    private val unityTargetConfig: UnityTargetConfig
) {

    interface SlideShowChangeListener {
        fun onSlideShowChanged(slideshowStateModel: SlideshowStateModel, currentImage: Image? = null)
    }

    private val slideshowManager = SlideshowManager.getInstance()
    var slideShowId: String? = ""
    var article: UnityArticle? = null
    /**
     * Held weakly so this view model does not keep the listener alive; once the listener is
     * collected, changes are simply dropped.
     */
    var slideShowChangeListener: WeakReference<SlideShowChangeListener>? = null
    /**
     * Page last passed to onCurrentPageChanged, sent as the previous position in the next swipe
     * event; it starts at 1 because pages are 1-based.
     */
    var lastPictureIndex = 1
    /**
     * Guards against registering positionObserver twice, since observeForever is called from both
     * init and setOnSlideShowChangedListener.
     */
    private var isObservingPositions = false
    /**
     * Kept in a field so the same observer instance can later be passed to removeObserver.
     */
    private val positionObserver = Observer<SlideshowStateModel?> { model -> onSlideshowStateChanged(this, model) }

    init {
        // The observer stays registered until the listener is removed, and is registered again
        // when a listener is set.
        slideshowManager.getFullscreenPositionChangedData()
            .observeForever(positionObserver)
        isObservingPositions = true
    }

    companion object {
        /** A slideshow position change from the shared manager, handed on to the listener. */
        @JvmStatic
        fun onSlideshowStateChanged(viewModel: SlideshowViewPagerViewModel, model: SlideshowStateModel?) {
            // Prometheus tenants only react to changes of this slideshow
            if (viewModel.unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS && model?.id != viewModel.slideShowId)
                return
            // Other tenant groups receive every change whatever its id; a null model, or a
            // listener that was cleared or collected, is ignored.
            val listener = viewModel.slideShowChangeListener?.get()
            listener?.let {
                if (model != null) {
                    it.onSlideShowChanged(model, model.currentImage)
                }
            }
        }
    }

    /**
     * Returns the image at a zero-based index, or null when out of range, for example index 3 on a
     * list of three images.
     */
    private fun getImageItem(images: List<Image>, current: Int): Image? {
        if (current >= 0 && current < images.size) {
            return images[current]
        }

        return null
    }

    fun initWithArticle(slideShowId: String, article: UnityArticle?) {
        this.slideShowId = slideShowId
        this.article = article
    }

    /**
     * Reports a swipe from lastPictureIndex to a 1-based page, so page 2 reads images[1] for the
     * id and caption. Without an article nothing is tracked, but lastPictureIndex still moves to
     * page.
     */
    fun onCurrentPageChanged(images: List<Image>, page: Int, isFullscreen: Boolean){
        article?.let { article ->
            val imageItem = getImageItem(images, page - 1)
            trackingManager.trackGallerySwipe(
                article,
                GalleryTrackingData(
                    slideShowId,
                    lastPictureIndex,
                    page,
                    isFullscreen,
                    images.size,
                    imageItem?.id,
                    imageItem?.caption?.text
                )
            )
        }

        lastPictureIndex = page
    }

    fun openFullScreen(
        id: String,
        images: List<Image>,
        story: UnityArticle?,
        currentSlidePosition: Int,
        isSingleImage: Boolean
    ) {
        // The state is handed to the manager before navigating; its current image is null when
        // currentSlidePosition lies outside images.
        slideshowManager.setFullscreenSlideshowModel(SlideshowStateModel(
            id,
            images,
            story,
            currentSlidePosition,
            isSingleImage,
            images.getOrNull(currentSlidePosition)
        ))
        // When this navigator reports it did not open the slideshow, the comment navigator from
        // the injector opens it instead.
        if (!navigator.openSlideShow()) {
            UnityStoryInjector.appComponent().getStoryPostCommentNavigator().openSlideShow()
        }
        article?.let {
            trackingManager.trackGalleryFullscreen(it, slideShowId)
        }
    }

    /**
     * Stops observing as well as clearing the listener, so no changes are delivered until a new
     * listener is set.
     */
    fun removeOnSlidShowChangeListener() {
       slideShowChangeListener = null
       slideshowManager.getFullscreenPositionChangedData().removeObserver(positionObserver)
       isObservingPositions = false
    }

    fun setOnSlideShowChangedListener(slideShowChangeListener: SlideShowChangeListener) {
        this.slideShowChangeListener = WeakReference(slideShowChangeListener)
        if (!isObservingPositions) {
            slideshowManager.getFullscreenPositionChangedData().observeForever(positionObserver)
            isObservingPositions = true
        }
    }
}
