/*
 * Persists paywall tracking state as strings in a preferences store named
 * "PaywallEventsPreferences": the last tracking-overlay response and the login and logout states.
 * Each getter reads one key and each saver writes one key through PreferenceUtils. Callers save a
 * value and later read it back with the matching getter.
 */
package ch.valneza.unity.paywall.data.local

import android.content.Context

import ch.valneza.unitysdk.data.local.preferences.PreferenceUtils

import javax.inject.Inject

class PaywallEventsPreferences @Inject constructor(val context: Context) {

    /**
     * Built once per instance; every read and write in this class goes through this helper bound
     * to the store name.
     */
    private val preferenceUtils = PreferenceUtils(context, "PaywallEventsPreferences")

    fun getLastPaywallTrackingOverlay(): String {
        val value =
            preferenceUtils.getStringValue(LAST_PAYWALL_TRACKING_OVERLAY)
        return value
    }

    fun saveLastPaywallTrackingOverlayResponse(value: String?) {
        preferenceUtils.setStringValue(
            LAST_PAYWALL_TRACKING_OVERLAY,
            value
        )
    }

    fun getLoginState(): String {
        return preferenceUtils.getStringValue(PAYWALL_LOGIN_STATE)
    }

    fun saveLoginState(value: String?) {
        preferenceUtils.setStringValue(PAYWALL_LOGIN_STATE, value)
    }

    fun getLogoutState(): String {
        return preferenceUtils.getStringValue(PAYWALL_LOGOUT_STATE)
    }

    fun saveLogoutState(value: String?) {
        preferenceUtils.setStringValue(PAYWALL_LOGOUT_STATE, value)
    }

    companion object {
        private const val VALIDATE_SESSION_RESPONSE = "fresh_install_location_sheet_shown"
        private const val LAST_PAYWALL_TRACKING_OVERLAY = "last_paywall_tracking_overlay"
        private const val PAYWALL_LOGIN_STATE = "paywall_login_state"
        private const val PAYWALL_LOGOUT_STATE = "paywall_logout_state"
        /**
         * Public, unlike the other keys, so code outside this class can refer to this key name.
         */
        const val IS_FRESH_APP_PAYWALL_TRACK = "is_fresh_app_install_paywall"
    }
}
