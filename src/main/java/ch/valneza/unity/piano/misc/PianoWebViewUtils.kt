/*
 * Builds the extra HTTP headers for Piano web views from the current entitlement string and OIDC
 * id token.
 */
package ch.valneza.unity.piano.misc

import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController

class PianoWebViewUtils constructor(
    private val pianoEntitlementController: PianoEntitlementController,
    private val oidcLoginController: OIDCLoginController,
) {
    fun getPianoWebViewHeaders(): Map<String, String> {
        // Each header is added only when its token is non-null, so with neither token the map is
        // empty.
        val headers = mutableMapOf<String, String>()
        pianoEntitlementController.entitlementString?.let {
            headers["x-app-entitlement-token"] = it
        }
        oidcLoginController.oidcRefreshToken?.idToken?.let { IDToken ->
            headers["x-app-id-token"] = IDToken
        }
        return headers
    }
}
