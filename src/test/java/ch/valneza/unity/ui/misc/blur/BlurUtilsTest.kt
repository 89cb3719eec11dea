package ch.valneza.unity.ui.misc.blur

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import ch.valneza.unity.ui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Overlays show a blurred, tinted copy of the screen behind them: the screen is captured at the
 * sampling scale, tinted with the colour and put into the image view; a blur asked for while one
 * is running is dropped.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BlurUtilsTest {

    @Test
    fun theCapturedScreenIsShownScaledAndTinted() {
        val context = RuntimeEnvironment.getApplication()
        val screen = View(context).apply {
            setBackgroundColor(Color.RED)
            measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20, View.MeasureSpec.EXACTLY))
            layout(0, 0, 40, 20)
        }
        val overlay = ImageView(context)
        val utils = BlurUtils()
        var done = 0

        utils.blur(overlay, screen, R.color.colorGray, radius = 2, sampling = 2) { done++ }
        utils.blur(overlay, screen, R.color.colorGray, radius = 2, sampling = 2) { done++ }
        repeat(100) {
            if (done == 0) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        assertEquals(1, done)
        val bitmap = (overlay.drawable as BitmapDrawable).bitmap
        assertEquals(20, bitmap.width)
        assertEquals(10, bitmap.height)
        assertEquals(context.getColor(R.color.colorGray), bitmap.getPixel(10, 5))
    }
}
