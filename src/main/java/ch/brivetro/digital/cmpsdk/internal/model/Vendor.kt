/*
 * Open, Keep-annotated consent item describing a vendor; every property is nullable, and the
 * purpose and feature fields are lists of Int.
 */
package ch.brivetro.digital.cmpsdk.internal.model

import androidx.annotation.Keep

@Keep
open class Vendor(
    id: Int,
    val name: String?,
    val policyUrl: String?,
    val purposes: List<Int>?,
    val specialPurposes: List<Int>?,
    val specialFeatures: List<Int>?,
    val flexiblePurposes: List<Int>?,
    val features: List<Int>?,
    val legIntPurposes: List<Int>?,
    val cookieMaxAgeSeconds: Number?,
    val cookieRefresh: Boolean?,
    val usesNonCookieAccess: Boolean?,
    val deviceStorageDisclosureUrl: String?,
) : ConsentItem(id)
