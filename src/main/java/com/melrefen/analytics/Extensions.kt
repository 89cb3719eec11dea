/*
 * Helpers that put category, action and label into a StatisticsEvent, skipping null or empty
 * values, and render a Bundle as text for logs.
 */
package com.melrefen.analytics

import android.os.Bundle

fun StatisticsEvent.addBaseEventParameters(category: String? = null, action: String? = null, label: Any? = null) {
    if (category?.isNotEmpty() == true) {
        putString(AnalyticsConfig.EVENT_CATEGORY, category)
    }

    if (action?.isNotEmpty() == true) {
        putString(AnalyticsConfig.EVENT_ACTION, action)
    }

    // Only non-empty String and Int labels are stored; any other label type is dropped.
    when (label) {
        is String -> if (label.isNotEmpty()) {
            putString(AnalyticsConfig.EVENT_LABEL, label)
        }
        is Int -> putInt(AnalyticsConfig.EVENT_LABEL, label)
    }
}

/**
 * Returns null for a null bundle; a bundle holding a = 1 gives "{ a => 1; }".
 */
fun Bundle?.bundle2string(): String? {
    if (this == null) {
        return null
    }
    var string = "{"
    for (key in this.keySet()) {
        string += " " + key + " => " + this[key] + ";"
    }
    string += " }"
    return string
}
