/*
 * Builds a diagnostics string for a paywall support email. A localized template is filled by
 * replacing placeholder tokens with provider labels, event logs, login and entitlement tokens and
 * environment flags read from the injected collaborators, and the finished text is passed through
 * convertToBase64. Small when-based getters map preference flags and PaywallSystemManager state to
 * fixed labels, and getPaywallInfo reuses some of them. getPaywallSettingsStr collects the enabled
 * debug preferences into a comma-separated list that fills the settings placeholder.
 */
package ch.valneza.disco.misc.utils

import ch.valneza.disco.R
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.paywall.domain.PaywallEventsLogger
import ch.valneza.unity.paywall.domain.PaywallSystemManager
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.events.PianoEventsLogger
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.ui.misc.extensions.convertToBase64
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import javax.inject.Inject

class PaywallInfoUtils @Inject constructor(
    private val stringsProvider: StringProvider,
    private val oidcLoginController: OIDCLoginController,
    private val paywallEventsLogger: PaywallEventsLogger,
    private val pianoEntitlementController: PianoEntitlementController,
    private val pianoEventsLogger: PianoEventsLogger,
    private val unityPreferencesUtils: UnityPreferenceUtils,
    private val paywallSystemManager: PaywallSystemManager
) {

    /**
     * Each replace swaps one placeholder in turn, and a null value, such as a missing token or a
     * null convertToBase64 result, is replaced by empty text; if the final encoding returns null
     * the whole result is an empty string.
     */
    fun getPaywallInfo(): String {
        val info = stringsProvider.getString(R.string.EmailPaywallInfo)
            .replace("<paywallProvider>", getPaywallProvider())
            .replace("<loginProvider>", getLoginProvider())
            .replace("<c1Events>", paywallEventsLogger.getLog().convertToBase64() ?: "")
            .replace("<entitlementsToken>", pianoEntitlementController.entitlementString ?: "")
            .replace("<pianoIDToken>", oidcLoginController.oidcRefreshToken?.idToken ?: "")
            .replace("<pianoRefreshToken>", oidcLoginController.oidcRefreshToken?.refreshToken ?: "")
            .replace("<pianoEvents>", pianoEventsLogger.log.convertToBase64() ?: "")
            .replace("<pianoType>", getPianoType())
            .replace("<pianoSync>", pianoEventsLogger.lastPianoPurchaseTrackLog)
        // The match below is literal, so the template must contain exactly "Settings: <settings>"
        // for the label to be removed along with the placeholder.
        val paywallSettingsStr = getPaywallSettingsStr()
        // Without any active setting the whole settings entry is dropped
        return if (paywallSettingsStr.isEmpty()) {
            info.replace("Settings: <settings>", "")
        } else {
            info.replace("<settings>", paywallSettingsStr)
        }.convertToBase64() ?: ""
    }

    /**
     * Order decides the label: an active OIDC login wins over the OneLog preference, and with
     * neither the label is "C1".
     */
    fun getLoginProvider() =
        when {
            paywallSystemManager.isOIDCLogin() -> "OIDC"
            unityPreferencesUtils.isUseOIDCOneLog -> "OneLog"
            else -> "C1"
        }

    /**
     * IGR is checked first, so with both IGR and sandbox flags set the type is "igr", while
     * getPaywallSettingsStr lists both.
     */
    fun getPianoType() =
        when {
            unityPreferencesUtils.isUsePianoIGR -> "igr"
            unityPreferencesUtils.isUsePianoSandbox -> "sandbox"
            else -> "prod"
        }

    fun getPaywallProvider() = "Piano"

    /**
     * Flags are checked in a fixed order, so sandbox plus OneLog gives "Piano Sandbox, OIDC
     * OneLog"; with no flag set the result is empty.
     */
    private fun getPaywallSettingsStr(): String {
        val paywallSettingsList = mutableListOf<String>()
        val builder = StringBuilder()

        with(unityPreferencesUtils) {
            if (isUsePianoSandbox) {
                paywallSettingsList += "Piano Sandbox"
            }
            if (isUsePianoIGR) {
                paywallSettingsList += "Piano IGR"
            }

            if (isUseOIDCStaging) {
                paywallSettingsList += "OIDC Staging"
            }

            if (isUseOIDCOneLog) {
                paywallSettingsList += "OIDC OneLog"
            }
            if (isForceUsePianoLogin) {
                paywallSettingsList += "Force OIDC Login"
            }
            if (isForceUsePianoOverlays) {
                paywallSettingsList += "Force Piano Overlays"
            }
        }

        // Every entry gets a trailing ", ", and removeSuffix strips only the final one.
        paywallSettingsList.forEach {
            builder.append("$it, ")
        }
        return builder.toString().removeSuffix(", ")
    }

    /**
     * Uses the same isOIDCLogin check that getLoginProvider tests first.
     */
    fun getOIDCStatus() =
        when {
            paywallSystemManager.isOIDCLogin() -> "enabled"
            else -> "disabled"
        }

    fun getPianoStatus() = "enabled"

    /**
     * Only the staging flag is read; any other state reports "prod".
     */
    fun getOIDCType() =
        when {
            unityPreferencesUtils.isUseOIDCStaging -> "staging"
            else -> "prod"
        }
}
