package unnamed

import android.app.Application
import android.graphics.Color
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TintExtensionsTest {

    @Test
    fun imageIsTintedWithTheColourAndTheColourResource() {
        val context = RuntimeEnvironment.getApplication()
        val view = ImageView(context)

        view.setTintColor(Color.RED)
        assertEquals(Color.RED, ImageViewCompat.getImageTintList(view)!!.defaultColor)

        view.setTintColorRes(android.R.color.holo_blue_dark)
        assertEquals(
            context.getColor(android.R.color.holo_blue_dark),
            ImageViewCompat.getImageTintList(view)!!.defaultColor
        )
    }
}
