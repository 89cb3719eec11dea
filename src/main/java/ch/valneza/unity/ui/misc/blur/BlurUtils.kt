/*
 * Blurs a snapshot of one view into an ImageView using the Blurry composer, with a tint from a
 * color resource. Both public entry points pass async as true into the private blur, which builds
 * the composer and sets the drawable from its callback. The isBlurring flag drops any request made
 * while one is still running. The flag is cleared in the async callback, after a synchronous
 * into(), or in the catch block when anything throws.
 */
package ch.valneza.unity.ui.misc.blur

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorRes
import ch.valneza.unity.ui.base.misc.extensions.getColorCompat
import ch.valneza.unity.ui.misc.blur.blurry.internal.Blurry

class BlurUtils {

    /**
     * While true, every blur call on this instance returns at once, so each path through blur must
     * reset it or all later blurs are dropped.
     */
    private var isBlurring = false

    fun blur(
        targetImageView: ImageView,
        captureView: View,
        @ColorRes colorRes: Int,
        radius: Int = 20,
        sampling: Int = 2,
        callback: (() -> Unit)? = null
    ) {
        blur(targetImageView, captureView, colorRes, true, radius, sampling, callback)
    }

    fun blurForSubcategoriesList(
        targetImageView: ImageView,
        captureView: View,
        @ColorRes colorRes: Int
    ) {
        // Uses a fixed radius of 3 and sampling of 24 instead of the defaults 20 and 2, and passes
        // no callback.
        blur(targetImageView, captureView, colorRes, true, 3, 24, null)
    }

    private fun blur(
        targetImageView: ImageView,
        captureView: View,
        @ColorRes colorRes: Int,
        async: Boolean,
        radius: Int,
        samplingPortrait: Int,
        callback: (() -> Unit)?
    ) {
        // A dropped request returns silently, and its callback is never invoked.
        if (isBlurring) return

        isBlurring = true

        val context = targetImageView.context

        try {
            val blurry: Blurry.Composer = Blurry
                .with(targetImageView.context)
                .radius(radius)
                .sampling(samplingPortrait)
                .color(context.getColorCompat(colorRes))
            if (async) {
                // A null drawable leaves the current image in place, but the callback still runs
                // and the flag is still cleared.
                blurry.async { drawable: BitmapDrawable? ->
                    drawable?.let { targetImageView.setImageDrawable(it) }
                    callback?.invoke()
                    isBlurring = false
                }
            }
            blurry.capture(captureView)
                .into(targetImageView)
            // The sync path clears the flag right after into(); if capture throws, the catch
            // clears it in both modes.
            if (!async) {
                isBlurring = false
            }
        } catch (ex: Throwable) {
            ex.printStackTrace()
            // The flag is cleared before the fallback so that a later call is not blocked even if
            // the fallback throws.
            isBlurring = false
            try {
                targetImageView.setImageResource(context.getColorCompat(colorRes))
            } catch (ignored: Throwable) {
                ignored.printStackTrace()
            }
        }
    }
}
