/* Stand-in for the Piano composer SDK (io.piano.android.composer), which no registry here serves: written from the app's callers. */
package io.piano.android.composer.model.events

import io.piano.android.composer.model.DisplayMode

/** The data of an experience event. */
sealed class EventType

data class Meter(val meterName: String? = null, val views: Int = 0, val maxViews: Int = 0) : EventType()

class NonSite : EventType()

data class UserSegment(val state: Boolean = false) : EventType()

data class ShowTemplate(
    val templateId: String,
    val templateVariantId: String? = null,
    val displayMode: DisplayMode,
    val containerSelector: String? = null,
    val url: String? = null
) : EventType()
