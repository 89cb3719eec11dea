/*
 * Mutable holder of two flags, false by default, and two nullable strings.
 */
package ch.valneza.unity.sdk.model.data

class DfpAppEvent(
    var hideAdHeader: Boolean = false,
    var close:Boolean = false,
    var customAdHeaderStr: String? = null,
    var setHref: String? = null
)
