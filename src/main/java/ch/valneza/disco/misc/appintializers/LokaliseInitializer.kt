/*
 * Initializes UnityMultiLanguageApi at startup with the application and a language code taken from
 * the tenant locale.
 */
package ch.valneza.disco.misc.appintializers

import android.app.Application
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unitysdk.language.UnityMultiLanguageApi
import java.util.Locale
import javax.inject.Inject

class LokaliseInitializer @Inject constructor(
    val unityDomainConfig: UnityDomainConfig,
    private val unityMultiLang: UnityMultiLanguageApi
) : AppInitializer {
    /**
     * The whole Locale must equal Locale.GERMAN to give "de"; any other tenant locale, for example
     * Locale.FRENCH, gives "fr".
     */
    private val languageCode: String
        get() = if (unityDomainConfig.tenantLocale == Locale.GERMAN) "de" else "fr"

    override fun init(application: Application) {
        unityMultiLang.init(application, languageCode, null)
    }
}
