/*
 * Holds an optional referrer and paywall service id plus staging, igr and prod blocks, all
 * defaulting to null.
 */
package ch.valneza.unity.piano.model.config

data class PianoFBConfig(
    val referrer: String? = null,
    val paywallServiceId: String? = null,
    val staging: PianoFBConfigInfo? = null,
    val igr: PianoFBConfigInfo? = null,
    val prod: PianoFBConfigInfo? = null,
)
