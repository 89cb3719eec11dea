package ch.valneza.unity.ui.misc.blur.blurry.internal

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import java.util.concurrent.Executors

/**
 * Blurs a snapshot of a view into an image view: the snapshot is scaled down by [Composer.sampling],
 * tinted with [Composer.color] and box-blurred with [Composer.radius]. With async the blur runs
 * off the main thread and the result is handed to the async listener, or set on the target when
 * there is none.
 */
object Blurry {

    private val executor = Executors.newSingleThreadExecutor()

    fun with(context: Context) = Composer(context)

    class Composer(internal val context: Context) {
        internal var radius = 25
        internal var sampling = 1
        internal var color = Color.TRANSPARENT
        internal var async = false
        internal var animate = false
        internal var listener: ((BitmapDrawable?) -> Unit)? = null

        fun radius(radius: Int) = apply { this.radius = radius }

        fun sampling(sampling: Int) = apply { this.sampling = sampling }

        fun color(color: Int) = apply { this.color = color }

        fun async() = apply { async = true }

        fun async(listener: (BitmapDrawable?) -> Unit) = apply {
            async = true
            this.listener = listener
        }

        fun animate() = apply { animate = true }

        fun capture(view: View) = ImageComposer(this, view)
    }

    class ImageComposer(private val composer: Composer, private val capture: View) {

        fun into(target: ImageView) {
            // The snapshot is always taken on the calling thread, while the view can be drawn.
            val snapshot = snapshot(capture, composer.sampling, composer.color)
            if (!composer.async) {
                show(target, BitmapDrawable(composer.context.resources, boxBlur(snapshot, composer.radius)))
                return
            }
            val mainHandler = Handler(Looper.getMainLooper())
            executor.execute {
                val drawable = BitmapDrawable(composer.context.resources, boxBlur(snapshot, composer.radius))
                mainHandler.post {
                    val listener = composer.listener
                    if (listener != null) listener(drawable) else show(target, drawable)
                }
            }
        }

        private fun show(target: ImageView, drawable: BitmapDrawable) {
            target.setImageDrawable(drawable)
            if (composer.animate) {
                target.alpha = 0f
                target.animate().alpha(1f).start()
            }
        }
    }

    private fun snapshot(view: View, sampling: Int, color: Int): Bitmap {
        val factor = sampling.coerceAtLeast(1)
        val width = (view.width / factor).coerceAtLeast(1)
        val height = (view.height / factor).coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.scale(1f / factor, 1f / factor)
        view.draw(canvas)
        canvas.drawColor(color, PorterDuff.Mode.SRC_ATOP)
        return bitmap
    }

    /** A horizontal then vertical box blur over the given radius. */
    private fun boxBlur(bitmap: Bitmap, radius: Int): Bitmap {
        if (radius < 1) return bitmap
        val w = bitmap.width
        val h = bitmap.height
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        val out = IntArray(w * h)
        blurPass(pixels, out, w, h, radius, horizontal = true)
        blurPass(out, pixels, w, h, radius, horizontal = false)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    private fun blurPass(src: IntArray, dst: IntArray, w: Int, h: Int, radius: Int, horizontal: Boolean) {
        val lines = if (horizontal) h else w
        val length = if (horizontal) w else h
        for (line in 0 until lines) {
            for (i in 0 until length) {
                var a = 0; var r = 0; var g = 0; var b = 0; var n = 0
                for (k in (i - radius).coerceAtLeast(0)..(i + radius).coerceAtMost(length - 1)) {
                    val p = if (horizontal) src[line * w + k] else src[k * w + line]
                    a += p ushr 24; r += (p shr 16) and 0xff; g += (p shr 8) and 0xff; b += p and 0xff
                    n++
                }
                val index = if (horizontal) line * w + i else i * w + line
                dst[index] = ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }
}
