package com.melrefen.analytics

/**
 * Bundle keys for tracked event parameters
 **/
object AnalyticsConfig {
    /**
     * Keys under which addBaseEventParameters stores event fields in the event Bundle.
     */
    const val EVENT_CATEGORY = "event_category"
    const val EVENT_ACTION = "event_action"
    const val EVENT_LABEL = "event_label"
}
