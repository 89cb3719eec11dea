package ch.valneza.unity.push.data.utils

import android.app.Application
import org.robolectric.RuntimeEnvironment
import ch.valneza.unity.push.data.local.PushPreferenceUtils
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class URLReplacerTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private val prefs = PushPreferenceUtils(context, ObjectConverter(Gson()))
    private val replacer = URLReplacer(context, prefs, AppInfoHelper(context))

    @Test
    fun placeholdersTakeTheGivenTokenAndStoredValues() {
        prefs.pushToken = "stored"
        prefs.appLanguage = "de"
        val url = replacer.replaceUrlPlaceholders(
            "<127.0.0.1/r?t=((app_deviceToken))&l=((app_language))&x=((unknown))>", "given"
        )
        assertEquals("https://127.0.0.1/r?t=given&l=de&x=((unknown))", url)
    }

    @Test
    fun storyUrlNeedsUrlAndStoryId() {
        assertEquals("http://h/a/42", replacer.replaceStoryUrl("http://h/a/((metadataId))", "42"))
        assertNull(replacer.replaceStoryUrl("http://h/a/((metadataId))", ""))
        assertNull(replacer.replaceStoryUrl(null, "42"))
    }
}
