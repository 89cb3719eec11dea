/*
 * Top-level setup that combines the ad parameters with the UI, story, domain and data configs, the
 * tenant group and the external email settings.
 */
package ch.valneza.unity.ui.base.config

import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.config.UnityExternalEmailConfig
import ch.valneza.unitysdk.config.UnityDataConfig

/**
 * Not a data class, so instances compare by reference. The tenant group defaults to PROMETHEUS, so
 * isPrometheusApp is true unless another group is passed.
 */
class UnityTargetConfig(
    val adsParameters: UnityAdsParameters,
    val unityUIConfig: UnityUIConfig,
    val unityUIStoryConfig: UnityUIStoryConfig,
    val unityDomainConfig: UnityDomainConfig,
    val unityDataConfig: UnityDataConfig,
    val unityTenantsGroup: UnityTenantsGroup = UnityTenantsGroup.PROMETHEUS,
    val unityExternalEmailConfig: UnityExternalEmailConfig = UnityExternalEmailConfig()
)
