/*
 * Pairs an event name with an Android Bundle of string parameters. Values added through putString
 * are skipped when null and otherwise stored under their key, cut to MAX_STRING_SIZE characters.
 */
package ch.valneza.disco.model.analytics

import android.os.Bundle
import ch.valneza.unity.disco.base.misc.extensions.contentToString

class FBTrackingEvent(val eventName: String, val bundle: Bundle = Bundle()) {

    /**
     * take keeps short strings whole, so a 30-character title stays as it is and a 150-character
     * one keeps its first 100.
     */
    private fun limitStringSize(itemTitle: String): String {
        return itemTitle.take(MAX_STRING_SIZE)
    }

    private fun putStringInternal(key: String, value: String) {
        bundle.apply {
            putString(key, limitStringSize(value))
        }
    }

    fun putString(key: String, value: String?) {
        value?.also {
            putStringInternal(key, it)
        }
    }

    companion object {
        const val MAX_STRING_SIZE = 100
    }

    override fun toString(): String =
        "EventName: $eventName  Parameters: + ${bundle.contentToString()}"
}
