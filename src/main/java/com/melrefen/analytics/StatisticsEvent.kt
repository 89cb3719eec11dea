/*
 * Holds an event name and its Bundle of parameters, building the Bundle from a map when given one.
 * Strings added through putString or the map constructor are cut to at most 100 characters.
 */
package com.melrefen.analytics

import android.os.Bundle

class StatisticsEvent(
    var eventName: String,
    var bundle: Bundle = Bundle()
) {
    constructor(eventName: String) : this(eventName, Bundle())

    constructor(eventName: String, bundle: Map<String, Any>?) : this(
        eventName,
        mapList(bundle)
    )

    fun putInt(key: String, value: Int) = bundle.putInt(key, value)

    fun putString(key: String, value: String?) {
        // A null value leaves the bundle unchanged, so any earlier value under the key stays.
        value ?: return
        bundle.putString(key, limitStringSize(value))
    }

    companion object {
        private const val MAX_TITLE_SIZE = 100

        fun limitStringSize(itemTitle: String?): String {
            // For example, a 150-character title keeps only its first 100 characters.
            if (itemTitle?.length != null && itemTitle.length > MAX_TITLE_SIZE) {
                return itemTitle.substring(0, MAX_TITLE_SIZE)
            }
            return itemTitle ?: ""
        }

        private fun mapList(map: Map<String, Any>?): Bundle {
            val bundle = Bundle()
            map?.apply {
                // Only String, Int and Boolean values are copied; other types are dropped, and a
                // null map gives an empty Bundle.
                for (paramVal in map) {
                    (paramVal.value as? String)?.let {
                        bundle.putString(paramVal.key, limitStringSize(it))
                    }
                    (paramVal.value as? Int)?.let {
                        bundle.putInt(paramVal.key, it)
                    }
                    (paramVal.value as? Boolean)?.let {
                        bundle.putBoolean(paramVal.key, it)
                    }
                }
            }
            return bundle
        }
    }
}
