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
    override fun isUserHaveSubscription(): Boolean {
        return PaywallUserStatusController.isInAppActivatedGlobal()
    }

    override fun getPaywallSessionId(): String? {
        // The session id comes from the OIDC user data only when the remote config enables the
        // OIDC flow; otherwise the stored paywall user id is used.
        return if (pianoRemoteConfigParametersProvider.get()?.currentOIDCLoginConfig?.useOIDCLoginFlow == true) {
            oidcLoginController.get()?.oidcUserData?.brivetroId
        } else {
            tagiPreferences.getStringValue("paywall_user_id")
        }
    }

    /**
     * Logged in if either a stored paywall session id is non-empty or the OIDC controller reports
     * a login.
     */
    override fun isLoggedIn(): Boolean {
        return !tagiPreferences.getStringValue("kPaywallSessionId")
            .isNullOrEmpty()
                || (oidcLoginController.get()?.isUserLoggedIn() == true)
    }

    /**
     * No app token, nickname or preferred language is provided by this app.
     */
    override fun getAppToken(): String? {
        return null
    }

    override fun getAppTokenFor(url: String?): String? {
        return null
    }

    override fun getNickname(): String? {
        return null
    }

    override fun getPreferredLanguage(): Pair<String, String>? {
        return null
    }

}
