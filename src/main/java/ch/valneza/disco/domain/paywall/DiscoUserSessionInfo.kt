/*
 * Answers session questions for the shared Unity layer from local preferences, the OIDC login
 * controller and Piano remote config. Controller and config come through Provider and are resolved
 * on each property read. Token, nickname and language queries always return null.
 */
package ch.valneza.disco.domain.paywall

import ch.valneza.unity.disco.base.data.local.TagiPreferences
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController

import javax.inject.Inject
import javax.inject.Provider

import kotlin.Pair

class DiscoUserSessionInfo @Inject constructor(
    private val tagiPreferences: TagiPreferences,
    private val oidcLoginController: Provider<OIDCLoginController>,
    private val pianoRemoteConfigParametersProvider: Provider<PianoRemoteConfigParametersProvider>,
) : UnityUserSessionInfo {
    override val isUserHaveSubscription: Boolean get() {
        return PaywallUserStatusController.isInAppActivatedGlobal
    }

    override val paywallSessionId: String? get() {
        // When the remote config enables the OIDC flow, the id comes from OIDC user data. A null
        // config counts as disabled and falls back to the stored paywall user id.
        return if (pianoRemoteConfigParametersProvider.get()?.currentOIDCLoginConfig?.useOIDCLoginFlow == true) {
            oidcLoginController.get()?.oidcUserData?.brivetroId
        } else {
            tagiPreferences.getStringValue("paywall_user_id")
        }
    }

    override val isLoggedIn: Boolean get() {
        // Either a non-empty stored session id or an OIDC login is enough to count as logged in.
        return !tagiPreferences.getStringValue("kPaywallSessionId")
            .isNullOrEmpty()
                || (oidcLoginController.get()?.isUserLoggedIn() == true)
    }

    override val appToken: String? get() {
        return null
    }

    override fun getAppTokenFor(url: String?): String? {
        return null
    }

    override val nickname: String? get() {
        return null
    }

    override val preferredLanguage: Pair<String, String>? get() {
        return null
    }

}
