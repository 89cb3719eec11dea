/*
 * Stores paywall login and logout events as timestamped strings in preferences, and joins the
 * stored login, logout and last tracking overlay entries into one log string.
 */
package ch.valneza.unity.paywall.domain

import ch.valneza.unity.paywall.data.local.PaywallEventsPreferences
import javax.inject.Inject

class PaywallEventsLogger @Inject constructor(
    var preferences: PaywallEventsPreferences,
) {

    fun onPaywallLogin(sessionId: String?) {
        // With session "abc" at time 1000 this saves "Login:abc|1000;", and a null session gives
        // "Login:null|1000;".
        preferences.saveLoginState("Login:"+sessionId+"|"+System.currentTimeMillis().toString() + ";")
    }

    fun onPaywallLogout(sessionId: String?) {
        // Unlike the login entry, the logout entry gets no trailing ";".
        preferences.saveLogoutState("Logout:"+sessionId+"|"+System.currentTimeMillis())

    }

    /**
     * Each non-empty part gets a trailing "#": login "Login:a|1;", empty logout and overlay "X"
     * give "Login:a|1;#X#", and all empty give "".
     */
    fun getLog(): String {
        var log = ""
        if (preferences.getLoginState().isNotEmpty()) {
            log = preferences.getLoginState()+"#"
        }
        if (preferences.getLogoutState().isNotEmpty()) {
            log += preferences.getLogoutState()+"#"
        }
        if (preferences.getLastPaywallTrackingOverlay().isNotEmpty()) {
            log += preferences.getLastPaywallTrackingOverlay()+"#"
        }
        return log
    }

}
