/*
 * Styles a TextView as a kick word label. setKickWord first sets the text and visibility through
 * setVisibilityAndText, then the background fill, or a stroked rectangle when a border color is
 * given, then the text color and an optional left icon loaded with Glide. Missing color codes fall
 * back to color resources, and a null receiver does nothing.
 */
package ch.valneza.unity.ui.misc.extensions

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.widget.TextView
import androidx.core.content.ContextCompat
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.misc.extensions.beGoneIf
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Used as both width and height in the Glide override, so icons are requested at this square size
 * in pixels.
 */
fun getKickWordIconSize(): Int {
    return 36
}

fun TextView?.setKickWord(
    name: String?,
    backgroundColorCode: String?,
    iconUrl: String? = null,
    textColorCode: String? = null,
    borderColorCode: String? = null
) {
    this ?: return
    setVisibilityAndText(name)
    // An empty or null name clears the background, so a hidden label keeps no leftover fill; the
    // text color and icon are still updated below.
    if (name.isNullOrEmpty()) {
        background = null
    } else {
        val backgroundColor = parseColor(
            backgroundColorCode,
            context.getColorCompat(
                R.color.unityDefaultKickwordColor
            )
        )
        // Without a border color a plain fill is enough. With one, a rectangle drawable carries
        // both fill and stroke, and the stroke width comes from the unity_kickword_stroke
        // dimension.
        if (borderColorCode == null) {
            setBackgroundColor(backgroundColor)
        } else {
            val drawable = GradientDrawable()
            drawable.setColor(backgroundColor)
            drawable.shape = GradientDrawable.RECTANGLE
            drawable.setStroke(
                resources.getDimensionPixelOffset(R.dimen.unity_kickword_stroke),
                parseColor(borderColorCode)
            )
            background = drawable
        }
    }
    setTextColor(
        parseColor(
            textColorCode,
            ContextCompat.getColor(
                context,
                R.color.unityDefaultKickWordTextColor
            )
        )
    )
    // Clearing the Glide request first stops a pending load for a reused view from setting an old
    // icon after the drawables are removed.
    if (iconUrl == null) {
        Glide.with(context).clear(this)
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    } else {
        Glide.with(context).load(iconUrl).placeholder(ColorDrawable(Color.TRANSPARENT))
            .override(getKickWordIconSize(), getKickWordIconSize())
            .into(object : CustomViewTarget<TextView, Drawable>(this) {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    setCompoundDrawablesWithIntrinsicBounds(
                        resource,
                        null,
                        null,
                        null
                    )
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                }

                // When Glide clears the request, the placeholder replaces the loaded icon in the
                // left slot.
                override fun onResourceCleared(placeholder: Drawable?) {
                    setCompoundDrawablesWithIntrinsicBounds(
                        placeholder,
                        null,
                        null,
                        null
                    )
                }
            })
    }
}

fun TextView?.setVisibilityAndText(text: CharSequence?) {
    this ?: return
    setText(text)
    beGoneIf(TextUtils.isEmpty(text))
}
