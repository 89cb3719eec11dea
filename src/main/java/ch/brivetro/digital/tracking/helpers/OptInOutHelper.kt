/*
 * Coordinates opting in and out of tracking across the given trackers, the activity tracker and
 * the stored opt-out flag. It installs itself as the ConsentChecker's consent listener, so losing
 * consent discards all events and tells listeners to opt out. Explicit optIn and optOut calls do
 * nothing while consent is missing.
 */
package ch.brivetro.digital.tracking.helpers

import ch.brivetro.digital.BeagleNative
import ch.brivetro.digital.managers.BeagleNativePreferenceManager
import ch.brivetro.digital.tracking.ActivityTracker
import ch.brivetro.digital.tracking.EventTracker

class OptInOutHelper(
    private val trackers: Map<String, EventTracker>,
    private val consentChecker: ConsentChecker
) {

    interface Listener {
        fun optIn()
        fun optOut()
    }

    private val consentChangeListener = object : ConsentChecker.OnConsentChangedListener {
        override fun onConsentChanged(hasConsent: Boolean) {
            if (!hasConsent) {
                discardAllEvents()
            }
        }
    }

    private val listeners = mutableSetOf<Listener>()

    init {
        // Replaces any consent listener set earlier, since ConsentChecker holds a single slot for
        // it.
        consentChecker.onConsentChangedListener = consentChangeListener
    }

    private fun discardAllEvents() {
        trackers.keys.forEach {
            trackers[it]?.discardAllEvents()
        }
        ActivityTracker.getInstance().optOut()
        notify { optOut() }
    }

    /**
     * Listeners are copied under the lock and called outside it, so a callback can add or remove
     * listeners without disturbing the iteration.
     */
    private fun notify(block: Listener.() -> Unit) {
        val notifiedListeners = mutableSetOf<Listener>()
        synchronized(this) {
            notifiedListeners.addAll(listeners)
        }
        notifiedListeners.forEach {
            it.block()
        }
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun isOptedOut(): Boolean {
        return BeagleNativePreferenceManager.getInstance().isOptedOut
    }

    fun optIn() {
        if (!consentChecker.hasConsent) {
            return
        }
        BeagleNativePreferenceManager.getInstance().setIsOptedOut(false)
        ActivityTracker.getInstance().optIn()
        notify { optIn() }
    }

    fun optOut() {
        if (!consentChecker.hasConsent) {
            return
        }
        // Pending events are discarded first, then the optOut event is tracked and flushed, and
        // only after that is the opted-out flag stored.
        discardAllEvents()
        BeagleNative.getEventTracker().trackEvent("optOut", null, null)
        BeagleNative.getEventTracker().flush()
        BeagleNativePreferenceManager.getInstance().setIsOptedOut(true)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

}
