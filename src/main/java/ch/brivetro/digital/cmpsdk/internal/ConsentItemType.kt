package ch.brivetro.digital.cmpsdk.internal

/**
 * The kinds of items a user consents to; value is the key of their id list in the CMP config.
 */
internal enum class ConsentItemType(val value: String) {
    PurposesSdkConsent("purposes"),
    PurposesLegitimate("legIntPurposes"),
    FeaturesSdkConsent("features"),
    FeatureLegitimate("legIntFeatures"),
    VendorsSdkConsent("vendors"),
    StandardVendorsConsent("customVendors")
}
