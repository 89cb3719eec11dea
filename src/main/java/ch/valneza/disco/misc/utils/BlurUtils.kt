/*
 * Draws a blurred, tinted copy of a captured view into an ImageView through the Blurry builder. If
 * the builder throws a RuntimeException, it fills the view with the blur color instead.
 * blurForSubcategoriesList runs with fixed settings and no guard. doBlur goes through the
 * isBlurring flag, so a new request is dropped while an async blur is still running. That flag is
 * cleared either in the async completion callback or in the catch block.
 */
package ch.valneza.disco.misc.utils

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import ch.valneza.disco.R
import ch.valneza.unity.ui.base.misc.extensions.getColorCompat
import ch.valneza.unity.ui.misc.blur.blurry.internal.Blurry
import javax.inject.Inject

class BlurUtils @Inject constructor(){

    /**
     * Guards against overlapping async blurs; reset in the completion callback or on failure.
     */
    private var isBlurring = false

    fun blurForSubcategoriesList(targetImageView: ImageView, captureView: View){
        val context = targetImageView.context

        try {

            val builder = Blurry.with(targetImageView.context)
                    .radius(3)
                    .sampling(24)
                    .async()

            builder.color(context.getColorCompat(R.color.blurColor))
                    .capture(captureView)
                    .into(targetImageView)

        } catch (e: RuntimeException) { //TODO REMOVE? CRASH
            e.printStackTrace()
            targetImageView.setImageResource(R.color.blurColor)
        }
    }

    fun doBlur(targetImageView: ImageView,
               captureView: View,
               callback: (() -> Unit)? = null){

        // A call made while a blur is pending returns at once, and its callback is never invoked.
        if(isBlurring) return
        val context = targetImageView.context

        isBlurring = true
        doBlur(targetImageView, context, callback, captureView)

    }

    private fun doBlur(targetImageView: ImageView,
                       context: Context,
                       callback: (() -> Unit)?,
                       captureView: View){

        try {

            val builder = Blurry.with(targetImageView.context)
                    .radius(30)
                    .sampling(3)

            // isBlurring stays true until this lambda runs after the async work finishes. A null
            // drawable leaves the previous image in place but still runs the callback and clears
            // the flag.
            builder.color(context.getColorCompat(R.color.blurColor))
                    .async { drawable: BitmapDrawable? ->
                        // Show the blurred result and allow the next blur
                        drawable?.let { targetImageView.setImageDrawable(it) }
                        callback?.invoke()
                        // If the blur throws before this callback runs, the catch block below
                        // resets the flag and runs the callback.
                        isBlurring = false
                    }
                    .animate()
                    .capture(captureView)
                    .into(targetImageView)

        } catch (e: RuntimeException) { //TODO REMOVE? CRASH
            e.printStackTrace()
            targetImageView.setImageResource(R.color.blurColor)
            isBlurring = false
            callback?.invoke()
        }
    }
}
