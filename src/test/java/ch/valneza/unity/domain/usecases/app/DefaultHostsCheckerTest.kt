package ch.valneza.unity.domain.usecases.app

import android.app.Application
import ch.valneza.unity.domain.config.UnityApgGeoConfig
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.config.UnityTdaConfig
import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import java.util.Locale
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultHostsCheckerTest {

    @Test
    fun inTheBzmGroup_aWhitelistedHostIsAllowedAndABlacklistedOneIsNot() {
        val application = RuntimeEnvironment.getApplication() as Application
        val dataConfig = UnityDataConfig(
            defaultApiEndpoints = ApiEndpoints(default = "http://127.0.0.1:8080/", search = null),
            defaultRootURLs = RootURLs(null, null, null, null),
            tenantId = 1,
            storyActivityDefaultEndpoint = "http://127.0.0.1:8080/",
            defaultWhitelistedCookieHosts = emptyList()
        )
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setLocalValues(mapOf(
            "websiteURL" to "127.0.0.1:8080",
            "defaultHosts" to """{"whitelist":["shop\\.local"],"blacklist":["ads\\.local"]}"""
        ))
        val domainConfig = UnityDomainConfig(
            "Disco", null, null, false, "disco", Locale.GERMAN,
            tdaConfig = UnityTdaConfig("", "", ""), apgGeoConfig = UnityApgGeoConfig("", ""),
            weatherMetaInfoEndpoint = "", isBZMGroup = true
        )
        val checker = DefaultHostsChecker(domainConfig, UnityFBConfigValuesProvider(
            ObjectToStringConverter(Gson()), remoteConfig, dataConfig, UnityPreferenceUtils(application, dataConfig)))

        assertTrue(checker.isHostAllowedToAddSpecialParameters("https://shop.local/offers"))
        assertFalse(checker.isHostAllowedToAddSpecialParameters("https://ads.local/shop.local"))
        assertTrue(checker.isHostAllowedToAddSpecialParameters("http://127.0.0.1:8080/schweiz/1001"))
        assertFalse(checker.isHostAllowedToAddSpecialParameters("https://other.local/"))
    }
}
