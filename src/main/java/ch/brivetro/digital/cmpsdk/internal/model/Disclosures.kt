package ch.brivetro.digital.cmpsdk.internal.model

import androidx.annotation.Keep

/**
 * The device storage disclosure of a vendor (the JSON at its deviceStorageDisclosureUrl).
 */
@Keep
class Disclosures(val disclosures: List<Disclosure>?)

@Keep
class Disclosure(
    val identifier: String?,
    val type: String?,
    val maxAgeSeconds: Number?,
    val cookieRefresh: Boolean?,
    val domain: String?,
    val purposes: List<Int>?
)
