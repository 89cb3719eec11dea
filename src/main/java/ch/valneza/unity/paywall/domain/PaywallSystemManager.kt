/*
 * Hands out the OIDC login, logout and registration URLs from the OIDC parameters provider, and
 * reports whether OIDC login is active from the Piano remote config provider. Purchase info is
 * sent only when OIDC is active and the OIDC provider also says yes. A static property tells
 * whether the old overlay applies.
 */
package ch.valneza.unity.paywall.domain

import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.piano.api.Piano
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider
import javax.inject.Inject

@ActivityScope
class PaywallSystemManager @Inject constructor(
    private val provider: PianoRemoteConfigParametersProvider,
    private val oidcParametersProvider: OIDCParametersProvider
) {

    fun getOIDCLoginUrl(reLoginEmail: String? = null) = oidcParametersProvider.getOIDCLoginUrl(reLoginEmail)
    fun getOIDCLogoutUrl() = oidcParametersProvider.getOIDCLogoutUrl()
    fun getOIDCRegistrationUrl() = oidcParametersProvider.getOIDCRegistrationUrl()
    fun isOIDCLogin() = provider.isOIDCActive()
    fun shouldSendPurchaseInfo(): Boolean {
        return if (isOIDCLogin()) {
            // Comparing with true makes any answer other than true count as false.
            oidcParametersProvider.shouldSendPurchaseInfo() == true
        } else {
            false
        }
    }

    companion object {
        // The old paywall overlay is used when there is no Piano config or it is disabled
        val isOldPaywallOverlay: Boolean
            get() {
                // The getter runs on every read, so it always reflects the current global Piano
                // config and nothing is cached.
                val configInfo = Piano.provideRemoteConfigParameters().currentPianoFBConfigInfo
                return (configInfo == null || !configInfo.enabled)
            }
    }
}
