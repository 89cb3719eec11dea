/*
 * Reporter flags: when a Kotlin caller omits enabled it defaults to true, while sticky has no
 * default.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class ReporterConfig(
    var enabled: Boolean? = true,
    val sticky: Boolean?
)
