/*
 * Loads an SVG from a URL into an image view through Glide as a picture drawable, showing a
 * transparent placeholder meanwhile. Nothing happens when the view's activity can no longer
 * display UI, and a null or empty URL clears the view's current Glide load.
 */
package ch.valneza.unity.disco.base.misc.extensions

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.PictureDrawable
import android.widget.ImageView
import ch.valneza.unity.disco.base.misc.glide.svg.SvgSoftwareLayerSetter
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unity.ui.base.misc.extensions.isValidContextForDisplayingUI
import com.bumptech.glide.Glide

fun ImageView.loadSvg(url: String?) {
  val activity = context.getActivity() ?: context
  if (!activity.isValidContextForDisplayingUI()) return
  if (url == null || url.isEmpty()) {
    Glide.with(this).clear(this)
    return
  }

  val requestBuilder = Glide.with(this)
    .`as`(PictureDrawable::class.java)
    .placeholder(ColorDrawable(Color.TRANSPARENT))
    .listener(SvgSoftwareLayerSetter())

  requestBuilder.load(url).into(this)
}
