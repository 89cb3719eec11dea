/*
 * Pairs a string enable flag with a raw Gson JSON element, and decides whether the infobox is
 * shown.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.JsonObject

data class NowInfoboxConfig(
    val enabled: String? = null,
    val element: JsonObject? = null
)

fun NowInfoboxConfig?.isEnabledToDisplay(): Boolean {
    if (this == null) return false

    /**
     * toBoolean accepts only "true" in any letter case, so a value such as "1" still returns
     * false.
     */
    if (enabled != null && enabled.toBoolean()) {
        if (element != null) {
            return true
        }
    }

    return false
}
