package ch.brivetro.digital.cmpsdk.internal.model

import androidx.annotation.Keep

/**
 * A vendor the publisher adds in its CMP config, outside the global vendor list (ids from
 * 1000000 up).
 */
@Keep
class CustomVendor(
    id: Int,
    val name: String?,
    val policyUrl: String?,
    val purposes: List<Int>?,
    val legIntPurposes: List<Int>?
) : ConsentItem(id)
