/*
 * Restyles a TextView's current text by wrapping it in a SpannableString, setting the caption
 * title in bold IBM Plex Sans and shrinking the credit to 80% size, and then putting the styled
 * text back on the view.
 */
package ch.valneza.unitystory.ui.slideshow

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unitystory.R

class CaptionCustomFontsSpanTextStyle {

    fun setStyle(textView: TextView, caption: Image?) {

        val spannable: Spannable = SpannableString(textView.text)

        caption?.captionTitle?.let {
            // indexOf styles the first match and the credit below uses lastIndexOf for the last; a
            // missing substring gives -1 and that part stays unstyled.
            val start = spannable.indexOf(it)
            if (start != -1) {
                val end = start + it.length
                ResourcesCompat.getFont(textView.context, R.font.ibmplexsans_bold)?.let { typeface ->
                    spannable.setSpan(
                        CustomTypefaceSpan(
                            family = "",
                            newType = typeface
                        ),
                        start,
                        end,
                        0
                    )

                }
            }
        }

        caption?.credit?.let {
            val start = spannable.lastIndexOf(it)
            if (start != -1) {
                // Span ends are exclusive, so a two-character credit found at index 10 covers
                // indices 10 to 12.
                val end = start + it.length
                spannable.setSpan(
                    RelativeSizeSpan(0.8f),
                    start,
                    end,
                    0
                )
            }
        }

        textView.text = spannable

    }
}
