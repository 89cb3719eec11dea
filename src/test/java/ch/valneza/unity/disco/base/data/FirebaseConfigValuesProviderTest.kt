package ch.valneza.unity.disco.base.data

import android.app.Application
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirebaseConfigValuesProviderTest {

    private fun provider(remoteConfig: FirebaseRemoteConfig): FirebaseConfigValuesProvider {
        val application = RuntimeEnvironment.getApplication() as Application
        val dataConfig = UnityDataConfig(
            defaultApiEndpoints = ApiEndpoints(default = "http://127.0.0.1:8080/", search = null),
            defaultRootURLs = RootURLs(null, null, null, null),
            tenantId = 1,
            storyActivityDefaultEndpoint = "http://127.0.0.1:8080/",
            defaultWhitelistedCookieHosts = emptyList()
        )
        return FirebaseConfigValuesProvider(
            application, ObjectToStringConverter(Gson()), remoteConfig, dataConfig,
            UnityPreferenceUtils(application, dataConfig)
        )
    }

    @Test
    fun emptyRemoteValues_fallBackToTheBundledLocalDefaults() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // the instance is shared, so the keys are set to empty remote values
        remoteConfig.setLocalValues(mapOf("websiteURL" to "", "rootUrl" to "", "apiEndpoints" to ""))
        val provider = provider(remoteConfig)

        assertEquals("127.0.0.1:8080", provider.webSiteUrl)
        assertEquals("http://127.0.0.1:8080/", provider.getApiEndpointsModel()?.default)
        assertEquals("http://127.0.0.1:8080/5/categories/news", provider.getCategoryUrl("5", "news"))
    }

    @Test
    fun remoteValues_winOverTheBundledDefaults() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setLocalValues(mapOf(
            "websiteURL" to "127.0.0.2",
            "rootUrl" to """{"prod":{"category":"http://127.0.0.2/{tenantID}/c/{categoryID}"}}"""
        ))
        val provider = provider(remoteConfig)

        assertEquals("127.0.0.2", provider.webSiteUrl)
        assertEquals("http://127.0.0.2/5/c/news", provider.getCategoryUrl("5", "news"))
    }
}
