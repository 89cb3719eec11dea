package ch.valneza.disco.domain.app

import android.os.SystemClock
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.events.EventsProvider
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import javax.inject.Inject

/**
 * Notifies listeners when a content refresh is needed because the app has been
 * out of the foreground for a long period of time (by default, > 10 seconds)
 */
@ActivityScope
class ContentRefreshRequiredNotifier @Inject constructor(
    applicationStateManager: ApplicationStateManager
) : EventsProvider<Unit> {

    override var pageChangeListeners: MutableList<(Unit) -> Unit>? = mutableListOf()

    init {
        applicationStateManager.addAppStateListener(object : ApplicationStateManager.AppStateListener {

            // Not reset on resume, so each resume compares against the most recent pause.
            private var lastPausedTime: Long = -1

            override fun onApplicationPause() {
                lastPausedTime = SystemClock.elapsedRealtime()
            }

            override fun onApplicationResume() {
                // Elapsed realtime is used so wall-clock changes do not affect the gap; -1 skips
                // the first resume that had no pause. Example: paused at 5,000 ms, resumed at
                // 16,000 ms gives 11,000 > 10,000, so listeners are notified.
                if (lastPausedTime != -1L &&
                    SystemClock.elapsedRealtime() - lastPausedTime > CONTENT_REFRESH_TIMEOUT
                ) {
                    // Notifies only when the gap is strictly greater than the timeout; exactly 10
                    // seconds does not count.
                    notifyListeners(Unit)
                }
            }
        })
    }

    companion object {
        /**
         * Timeout in milliseconds to consider that the app has been in the background
         * for a long time.
         */
        const val CONTENT_REFRESH_TIMEOUT = 10_000 // 10 seconds
    }

}
