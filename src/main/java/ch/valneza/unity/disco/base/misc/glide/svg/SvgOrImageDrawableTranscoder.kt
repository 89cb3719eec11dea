/*
 * Turns a decoded SVG or bitmap into a PictureDrawable, so both kinds reach Glide targets as the
 * same drawable type. The SVG wins when both fields are set, and a bitmap is recorded into a
 * Picture at its own size.
 */
package ch.valneza.unity.disco.base.misc.glide.svg

import android.graphics.Bitmap
import android.graphics.Picture
import android.graphics.RectF
import android.graphics.drawable.PictureDrawable

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder

class SvgOrImageDrawableTranscoder : ResourceTranscoder<SvgOrImageDecodedResource, PictureDrawable> {

    private fun renderToPicture(bitmap: Bitmap): Picture {
        val picture = Picture()
        // The recording canvas takes the bitmap's size, and the bitmap is drawn to fill it
        // exactly, so a 64x32 bitmap yields a 64x32 picture.
        picture.beginRecording(bitmap.width, bitmap.height).apply {
            drawBitmap(bitmap, null, RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()), null)
            picture.endRecording()
        }

        return picture
    }

    override fun transcode(
        toTranscode: Resource<SvgOrImageDecodedResource>,
        options: Options,
    ): Resource<PictureDrawable>? {
        val resource = toTranscode.get()

        // Gives null when the resource holds neither, as when bitmap decoding returned null.
        return when {
            resource.svg != null -> {
                val picture = resource.svg.renderToPicture()
                val drawable = PictureDrawable(picture)
                SimpleResource(drawable)
            }
            resource.bitmap != null -> {
                val picture = renderToPicture(resource.bitmap)
                val drawable = PictureDrawable(picture)
                SimpleResource(drawable)
            }
            else -> null
        }
    }
}
