/*
 * Holds the caption show/hide state for a fullscreen slideshow and forwards slide state to the
 * shared SlideshowManager singleton. Each tap on a slide flips the caption between VISIBLE and
 * GONE and publishes the change through captionVisibilityState, while the slideshow model and
 * current position are kept in the manager rather than in this view model.
 */
package ch.valneza.unitystory.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.sdk.model.data.VisibilityState
import ch.valneza.unity.sdk.model.data.VisibilityState.GONE
import ch.valneza.unity.sdk.model.data.VisibilityState.VISIBLE
import ch.valneza.unitystory.domain.SlideshowManager
import ch.valneza.unitystory.domain.SlideshowStateModel

import javax.inject.Inject

class SlideshowDetailsViewModel @Inject constructor(private val trackingManager: UnityTrackingManager) :
    ViewModel() {
    val captionVisibilityState = MutableLiveData<VisibilityState>()
    /**
     * Starts as VISIBLE while the LiveData holds no value, so observers get nothing until the
     * first tap, which publishes GONE.
     */
    private var currentCaptionVisibilityState = VISIBLE
    private val slideshowManager = SlideshowManager.getInstance()

    private fun updateCaptionVisibilityState(state: VisibilityState) {
        captionVisibilityState.value = state
        currentCaptionVisibilityState = state
    }

    /**
     * Looked up on every read, so it returns whatever model was last set on the manager, by this
     * view model or any other caller.
     */
    val slideshowStateModel: SlideshowStateModel?
        get() = SlideshowManager.getInstance().getFullscreenSlideshowModel()

    fun setSlideshowStateModel(slideshowStateModel: SlideshowStateModel) {
        SlideshowManager.getInstance().setFullscreenSlideshowModel(slideshowStateModel)
    }

    fun slideItemClicked() {
        if (currentCaptionVisibilityState == VISIBLE) updateCaptionVisibilityState(GONE) else if (currentCaptionVisibilityState == GONE) updateCaptionVisibilityState(
            VISIBLE
        )
    }

    fun updateCurrentSlidePosition(newPosition: Int) {
        slideshowManager.updateCurrentSlidePosition(newPosition)
    }
}
