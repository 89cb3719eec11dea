package ch.valneza.disco.domain.analytics.firebase

import ch.valneza.disco.model.AppStartType
import ch.valneza.unity.di.ActivityScope

import javax.inject.Inject

@ActivityScope
class FirebaseAppOpenEventManager @Inject constructor() {

    var appOpenEventWasTracked = false
    private var shouldSkipTracking = false

    var appStartType: AppStartType = AppStartType.APP_START_NORMAL

    /**
     * @return true if should log Firebase analytics event
     */
    fun canTrackAppOpenEvent(): Boolean {
        // Only the skip flag is checked; appOpenEventWasTracked is not consulted here, so callers
        // must check it themselves.
        return !shouldSkipTracking
    }

    /**
     * Disables app open event tracking when [skip] is true.
     */
    fun shouldSkipAppOpenEvents(skip: Boolean) {
        shouldSkipTracking = skip
    }

}
