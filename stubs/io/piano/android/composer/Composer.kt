/* Stand-in for the Piano composer SDK (io.piano.android.composer), which no registry here serves: written from the app's callers. */
package io.piano.android.composer

import android.content.Context
import io.piano.android.composer.listeners.EventTypeListener
import io.piano.android.composer.listeners.ExceptionListener
import io.piano.android.composer.model.ExperienceRequest
import io.piano.android.composer.model.events.EventType

/**
 * Runs experiences with no server: each request completes at once with no events, so no template
 * is shown and nothing marks the user as entitled. External events and user tokens are accepted.
 */
class Composer private constructor(val aid: String, val endpoint: Endpoint) {
    var userToken: String? = null
        private set

    fun userToken(token: String?): Composer {
        userToken = token
        return this
    }

    fun getExperience(
        request: ExperienceRequest,
        eventTypeListeners: Collection<EventTypeListener<out EventType>>,
        exceptionListener: ExceptionListener
    ) {
    }

    fun trackExternalEvent(trackingId: String) {
    }

    enum class Endpoint { PRODUCTION, SANDBOX }

    companion object {
        private var instance: Composer? = null

        @JvmStatic
        fun init(context: Context, aid: String, endpoint: Endpoint) {
            instance = Composer(aid, endpoint)
        }

        /** Throws until [init] has run. */
        @JvmStatic
        fun getInstance(): Composer = checkNotNull(instance) { "Composer.init must be called first" }
    }
}
