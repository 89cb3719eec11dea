/*
 * Derives per-target user-profile values from TargetConfig flags: the remote-config target name,
 * bonus-program links, names and titles, and the profile URL. Remote config and the user-account
 * config can override the built-in defaults. Every value is a computed getter, so each read
 * queries the providers again and nothing is cached. Link templates carry a "%@" placeholder that
 * bonusProgramLink fills with bonusProgramLinkHost, and userProfileUrl fills "{c1_user_id}" with
 * the OIDC user id when OIDC login is active.
 */
package ch.valneza.unity.paywall.config

import ch.valneza.unity.disco.base.config.targets.TargetConfig
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.paywall.domain.PaywallSystemManager
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unitysdk.config.EndpointConfigUtils

import javax.inject.Inject

class UserProfileTargetConfig @Inject constructor(
    private val firebaseValuesProvider: FirebaseConfigValuesProvider,
    private val targetConfig: TargetConfig,
    private val oidcLoginController: OIDCLoginController,
    private val paywallSystemManager: PaywallSystemManager,
    private val userAccountConfigProvider: UserAccountConfigProvider,
    private val endPointConfig: EndpointConfigUtils
) {
    private val SHORT_TARGET_NAME = "shortTargetName"

    /**
     * Falls back to targetConfig.targetName when remote config returns null or an empty string for
     * the key.
     */
    private fun getTargetValue(key: String) : String {
        val target = firebaseValuesProvider.getParameterByKey(key)
        return if (target.isNullOrEmpty()) targetConfig.targetName else target
    }

    val target: String
        get() {
            // Members of the BZ family other than BZ itself read a per-target key such as
            // "shortTargetName_<targetName>". BZ and every other target read the shared key.
            val key =
                if (targetConfig.isBZFamily() && !targetConfig.isBZ()) "${SHORT_TARGET_NAME}_${targetConfig.targetName}"
                else SHORT_TARGET_NAME
            return getTargetValue(key)
        }

    val bonusProgramDetailsLink: String
        get() {
            val userAccountConfig = userAccountConfigProvider.getUserAccountConfig()
            // A non-empty customCardLink from the account config wins. Otherwise the branches are
            // checked in order, so a target matching several flags takes the first one.
            return userAccountConfig?.customCardLink?.takeIf { it.isNotEmpty() } ?: when {
                targetConfig.isBZFamily() || targetConfig.isBUND() ->
                    "https://%@/espacecard"

                targetConfig.isZRZFamily() ->
                    "https://%@/bonus"

                targetConfig.isH24() || targetConfig.isTDG() ->
                    "https://%@/club"

                else -> "https://%@/carteblanche"
            }
        }

    fun replaceiOSText(string: String, replacement: String?): String? = string.replace("%@", replacement!!)

    val bonusProgramLink: String?
        get() = replaceiOSText(bonusProgramDetailsLink, bonusProgramLinkHost)

    val bonusProgramLinkHost: String
        get() = if (targetConfig.isTDG() || targetConfig.isH24()) endPointConfig.webSiteUrl
            ?: "" else "www.${endPointConfig.webSiteUrl}"

    val bonusProgramName: String
        get() {
            val userAccountConfig = userAccountConfigProvider.getUserAccountConfig()
            return userAccountConfig?.customerCardName?.takeIf { it.isNotEmpty() } ?: when {
                targetConfig.isBZFamily() || targetConfig.isBUND() -> "espace.card"
                targetConfig.isZRZFamily() -> "Bonus-Karte"
                else -> "Carte Blanche"
            }
        }

    val linkBonusName: String
        get() = if (targetConfig.isZRZFamily()) "Bonus -" else bonusProgramName

    val bonusProgramTitle: String
        get() = if (!targetConfig.isGermanTarget()) "carte Club" else bonusProgramName

    val userProfileUrl: String
        get() {
            // Without OIDC login or user data, the id is empty and the placeholder becomes an
            // empty string. A missing account config or link yields "".
            val oIDCUserData = if (paywallSystemManager.isOIDCLogin()) {
                oidcLoginController.oidcUserData
            } else null
            val c1UserId = oIDCUserData?.c1UserId ?: ""
            val userAccountConfig = userAccountConfigProvider.getUserAccountConfig()
            return userAccountConfig?.bonusProgramLink?.replace("{c1_user_id}", c1UserId) ?: ""
        }
}
