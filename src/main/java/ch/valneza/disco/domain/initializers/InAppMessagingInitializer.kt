/*
 * Registers in-app messaging listeners one main-thread message after the initializer runs, rather
 * than inside init.
 */
package ch.valneza.disco.domain.initializers

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import ch.valneza.unity.disco.base.domain.initializers.ActivityInitializer
import ch.valneza.unity.firebase.events.domain.inappmessaging.InAppMessagingManager
import javax.inject.Inject

class InAppMessagingInitializer @Inject constructor(
    private var inAppManager: InAppMessagingManager
) : ActivityInitializer {

    override fun init(activity: FragmentActivity) {
        //listeners are registered on the main looper's next message
        Handler(Looper.getMainLooper()).post {
            // init has already returned by the time this runs, so listeners are not yet registered
            // when the other initializers run.
            inAppManager.registerListeners()
        }
    }
}
