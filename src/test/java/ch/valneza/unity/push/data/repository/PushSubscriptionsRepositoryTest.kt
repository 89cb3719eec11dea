package ch.valneza.unity.push.data.repository

import android.app.Application
import ch.valneza.unity.push.PushTestConfig
import ch.valneza.unity.push.data.local.PushGroupPreferenceUtils
import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.data.remote.web.api.PushApi
import ch.valneza.unity.push.data.utils.AppInfoHelper
import ch.valneza.unity.push.data.utils.ObjectConverter
import ch.valneza.unity.push.data.utils.URLReplacer
import ch.valneza.unity.push.data.utils.xml.RawXmlParser
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushSubscriptionsRepositoryTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun failedGroupListKeepsTheCachedGroups() {
        val prefs = PushPreferenceUtils(context, ObjectConverter(Gson()))
        // the config's URLs point at a closed port, so the group list request fails
        prefs.saveConfig(PushTestConfig.json())
        val groups = PushGroupPreferenceUtils(context, ObjectConverter(Gson()))
        groups.savePushGroups(listOf("news"))
        val api = Retrofit.Builder().baseUrl("http://127.0.0.1:1/").client(OkHttpClient()).build()
            .create(PushApi::class.java)
        val repository = PushSubscriptionsRepository(
            api, prefs, URLReplacer(context, prefs, AppInfoHelper(context)), RawXmlParser(), groups
        )

        runBlocking { repository.getSubscribedGroups("token") }

        assertEquals(listOf("news"), groups.pushGroups)
    }
}
