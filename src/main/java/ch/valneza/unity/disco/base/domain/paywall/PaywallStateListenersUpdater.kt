package ch.valneza.unity.disco.base.domain.paywall

import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.model.UserProfile
import ch.valneza.unity.disco.base.model.UserState

import javax.inject.Inject

/**
 * One instance per activity scope, so listeners added here only hear events raised within that
 * activity.
 */
@ActivityScope
class PaywallStateListenersUpdater @Inject constructor() {

    /**
     * Holds strong references; every listener that is added must be removed again or it outlives
     * its owner for the scope's lifetime.
     */
    val list = mutableListOf<PaywallStateListener>()

    // region Public API
    /**
     * Adds a listener to be notified on paywall state changes.
     */
    fun addListener(paywallStateListener: PaywallStateListener) {
        // Duplicates are not filtered, and a listener added twice is notified twice.
        list.add(paywallStateListener)
    }

    /**
     * Notifies all listeners that a new login occurred.
     */
    fun onLogin(sessionId: String, userProfile: UserProfile, isRegistration: Boolean = false) {
        // Iterating over a copy lets a listener add or remove listeners from inside its callback
        // without a ConcurrentModificationException.
        list.toList().forEach {
            it.onLogin(sessionId, userProfile, isRegistration)
        }
    }

    /**
     * Notifies all listeners that the user has logged out.
     */
    fun onLogout(userState: UserState) {
        list.toList().forEach {
            it.onLogout(userState)
        }
    }

    fun onOneLogRegistration(){
        list.toList().forEach {
            it.onOneLogRegistration()
        }
    }
    /**
     * Notifies all listeners that the web subscriber status changed.
     */
    fun onWebSubscriberStatusChanged() {
        list.toList().forEach {
            it.onWebSubscriberStatusChanged()
        }
    }

    /**
     * Removes a previously added listener.
     */
    fun removeListener(paywallStateListener: PaywallStateListener) {
        // Removes only the first matching entry, so a listener added twice stays registered once.
        list.remove(paywallStateListener)
    }

    // endregion

}
