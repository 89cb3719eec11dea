/*
 * Loads a standalone slideshow article from a URL and tracks how it is viewed and swiped.
 * setSlideShowUrl cancels any earlier load and fetches on the IO dispatcher under its own
 * SupervisorJob. On success it posts the article to _slides, stores its id and tracks a fullscreen
 * opening. loadSlideShowNextPageIfAvailable fetches a further page in viewModelScope, copies its
 * next-page URL onto the loaded article and posts the new slides. onCurrentPageChanged tracks only
 * once _slides holds a value.
 */
package ch.valneza.unitystory.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ch.valneza.unity.domain.misc.tracking.GalleryTrackingData
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.repository.ArticleSlideshowRepository
import ch.valneza.unitysdk.data.repository.util.Resource
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

class StandaloneSlideShowViewModel @Inject constructor(
    var repository: ArticleSlideshowRepository,
    private val trackingManager: UnityTrackingManager,
    private val appDispatchers: AppDispatchers
) : ViewModel() {

    val _slides = MutableLiveData<UnityArticle>()
    val slideshowNextPageLoaded = MutableLiveData<List<UnityArticle.EmbeddedStandaloneSlide>>()

    /**
     * Job for setSlideShowUrl loads, replaced on each call so the previous request can be
     * cancelled; it is not tied to viewModelScope.
     */
    private var job = SupervisorJob()
    var slideShowId: String? = ""
    var lastPictureIndex = 1
    /**
     * Exceptions thrown inside the launched coroutines are logged at debug level rather than
     * propagated.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception -> Timber.d(exception) }

    private fun getImageItem(images: List<Image>, current: Int): Image? {
        if (current >= 0 && current < images.size) {
            return images[current]
        }
        return null
    }

    /**
     * Only the id is kept; the article argument is not stored.
     */
    private fun initWithArticle(slideShowId: String?, article: UnityArticle) {
        this.slideShowId = slideShowId
    }

    private fun openFullScreen(slides: UnityArticle) {
        trackingManager.trackGalleryFullscreen(slides, slideShowId)
    }

    private fun setSlideShows(slides: UnityArticle) {
        // postValue because this runs on the IO dispatcher; _slides.value stays stale until the
        // main thread applies it, so fullscreen tracking uses the received article directly.
        _slides.postValue(slides)
        initWithArticle(slides.id, slides)
        openFullScreen(slides)
    }

    fun loadSlideShowNextPageIfAvailable(url: String?) {
        if (url.isNullOrEmpty()) return
        viewModelScope.launch(coroutineExceptionHandler) {
            val result = repository.getStandaloneSlideshow(url)
            val unityArticle = result.data
            when (result.status) {
                Resource.Status.SUCCESS -> {
                    // Posts the new page's slides, or null when the response has no article or no
                    // content. The nextpage of the article already in _slides is overwritten in
                    // place with the new page's URL.
                    slideshowNextPageLoaded.postValue(unityArticle?.let { nnArticleWithNextPageUrl ->
                        nnArticleWithNextPageUrl.content?.let { contentWithNextPageUrl ->
                            _slides.value?.let {
                                it.content?.nextpage = contentWithNextPageUrl.nextpage
                            }
                            contentWithNextPageUrl.slides
                        }
                    })
                }
                Resource.Status.ERROR -> Timber.e(result.error.toString())
                Resource.Status.LOADING -> TODO()
            }
        }
    }

    /**
     * Tracks a swipe the same way as the pager view model, but the total count comes from size
     * rather than images.size, and nothing is tracked before _slides has a value.
     */
    fun onCurrentPageChanged(images: List<Image>, page: Int, isFullscreen: Boolean, size: Int) {
        _slides.value?.let {
            val imageItem = getImageItem(images, page - 1)
            trackingManager.trackGallerySwipe(
                it,
                GalleryTrackingData(
                    slideShowId,
                    lastPictureIndex,
                    page,
                    isFullscreen,
                    size,
                    imageItem?.id,
                    imageItem?.caption?.text
                )
            )
        }
        // Updated even when tracking was skipped, so the next swipe reports this page as its
        // origin.
        lastPictureIndex = page
    }

    /**
     * Every call first cancels the running load, even when feedURL is null or empty, so an empty
     * URL just stops any pending request.
     */
    fun setSlideShowUrl(feedURL: String?) {
        if (!job.isCancelled) {
            job.cancel()
        }
        if (feedURL.isNullOrEmpty()) return
        // A fresh job is needed because coroutines launched under a cancelled job are cancelled
        // immediately.
        job = SupervisorJob()
        CoroutineScope(job + appDispatchers.io).launch(coroutineExceptionHandler) {
            val result = repository.getStandaloneSlideshow(feedURL)
            when (result.status) {
                Resource.Status.SUCCESS -> result.data?.let { setSlideShows(it) }
                Resource.Status.ERROR -> {
                    // Cancellation and unknown-host errors are not logged; any other error is
                    // logged as an error.
                    if (result.error !is CancellationException &&
                        result.error !is UnknownHostException) {
                        Timber.e(result.error.toString())
                    }
                }
                Resource.Status.LOADING -> TODO()
            }
        }
    }
}
