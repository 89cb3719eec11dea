/*
 * Turns the user's preferred-language pair into a map of at most one entry, for either headers or
 * URL parameters. The pair's first element becomes the key suffix and its second the value. No
 * preference yields an empty map.
 */
package ch.valneza.unity.domain.usecases.app.language

import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unitysdk.config.LanguageProvider

import javax.inject.Inject

class MultilingualHeaderProvider @Inject constructor(
        private val userSessionInfo: UnityUserSessionInfo,
        private val unityDomainConfig: UnityDomainConfig
) : LanguageProvider {

    /**
     * Header form: ("lang","fr") gives x-app-lang=fr, and an empty value is dropped.
     */
    override fun getHeadersMap() = getLanguageParameters("x-app-", false)

    /**
     * URL form with no prefix. An empty preferred value falls back to the tenant locale's
     * language, e.g. "de".
     */
    override fun getUrlParametersMap(uriString: String) = getLanguageParameters(allowEmptyValue = false, allowDefaultValue = true)

    fun getLanguageParameters(namePrefix: String? = "", allowEmptyValue: Boolean = true, allowDefaultValue: Boolean = false): Map<String, String> =
        mutableMapOf<String, String>().apply {
            userSessionInfo.preferredLanguage?.let {
                // The tenant-locale fallback applies only when allowDefaultValue is true;
                // otherwise a null value becomes an empty string.
                val value = if (it.second.isNullOrEmpty() && allowDefaultValue) unityDomainConfig.tenantLocale.language else it.second.orEmpty()
                if (allowEmptyValue || value.isNotEmpty()) this["$namePrefix${it.first}"] = value
            }
        }
}
