/*
 * Callbacks to be told that an OIDC login or logout happened.
 */
package ch.valneza.unity.piano.domain.oidc

interface OIDCLoginStateListener {
    fun onOIDCLogin()
    fun onOIDCLogout()
}
