/*
 * Holds one decode result: a parsed SVG, a bitmap, or neither.
 */
package ch.valneza.unity.disco.base.misc.glide.svg

import android.graphics.Bitmap

import com.caverock.androidsvg.SVG

data class SvgOrImageDecodedResource(
    val svg: SVG? = null,
    val bitmap: Bitmap? = null,
)
