package com.melrefen.analytics

import com.melrefen.AlviOptions

/**
 * Configuration class to init [IAnalyticsSdk]
 */
class AnalyticsConfiguration(
    val isEnabled: Boolean,
    val isInternalLogsEnabled: Boolean,
    val alviOptions: AlviOptions? = null,
    val showFirebaseOverlay: Boolean = false
)
