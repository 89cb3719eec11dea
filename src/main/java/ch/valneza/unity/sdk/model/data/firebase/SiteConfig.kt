/*
 * Pairs an optional site name with an optional URL, and both default to null.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class SiteConfig(val name: String? = null, val url: String? = null)
