/*
 * Builds styled text on a TextView. The custom text is drawn as a badge by AboPlusSpan with its
 * own background, text colour and size, and it is followed by the keyword in a foreground colour.
 * setSpanForAboPlusText only supplies the Abo string as the badge text and passes everything else
 * through. The colour parameters are resource ids resolved through ContextCompat, not colour ints.
 */
package ch.valneza.disco.misc.extensions

import android.text.style.ForegroundColorSpan
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import ch.valneza.disco.R
import ch.valneza.disco.ui.screens.custom.AboPlusSpan
import ch.valneza.disco.ui.screens.custom.CustomLineHeightSpan
import ch.valneza.disco.ui.screens.custom.SimpleSpanBuilder
import ch.valneza.unity.ui.base.misc.extensions.convertSpToPixels

fun TextView.setSpanForAboPlusText(
    keyword: String?,
    aboTextColor: Int = R.color.white,
    textColor: Int,
    aboColor: Int = R.color.base_color,
    topBottomMargins: Float = context.convertSpToPixels(5),
    defaultLineHeight: Float = context.convertSpToPixels(24)
) = setCustomKeywordTextSpan(
    context.getString(R.string.Abo),
    keyword,
    aboTextColor,
    textColor,
    aboColor,
    topBottomMargins,
    defaultLineHeight
)

fun TextView.setCustomKeywordTextSpan(
    customText: String?,
    keyword: String?,
    aboTextColor: Int = R.color.white,
    textColor: Int,
    aboColor: Int = R.color.base_color,
    topBottomMargins: Float = context.convertSpToPixels(5),
    defaultLineHeight: Float = context.convertSpToPixels(24)
) {
    val spanBuilder = SimpleSpanBuilder()
    // Two spaces on each side pad the badge text inside its background, and CustomLineHeightSpan
    // applies defaultLineHeight to the badge segment only.
    spanBuilder.append(
        "  $customText  ",
        AboPlusSpan(
            background = ContextCompat.getColor(context, aboColor),
            text = ContextCompat.getColor(context, aboTextColor),
            textSize = context.resources.getDimensionPixelSize(R.dimen.abo_text_size).toFloat(),
            topBottomMargins
        ),
        CustomLineHeightSpan(defaultLineHeight)
    )
    // A null keyword leaves just the single separating space after the badge.
    spanBuilder.append(" ${keyword ?: ""}", ForegroundColorSpan(ContextCompat.getColor(context, textColor)))
    text = spanBuilder.build()
}

/**
 * Takes a colour resource id and resolves it against the view's context before applying it.
 */
fun TextView.setTextColorCompat(@ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}
