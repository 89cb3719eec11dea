/*
 * Mutable user session state; every field has a default, force starting false.
 */
package ch.valneza.unity.disco.base.model

data class UserState(
    var type: String? = null,
    var sessionId: String? = null,
    var force: Boolean = false,
    var email: String? = null
)
