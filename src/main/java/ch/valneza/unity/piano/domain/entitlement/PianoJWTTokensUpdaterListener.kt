/*
 * Contract for a callback that asks for content loading to be repeated.
 */
package ch.valneza.unity.piano.domain.entitlement

interface PianoJWTTokensUpdaterListener {
    fun repeatContentLoading()
}
