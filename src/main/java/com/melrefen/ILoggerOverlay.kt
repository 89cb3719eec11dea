/*
 * Base for a logger: subclasses supply only a type string, and each logMessage overload forwards
 * its payload to the Alvi singleton, tagged with that type.
 */
package com.melrefen

import android.os.Bundle

abstract class ILoggerOverlay {
    /**
     * AlviUI keys a logger's lines by this type and rejects a second logger with the same type
     * unless override is set.
     */
    abstract fun getType(): String

    fun logMessage(message: String) {
        Alvi.getInstance().log(message, getType())
    }

    fun logMessage(bundle: Bundle) {
        Alvi.getInstance().log(bundle, getType())
    }

    fun logMessage(eventName: String, bundle: Bundle) {
        Alvi.getInstance().log(eventName, bundle, getType())
    }

    fun logMessage(map: Map<String, Any>) {
        Alvi.getInstance().log(map, getType())
    }

    fun logMessage(eventName: String, map: Map<String, Any>) {
        Alvi.getInstance().log(eventName, map, getType())
    }
}
