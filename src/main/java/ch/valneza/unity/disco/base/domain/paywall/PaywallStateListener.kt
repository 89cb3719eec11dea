package ch.valneza.unity.disco.base.domain.paywall

import ch.valneza.unity.disco.base.model.UserProfile
import ch.valneza.unity.disco.base.model.UserState

/**
 * Receives paywall login and logout events; the subscription-status and registration callbacks
 * have empty defaults, so implementers override only what they need.
 */
interface PaywallStateListener {

    /**
     * Called when a successful login occurs. Provides the session ID.
     */
    fun onLogin(sessionId: String, userProfile: UserProfile, isRegistration: Boolean = false)

    /**
     * Called when the user logs out. Provides the current user state at the time of logout.
     */
    fun onLogout(userState: UserState)

    /**
     * Optional callback for subscription status changes.
     */
    fun onWebSubscriberStatusChanged() {}

    fun onOneLogRegistration() {}
}
