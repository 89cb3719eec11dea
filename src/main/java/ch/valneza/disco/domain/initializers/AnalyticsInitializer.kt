/*
 * An activity initializer whose init does nothing. Its only effect is that DI builds its five
 * tracker dependencies whenever the initializer itself is injected.
 */
package ch.valneza.disco.domain.initializers

import androidx.fragment.app.FragmentActivity
import ch.valneza.disco.domain.analytics.AnalyticsUserStatusChangeTracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseTrackerController
import ch.valneza.unity.disco.base.domain.initializers.ActivityInitializer
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import javax.inject.Inject

/**
 * The trackers are public vals, but what matters is that injecting the class creates them, so
 * removing a parameter stops that tracker from being built by this path.
 */
class AnalyticsInitializer @Inject constructor(
    val trackingManager: UnityTrackingManager,
    val firebaseScreenViewTracker: FirebaseScreenViewTracker,
    val fbTrackerController: FirebaseTrackerController,
    val firebaseEventsTracker: FirebaseEventsTracker,
    val analyticsUserStatusChangeTracker: AnalyticsUserStatusChangeTracker,
) : ActivityInitializer {

    override fun init(activity: FragmentActivity) {
        //  nothing to do here; this class only provides the analytics trackers
    }
}
