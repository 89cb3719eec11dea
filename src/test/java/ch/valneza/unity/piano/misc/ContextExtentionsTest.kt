package ch.valneza.unity.piano.misc

import android.content.Context
import android.view.Surface
import android.view.WindowManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ch.valneza.disco.misc.extensions.isLandscapeOrientation as isDiscoLandscape
import ch.valneza.unity.ui.base.misc.extensions.isLandscapeOrientation as isUnityLandscape

/**
 * A tablet that is landscape by nature, held at rotation 0, counts as landscape.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class ContextExtentionsTest {

    @Test
    fun aLandscapeTabletAtRotationZeroIsLandscape() {
        val app = RuntimeEnvironment.getApplication()
        val display = (app.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        shadowOf(display).setRotation(Surface.ROTATION_0)

        assertTrue(app.isLandscapeOrientation())
        assertTrue(app.isUnityLandscape)
        assertTrue(app.isDiscoLandscape())
    }
}
