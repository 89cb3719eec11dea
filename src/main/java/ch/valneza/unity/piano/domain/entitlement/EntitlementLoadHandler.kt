/*
 * Contract for an object that starts loading the entitlement on request.
 */
package ch.valneza.unity.piano.domain.entitlement

interface EntitlementLoadHandler {
    fun loadEntitlement()
}
