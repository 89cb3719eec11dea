/* Stand-in for the Piano composer SDK (io.piano.android.composer), which no registry here serves: written from the app's callers. */
package io.piano.android.composer.model

import io.piano.android.composer.model.events.EventType

/** One event of an experience: where it ran, which experience it came from, and its data. */
data class Event<T : EventType>(
    val eventExecutionContext: EventExecutionContext,
    val eventModuleParams: EventModuleParams,
    val eventData: T
)

data class EventExecutionContext(val trackingId: String, val experienceId: String? = null)

data class EventModuleParams(val moduleId: String? = null, val moduleName: String? = null)
