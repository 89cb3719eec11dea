/*
 * Applies a Swiss locale to the activity, chosen from the tenant locale, when the activity
 * initializers run.
 */
package ch.valneza.disco.domain.initializers

import androidx.fragment.app.FragmentActivity
import ch.valneza.disco.domain.locale.UpdateLocaleDelegate
import ch.valneza.unity.disco.base.domain.initializers.ActivityInitializer
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unitysdk.language.UnityMultiLanguageApi
import java.util.Locale
import javax.inject.Inject

class LanguageApiSetupInitializer @Inject constructor(
    private val unityMultiLanguageApi: UnityMultiLanguageApi,
    private val updateLocaleDelegate: UpdateLocaleDelegate,
    private val unityDomainConfig: UnityDomainConfig,
) : ActivityInitializer {

    /**
     * Only an exact match with Locale.GERMAN (language "de", no country) gives de-CH. Any other
     * tenant locale, including Locale("de", "CH") itself, which is not equal to it, falls through
     * to fr-CH.
     */
    private fun getLocale() = if (unityDomainConfig.tenantLocale == Locale.GERMAN) {
        Locale("de", "CH")
    } else {
        Locale("fr", "CH")
    }

    override fun init(activity: FragmentActivity) {
        updateLocaleDelegate.applyLocale(activity, getLocale())
    }

}
