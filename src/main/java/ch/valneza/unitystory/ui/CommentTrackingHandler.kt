/*
 * Sends one analytics comment event per list index the first time that index falls in a reported
 * fully visible range. postViewEvent stores the latest range in a state flow. startTracking
 * collects that flow on the main dispatcher, debounced by 250 ms, and tracks each index not yet in
 * seenIndices. stopTracking cancels the collecting job. storyId and storyTitle are read at each
 * tracking call.
 */
package ch.valneza.unitystory.ui

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch

class CommentTrackingHandler @Inject constructor(
    private val unityTrackingManager: UnityTrackingManager
) {
    var storyId: String? = null
    var storyTitle: String? = null
    private var trackingJob: Job? = null

    /**
     * Holds only the newest range, so quick scrolls inside the debounce window collapse into a
     * single range; the initial null is skipped.
     */
    private val tracking = MutableStateFlow<VisibleState?>(null)

    fun postViewEvent(visibleState: VisibleState) {
        tracking.value = visibleState
    }

    /**
     * A null isNow is sent as false.
     */
    fun startTracking(isNow: Boolean? = null) {
        trackingJob = CoroutineScope(Dispatchers.Main).launch {
            tracking
                .debounce(250)
                .collect { visibleState ->
                    visibleState?.run {
                        (firstCompleteItem..lastCompleteItem)
                            .forEach {
                                if (!seenIndices.contains(it)) {
                                    unityTrackingManager.trackArticleComment(storyTitle, storyId, isNow ?: false)
                                    seenIndices.add(it)
                                }
                            }
                    }
                }
        }
    }

    /**
     * stopTracking does not clear this list, so a later startTracking skips indices that were
     * already tracked.
     */
    internal val seenIndices = mutableListOf<Int>()

    fun stopTracking() {
        trackingJob?.cancel()
    }

    data class VisibleState(val firstCompleteItem: Int, val lastCompleteItem: Int)
}
