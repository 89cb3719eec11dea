package ch.valneza.unitysdk.config

/**
 * Provides an optional prefix for ad units.
 */
interface AdUnitPrefixProvider {
    /** Returns the current prefix or null if unavailable. */
    fun getAdPrefix(): String? = null

    /**
     * By default, returns the provided baseAdUnit unchanged.
     */
    fun getBaseAdUnitWithPrefix(baseAdUnit: String): String = baseAdUnit
}
