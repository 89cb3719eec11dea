package ch.brivetro.digital.privacy

import android.webkit.CookieManager
import android.webkit.WebView
import ch.brivetro.digital.BeagleNative
import ch.brivetro.digital.managers.BeagleNativePreferenceManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The cookies saved at opt-out ("a=1; b=2", as getCookie gives them) are all set again when the
 * privacy page opens later, and when an app web view takes them.
 */
@RunWith(RobolectricTestRunner::class)
class BeagleNativePrivacyWebViewManagerTest {

    @Test
    fun everyOptedOutCookieIsSetAgain() {
        val app = RuntimeEnvironment.getApplication()
        BeagleNative.initialize(app, "disco")
        BeagleNativePreferenceManager.getInstance().saveOptedOutCookies("a=1; b=2")

        val url = "http://127.0.0.1:8080/pages/privacy.html"
        BeagleNativePrivacyWebViewManager(app).showPrivacyPage(WebView(app), url, null)
        assertEquals("a=1; b=2", CookieManager.getInstance().getCookie(url))

        BeagleNativePrivacyCookiesUtils.setCookie(WebView(app), "http://other.test/")
        assertEquals("a=1; b=2", CookieManager.getInstance().getCookie("http://other.test/"))
    }
}
