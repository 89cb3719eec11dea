package com.melrefen

import android.os.Bundle

/**
 * A logger is identified by type; log calls route through Alvi with that type as the key.
 */
abstract class ILoggerOverlay {
    abstract val type: String

    fun logMessage(message: String) {
        Alvi.getInstance().log(message, type)
    }

    fun logMessage(bundle: Bundle) {
        Alvi.getInstance().log(bundle, type)
    }

    fun logMessage(eventName: String, bundle: Bundle) {
        Alvi.getInstance().log(eventName, bundle, type)
    }

    fun logMessage(map: Map<String, Any>) {
        Alvi.getInstance().log(map, type)
    }

    fun logMessage(eventName: String, map: Map<String, Any>) {
        Alvi.getInstance().log(eventName, map, type)
    }
}
