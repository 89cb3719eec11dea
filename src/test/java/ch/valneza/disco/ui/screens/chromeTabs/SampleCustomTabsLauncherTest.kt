package ch.valneza.disco.ui.screens.chromeTabs

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import ch.valneza.disco.ui.screens.chromeTabs.helpers.CustomTabActivityHelper_Factory
import ch.valneza.disco.ui.screens.chromeTabs.helpers.CustomTabsHelper_Factory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The launcher as the activity component builds it; with no browser serving Custom Tabs the link
 * opens in a plain viewer.
 */
@RunWith(org.robolectric.RobolectricTestRunner::class)
@Config(application = Application::class)
class SampleCustomTabsLauncherTest {

    @Test
    fun launch_withoutCustomTabsBrowser_opensTheLinkInAViewer() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val launcher = SampleCustomTabsLauncher_Factory.create(
            { activity },
            CustomTabsHelper_Factory.create(),
            CustomTabActivityHelper_Factory.create(CustomTabsHelper_Factory.create())
        ).get()

        launcher.launch("http://127.0.0.1/story")

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("http://127.0.0.1/story"), started.data)
    }
}
