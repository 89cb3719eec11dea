/*
 * Decodes a Glide input stream into a parsed SVG or a bitmap, held in SvgOrImageDecodedResource
 * for SvgOrImageDrawableTranscoder. The stream is read fully into memory once, and SVG parsing
 * runs first. Only an SVGParseException leads to a bitmap attempt. If that attempt throws, the
 * streams are closed and an IOException wrapping the SVG error is raised.
 */
package ch.valneza.unity.disco.base.misc.glide.svg

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException

import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStream

@Suppress("BlockingMethodInNonBlockingContext")
class SvgOrImageDecoder : ResourceDecoder<InputStream, SvgOrImageDecodedResource> {

    /**
     * Accepting every stream sends all input here, and decode finds the format by trying SVG and
     * then bitmap.
     */
    override fun handles(source: InputStream, options: Options): Boolean {
        //surely, can't properly check here cause stream may be the bitmap stream or svg stream
        return true
    }

    @Throws(IOException::class)
    override fun decode(
        source: InputStream,
        width: Int,
        height: Int,
        options: Options,
    ): Resource<SvgOrImageDecodedResource>? {
        val bytes = source.readBytes()

        // Each attempt gets its own stream starting at byte zero, since the SVG parser consumes
        // what it reads.
        val svgCloneStream = ByteArrayInputStream(bytes.clone())
        val bitmapCloneStream = ByteArrayInputStream(bytes.clone())
        var resultResource: Resource<SvgOrImageDecodedResource>? = null

        try {
            val svg = SVG.getFromInputStream(svgCloneStream)
            try {
                // Closing these is best effort, so an IOException here does not undo an SVG that
                // already parsed.
                source.close()
                bitmapCloneStream.close()
            } catch (e: IOException) {
                //no-op
            }
            resultResource = SimpleResource(SvgOrImageDecodedResource(svg = svg))
        } catch (svgParseException: SVGParseException) {
            //failure, need check for bitmap
            try {
                // decodeStream returns null rather than throwing for bytes it cannot decode, which
                // leaves a resource with neither field set.
                val bitmap: Bitmap? = BitmapFactory.decodeStream(bitmapCloneStream)
                resultResource = SimpleResource(SvgOrImageDecodedResource(bitmap = bitmap))
            } catch (imageDecodeException: Exception) {
                //close streams & show exception to Glide
                try {
                    source.close()
                    bitmapCloneStream.close()
                } catch (e: IOException) {
                    //no-op
                }

                //throw exception, Glide must catch this and show broken state
                throw IOException("Cannot load SVG or Image from stream", svgParseException)
            }
        }

        return resultResource
    }
}
