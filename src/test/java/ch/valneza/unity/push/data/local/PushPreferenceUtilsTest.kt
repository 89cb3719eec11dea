package ch.valneza.unity.push.data.local

import android.app.Application
import org.robolectric.RuntimeEnvironment
import ch.valneza.unity.push.PushTestConfig
import ch.valneza.unity.push.data.utils.ObjectConverter
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushPreferenceUtilsTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    private fun prefs() = PushPreferenceUtils(context, ObjectConverter(Gson()))

    @Test
    fun savedConfigInitializesAndIsReadBack() {
        val prefs = prefs()
        assertFalse(prefs.initialized)
        assertNull(prefs.config)

        prefs.saveConfig(PushTestConfig.json())

        // a new instance reads the stored state
        val reread = prefs()
        assertTrue(reread.initialized)
        assertEquals(3, reread.config?.pushGroups?.size)
        assertEquals("http://127.0.0.1:1/prod/((metadataId))", reread.storyUrl)
        reread.staging = true
        assertEquals("http://127.0.0.1:1/staging/((metadataId))", reread.storyUrl)
    }

    @Test
    fun firstTokenUpdateUntilATokenWasRegistered() {
        val prefs = prefs()
        assertTrue(prefs.isFirstTokenUpdateRequest)
        assertEquals("", prefs.pushToken)
        prefs.registeredToken = "token-1"
        assertFalse(prefs.isFirstTokenUpdateRequest)
    }
}
