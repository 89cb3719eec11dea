package ch.valneza.disco.config

import ch.valneza.inapp.domain.billing.MswBillingManagerImpl
import ch.valneza.unity.disco.base.config.targets.TargetConfig
import ch.valneza.unity.inapp.domain.IABLicenceProvider

/**
 * The Play billing licence (public key) of the current target. This source carries no target's
 * key and none is made here: the billing manager keeps its unset key, so no purchase verifies.
 */
class IABLicenceProviderImpl(private val targetConfig: TargetConfig) : IABLicenceProvider {

    override fun provideLicence(): String = MswBillingManagerImpl.publicKey
}
