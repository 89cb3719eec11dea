/*
 * Constructing this activity-scoped object through injection wires Piano paywall handling to one
 * activity. It gives PaywallPianoInitializer that activity's paywall-state updater, overlay
 * listener and user status provider. It also registers a lifecycle observer that removes those
 * per-activity parameters when the activity is destroyed.
 */
package ch.valneza.unity.paywall.domain.piano

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater
import ch.valneza.unity.piano.ui.PianoOverlayListener
import javax.inject.Inject

@ActivityScope
class PaywallPianoActivityInitializer @Inject constructor(
    val activity: FragmentActivity,
    paywallStateListenersUpdater: PaywallStateListenersUpdater,
    pianoOverlayListener: PianoOverlayListener,
    val paywallPianoInitializer: PaywallPianoInitializer,
    val userStatusProvider: UserStatusProvider
) {

    init {
        // When the activity reaches ON_DESTROY, the initializer drops that activity's entries, so
        // it keeps no parameters for a destroyed activity.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                paywallPianoInitializer.clearParametersForActivity(activity)
            }
        })
        // The listener arguments are not stored as fields; the initializer holds them for this
        // activity from here on.
        paywallPianoInitializer.setActivityParameters(
            activity,
            paywallStateListenersUpdater,
            pianoOverlayListener,
            userStatusProvider
        )
    }
}
