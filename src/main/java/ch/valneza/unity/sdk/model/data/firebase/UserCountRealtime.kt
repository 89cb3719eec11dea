/*
 * Realtime user-count settings, all held as nullable strings, so the visible flag and refresh
 * interval need parsing before use.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class UserCountRealtime(
    val visible: String? = null,
    val refreshIntervalInSeconds: String? = null,
    val maptimizeUsername: String? = null,
    val maptimizePassword: String? = null,
    val maptimizeDecryptKey: String? = null
)
