/*
 * Holds the last location it was given and passes each new value to registered listeners.
 * isValidLocation is a separate check that setLocation does not apply, so callers must filter
 * locations themselves before setting them.
 */
package ch.valneza.unity.domain.usecases.location

import android.location.Location
import java.util.concurrent.TimeUnit
import timber.log.Timber

class UnityLocationWrapper {

    private val listeners: java.util.ArrayList<UnityLocationListener> = ArrayList()

    var lastKnownLocation: Location? = null
        private set


    fun addListener(listener: UnityLocationListener) {
        // Duplicates are ignored, so each listener is notified once per update.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun isValidLocation(location: Location?): Boolean {
        Timber.d("checking location ${location.toString()}")
        if (location == null) return false
        // Rejects an accuracy radius above 5000. For example, 6000 fails and 5000 passes.
        val isTooBig = location.accuracy > ACCURACY
        // Anything older than five minutes is stale. Its time must not be earlier than now minus
        // 300000 ms.
        val isOld = location.time < System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(
            FRESH_PERIOD_IN_MIN.toLong()
        )
        if (isTooBig || isOld) {
            Timber.d("skipped invalid location")
            return false
        }
        return true
    }

    fun removeListener(listener: UnityLocationListener) {
        listeners.remove(listener)
    }

    /**
     * Null is accepted: it clears lastKnownLocation and is forwarded to listeners unchanged.
     */
    fun setLocation(location: Location?) {
        lastKnownLocation = location
        // The list is iterated directly, so listeners must not add or remove listeners from inside
        // onLocationChanged.
        for (listener in listeners) {
            listener.onLocationChanged(location)
        }
    }

    private companion object {
        const val ACCURACY = 5000.0f
        const val FRESH_PERIOD_IN_MIN = 5
    }
}
