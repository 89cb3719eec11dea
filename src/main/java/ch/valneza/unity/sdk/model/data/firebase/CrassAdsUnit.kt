/*
 * Pairs a category identifier with an ad unit string, and neither may be null.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class CrassAdsUnit(
    val categoryId: String,
    val adUnit: String
)
