/*
 * Holds shared state for the fullscreen slideshow and relays action-bar events. Callers first
 * store a SlideshowStateModel. Later position updates change that model in place and publish it
 * through LiveData. Action-bar events travel through a separate one-shot LiveData.
 */
package ch.valneza.unitystory.domain

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData
import javax.inject.Inject

@AppScope
class SlideshowManager @Inject constructor() {

    private var fullscreenPositionChanged = MutableLiveData<SlideshowStateModel?>()
    private var selectedFullscreenSlideshowItem: SlideshowStateModel? = null
    private val _actionBarEvent = OneShotMutableLiveData<InlineActionBarEvent>()

    fun clearSlideshowInfo() {
        // A fresh LiveData replaces the old one, so existing observers stop receiving updates and
        // must fetch it again.
        fullscreenPositionChanged = MutableLiveData()
        selectedFullscreenSlideshowItem = null
    }

    fun getActionBarEvent(): LiveData<InlineActionBarEvent> {
        return _actionBarEvent
    }

    fun getFullscreenPositionChangedData(): LiveData<SlideshowStateModel?> {
        return fullscreenPositionChanged
    }

    fun getFullscreenSlideshowModel(): SlideshowStateModel? {
        return selectedFullscreenSlideshowItem
    }

    fun performActionBarEvent(event: InlineActionBarEvent) {
        // postValue can be called from any thread and delivers on the main thread.
        _actionBarEvent.postValue(event)
    }

    fun setFullscreenSlideshowModel(slideshowStateModel: SlideshowStateModel) {
        selectedFullscreenSlideshowItem = slideshowStateModel
    }

    fun updateCurrentSlidePosition(newPosition: Int) {
        selectedFullscreenSlideshowItem?.currentSlidePosition = newPosition
        selectedFullscreenSlideshowItem?.let {
            // Positions are 1-based: newPosition 1 selects slides[0], and 0 or an out-of-range
            // value gives null.
            it.currentImage = it.slides.getOrNull(newPosition - 1)
        }
        // Setting value directly requires the main thread, and it publishes even when no model is
        // selected.
        fullscreenPositionChanged.value = selectedFullscreenSlideshowItem
    }

    companion object{
        @Volatile
        private var instance: SlideshowManager? = null

        fun getInstance(): SlideshowManager {
            return instance ?: synchronized(this) {
                instance ?: SlideshowManager().also { instance = it }
            }
        }
    }
}
