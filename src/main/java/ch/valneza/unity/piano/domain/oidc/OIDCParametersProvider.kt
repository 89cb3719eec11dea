/*
 * Builds the OIDC login, registration and logout URLs and the token request bodies, using remote
 * configuration and the app's Piano target. Login and registration URLs carry a freshly generated
 * loginCode as code_challenge. getOIDCAuthRequestObjectAuthCode later sends that same shared value
 * as codeVerifier. So the authorization-code request must come after the URL of the same attempt,
 * with no other login or registration URL built in between. Every URL builder returns null when
 * the remote login config or the needed URL is absent.
 */
package ch.valneza.unity.piano.domain.oidc

import android.net.Uri

import ch.valneza.unity.piano.api.PianoAppStatusListener
import ch.valneza.unity.piano.config.PianoConfigParameters
import ch.valneza.unity.piano.config.PianoTarget
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.model.oidc.OIDCAuthRequestObject

import java.util.UUID

class OIDCParametersProvider(
    private val provider: PianoRemoteConfigParametersProvider,
    private val pianoConfigParameters: PianoConfigParameters,
    private val pianoAppStatusListener: PianoAppStatusListener
) {

    /**
     * These values are shared by all instances. loginCode is replaced each time a login or
     * registration URL is built. loginState is never reassigned here and keeps its initial random
     * value.
     */
    companion object {
        var loginCode: String = UUID.randomUUID().toString()
            private set

        var loginState: String = UUID.randomUUID().toString()
            private set
    }





    private fun getAuthUrl(isLogin: Boolean, reLoginEmail: String? = null): String? {
        loginCode = UUID.randomUUID().toString()
        return provider.currentOIDCLoginConfig?.let { loginConfig ->
            val loginCaasHost = provider.paywallServiceId
            val oidcConfig = provider.currentOIDCConfig
            val loginRedirectUri = oidcConfig?.loginRedirectUri

            val baseUrl = if (isLogin) loginConfig.session?.login else loginConfig.session?.registrationUrl


            // A missing base URL skips the builder chain and yields null. email_force is added
            // only for a non-empty reLoginEmail, and gacid only when a client id is available.
            baseUrl?.let { Uri.parse(it) }?.buildUpon()?.also { builder ->
                builder.appendQueryParameter("redirect_uri", loginRedirectUri)
                builder.appendQueryParameter("source_client", getSourceType())
                builder.appendQueryParameter("response_type", "code")
                builder.appendQueryParameter("code_challenge", loginCode)
                builder.appendQueryParameter("state", loginState)
                if (!reLoginEmail.isNullOrEmpty()) {
                    builder.appendQueryParameter("email_force", reLoginEmail)
                }
                val adid = pianoAppStatusListener.getGAClientId()

                if (adid != null) {
                    builder.appendQueryParameter("gacid", adid)
                }

            }?.build()?.toString()
        }
    }

    /**
     * The eP target reports itself as appepaper and every other target as app. The same value also
     * goes into every token request body.
     */
    private fun getSourceType(): String {
        return if (pianoConfigParameters.pianoTarget == PianoTarget.eP) {
            "appepaper"
        } else "app"
    }

    @Suppress("unused")
    fun getOIDCRegistrationUrl(): String? {
        return getAuthUrl(isLogin = false)
    }

    fun getOIDCLoginUrl(reLoginEmail: String? = null): String? {
        return getAuthUrl(isLogin = true, reLoginEmail = reLoginEmail)
    }

    fun getOIDCLogoutUrl(): String? {
        provider.currentOIDCLoginConfig?.let { loginConfig ->
            val loginCaasHost = provider.paywallServiceId
            // Without a paywall service id, or without a session logout URL, no logout URL is
            // built and the method falls through to return null.
            if (loginCaasHost.isNotEmpty()) {
                return loginConfig.session?.sessionLogout?.let { sessionLogoutUrl ->
                    Uri.parse(sessionLogoutUrl).buildUpon().also { builder ->
                        builder.appendQueryParameter("source_tenant", loginCaasHost)

                        val oidcConfig = provider.currentOIDCConfig
                        val postLogoutRedirectUri = oidcConfig?.logoutRedirectUri

                        builder.appendQueryParameter(
                            "post_logout_redirect_uri", postLogoutRedirectUri
                        )

                        val adid = pianoAppStatusListener.getGAClientId()
                        if (adid != null) {
                            builder.appendQueryParameter("gacid", adid)
                        }

                    }.build().toString()
                }
            }
        }
        return null
    }

    /**
     * Grant type for exchanging a C1 session id: the global session id for the eP target, the
     * service session id otherwise.
     */
    fun getOIDCAuthUserGrandType(): String {
        return if (pianoConfigParameters.pianoTarget == PianoTarget.eP) {
            "c1_global_session_id"
        } else "c1_service_session_id"
    }

    /**
     * A missing login redirect URI is sent as an empty string rather than null.
     */
    fun getOIDCAuthRequestObjectAuthCode(authCode: String): OIDCAuthRequestObject {
        return OIDCAuthRequestObject(
            "authorization_code", null, getSourceType(), null,
            authorizationCode = authCode,
            codeVerifier = OIDCParametersProvider.loginCode,
            redirectURI = provider.currentOIDCConfig?.loginRedirectUri ?: "",
            c1SessionID = null
        )
    }

    /**
     * Exchanges an existing C1 session id for tokens, using the grant type chosen by
     * getOIDCAuthUserGrandType. All code-flow fields stay null.
     */
    fun getOIDCAuthRequestC1User(c1UserId: String): OIDCAuthRequestObject {
        return OIDCAuthRequestObject(
            getOIDCAuthUserGrandType(),
            null,
            getSourceType(),
            null,
            authorizationCode = null,
            codeVerifier = null,
            redirectURI = null,
            c1SessionID = c1UserId
        )
    }

    /**
     * The refresh token is passed as the fourth positional constructor argument, and every
     * code-flow field stays null.
     */
    fun getOIDCAuthRequestObjectRefreshToken(refreshToken: String): OIDCAuthRequestObject {
        return OIDCAuthRequestObject(
            "refresh_token",
            null,
            getSourceType(),
            refreshToken,
            authorizationCode = null,
            codeVerifier = null,
            redirectURI = null,
            c1SessionID = null
        )
    }

    /**
     * Null means no remote login config is loaded, which callers see as a separate case from
     * false.
     */
    fun shouldSendPurchaseInfo(): Boolean? =
        provider.currentOIDCLoginConfig?.sendPurchaseInfo
}
