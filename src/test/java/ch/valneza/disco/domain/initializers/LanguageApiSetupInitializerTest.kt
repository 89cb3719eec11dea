package ch.valneza.disco.domain.initializers

import androidx.fragment.app.FragmentActivity
import ch.valneza.disco.domain.locale.UpdateLocaleDelegate
import ch.valneza.unity.domain.config.UnityApgGeoConfig
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.config.UnityTdaConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.language.UnityMultiLanguageApi
import ch.valneza.unitysdk.language.data.FileUtils
import ch.valneza.unitysdk.language.data.FirebaseFilePrefs
import ch.valneza.unitysdk.language.data.FirebaseFileRepository
import ch.valneza.unitysdk.language.data.RestringDataRepository
import ch.valneza.unitysdk.language.data.parser.StringsXmlParser
import ch.valneza.unitysdk.language.domain.FirebaseFileUpdateUseCase
import ch.valneza.unitysdk.language.service.MultiLanguageAutoUpdateCycleHandler
import java.util.Locale
import javax.inject.Provider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Each activity gets the tenant's Swiss locale: German for a German tenant, French for any other.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LanguageApiSetupInitializerTest {

    private val defaultLocale = Locale.getDefault()

    @After
    fun tearDown() {
        Locale.setDefault(defaultLocale)
    }

    private fun config(tenantLocale: Locale) = UnityDomainConfig(
        appName = "disco",
        appVersionName = null,
        appVersionCode = null,
        debug = false,
        userAgentName = "disco",
        ttsLocale = tenantLocale,
        tenantLocale = tenantLocale,
        tdaConfig = UnityTdaConfig("app", "target", "http://127.0.0.1/"),
        apgGeoConfig = UnityApgGeoConfig("", "http://127.0.0.1/"),
        weatherMetaInfoEndpoint = "http://127.0.0.1/"
    )

    /**
     * The language API is not used when the locale is applied; it is built from its own parts.
     */
    private fun languageApi(): UnityMultiLanguageApi {
        val application = RuntimeEnvironment.getApplication()
        val prefs = FirebaseFilePrefs(application)
        val useCase = FirebaseFileUpdateUseCase(
            FirebaseFileRepository(application),
            prefs,
            Provider { FileUtils(application) },
            Provider { RestringDataRepository(StringsXmlParser(), prefs) },
            AppDispatchers()
        )
        return UnityMultiLanguageApi(MultiLanguageAutoUpdateCycleHandler(useCase), prefs, AppDispatchers())
    }

    private fun localeAfterInit(tenantLocale: Locale): Locale {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        LanguageApiSetupInitializer(languageApi(), UpdateLocaleDelegate(), config(tenantLocale)).init(activity)
        assertEquals(Locale.getDefault(), activity.applicationContext.resources.configuration.locales[0])
        return activity.resources.configuration.locales[0]
    }

    @Test
    fun germanTenantGetsSwissGerman() {
        assertEquals(Locale("de", "CH"), localeAfterInit(Locale.GERMAN))
    }

    @Test
    fun otherTenantsGetSwissFrench() {
        assertEquals(Locale("fr", "CH"), localeAfterInit(Locale.FRENCH))
        assertEquals(Locale("fr", "CH"), localeAfterInit(Locale.ITALIAN))
    }
}
