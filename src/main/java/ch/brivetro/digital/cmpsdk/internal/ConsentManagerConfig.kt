/*
 * Typed readers over a loosely typed configuration map; each returns false or null when a key is
 * missing or holds an unexpected type.
 */
package ch.brivetro.digital.cmpsdk.internal

/**
 * Treats "1", "true", the Int 1 and Boolean true as true; every other string, number or type gives
 * false.
 */
private fun convertToBoolean(value: Any?): Boolean {
    if (value == null) return false
    if (value is String) {
        if (value == "1" || value == "true") {
            return true
        }
    } else if (value is Int) {
        return value == 1
    }
    return value as? Boolean ?: false
}

internal fun Map<String, Any?>.gdpr(): Boolean = convertToBoolean(this["GDPR"])

internal fun Map<String, Any?>.showRejectAll(): Boolean? = this["showRejectAll"] as? Boolean

internal fun Map<String, Any?>.intIds(type: ConsentItemType): List<Int>? = (this[type.value] as? List<*>)?.map { (it as Number).toInt() }

@Suppress("UNCHECKED_CAST")
internal fun Map<String, Any?>.customVendors(): Map<String, Any?>? = (this["customVendors"] as? Map<String, Any?>)

internal fun Map<String, Any?>.getTcStringEndpoint(): String? = (this["tcStringEndpoint"]) as? String
