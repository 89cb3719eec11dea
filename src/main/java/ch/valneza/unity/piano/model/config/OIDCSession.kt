/*
 * Five nullable session strings with no defaults, so every constructor call must supply each one.
 */
package ch.valneza.unity.piano.model.config

data class OIDCSession(
    val login: String?,
    val loginOneLog: String?,
    val registrationUrl: String?,
    val sessionLogout: String?,
    val tokenRefresh: String?
)
