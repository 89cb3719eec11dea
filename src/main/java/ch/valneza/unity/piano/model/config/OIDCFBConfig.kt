/*
 * Holds optional redirect URIs and staging, prod and onelog login settings, all defaulting to
 * null.
 */
package ch.valneza.unity.piano.model.config

data class OIDCFBConfig(
    val loginRedirectUri: String? = null,
    val logoutRedirectUri: String? = null,
    val staging: OIDCLoginConfig? = null,
    val prod: OIDCLoginConfig? = null,
    val onelog: OIDCLoginConfig? = null,
)
