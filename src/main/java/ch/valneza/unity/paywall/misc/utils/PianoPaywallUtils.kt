package ch.valneza.unity.paywall.misc.utils

import ch.valneza.unity.paywall.domain.PaywallSystemManager
import ch.valneza.unity.paywall.domain.piano.PianoUserStatusProvider
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.model.entitlement.ENTITLEMENT_FALSE
import ch.valneza.unity.piano.model.entitlement.ENTITLEMENT_TRUE
import ch.valneza.unity.piano.model.entitlement.EntitlementLoadingParameters
import javax.inject.Inject

class PianoPaywallUtils @Inject constructor(
    private val pianoUserStatusProvider: PianoUserStatusProvider,
    private val oidcLoginController: OIDCLoginController,
    private val paywallSystemManager: PaywallSystemManager
) {

    private fun Boolean.toEntitlementFlag() = if (this) ENTITLEMENT_TRUE else ENTITLEMENT_FALSE

    /**
     * The parameters of an entitlement load, read from the user's current purchase state: without a
     * purchase every flag is "no" and the receipt empty, so the load answers "not entitled".
     */
    fun providerEntitlementLoadingParameters(): EntitlementLoadingParameters {
        val purchase = pianoUserStatusProvider.getPurchaseObject()
        return EntitlementLoadingParameters(
            deviceID = pianoUserStatusProvider.getDeviceId(),
            hasSubscription = pianoUserStatusProvider.hasSubscription().toEntitlementFlag(),
            adFree = pianoUserStatusProvider.isAdFree().toEntitlementFlag(),
            epaper = pianoUserStatusProvider.isEPaper().toEntitlementFlag(),
            receipt = pianoUserStatusProvider.getReceipt(),
            isAnonymousEntitlement = pianoUserStatusProvider.isAnonymousEntitlement(),
            isPurchaseSynchronized = pianoUserStatusProvider.isPurchaseSynchronized(),
            isSubscription = pianoUserStatusProvider.isSubscriptionActivated(),
            packageName = purchase?.packageName,
            productId = purchase?.products?.firstOrNull(),
        )
    }
}
