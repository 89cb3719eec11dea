/*
 * Pairs a nullable infobox config with an optional prefix string, both mutable.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class MultiLanguageConfig(var infobox: MultiLanguageInfoboxConfig?, var adunit_language_prefix:String? = null)
