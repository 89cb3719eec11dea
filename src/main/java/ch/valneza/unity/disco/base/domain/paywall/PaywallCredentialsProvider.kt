/*
 * Each getter reads one remote config key through FirebaseConfigValuesProvider and hands it the
 * matching TargetHardcodedValues result as the alternative value; the two getters share no state.
 */
package ch.valneza.unity.disco.base.domain.paywall

import ch.valneza.unity.disco.base.config.targets.values.TargetHardcodedValues
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider

import javax.inject.Inject

/**
 * Provides paywall credentials from remote config, falling back to hardcoded target values.
 */

class PaywallCredentialsProvider @Inject constructor(
    private val firebaseConfigManager: FirebaseConfigValuesProvider,
    private val targetsHardcodedValues: TargetHardcodedValues
) {
    /**
     * The key starts with an uppercase P, and the hardcoded value is computed on every call.
     */
    fun getCampaignId(): String? =
        firebaseConfigManager.getParameterOrValue(
            "PaywallCampaignID",
            targetsHardcodedValues.getCampaignId()
        )


    /**
     * This key starts lowercase, unlike the campaign key, so keep each spelling exactly as
     * written.
     */
    fun getServicesId(): String? =
        firebaseConfigManager.getParameterOrValue(
            "paywallServiceID",
            targetsHardcodedValues.getServicesId()
        )


}
