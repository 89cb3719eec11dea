/*
 * Carries the inputs for an OIDC token request; only grant type and source client are required.
 */
package ch.valneza.unity.piano.model.oidc

class OIDCAuthRequestObject(
    val grantType: String,
    val sourceTenant: String? = null,
    val sourceClient: String,
    val refreshToken: String? = null,
    val authorizationCode: String? = null,
    var codeVerifier: String? = null,
    var redirectURI: String? = null,
    var c1SessionID: String? = null
)
