/*
 * Forwards in-app message display events to analytics tracking. registerListeners installs a
 * display listener that reports when a message is triggered and when it is dismissed. It also adds
 * a click listener that reports the URL of the tapped action.
 */
package ch.valneza.unity.firebase.events.domain.inappmessaging

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager

import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import com.google.firebase.inappmessaging.display.FiamListener
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay

import javax.inject.Inject

class InAppMessagingManager @Inject constructor(
    val tracking: UnityTrackingManager
) {

    fun registerListeners() {
        FirebaseInAppMessagingDisplay.getInstance().setFiamListener(object : FiamListener {
            override fun onFiamTrigger() {
                tracking.trackFirebaseInAppHit()
            }

            // Clicks are left empty here because the click listener added below reports them
            // together with the action.
            override fun onFiamClick() {
            }

            override fun onFiamDismiss() {
                tracking.trackFirebaseInAppDismiss()
            }
        })

        // Passes the tapped action's URL to the tracker as an interaction.
        FirebaseInAppMessaging.getInstance().addClickListener { _, action ->
            tracking.trackFirebaseInAppInteraction(action.actionUrl)
        }
    }

}
