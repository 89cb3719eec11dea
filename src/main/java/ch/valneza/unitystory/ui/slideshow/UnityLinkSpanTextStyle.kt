/*
 * Restyles the links already in a TextView's text. Each URLSpan is swapped for a UrlClickableSpan,
 * and a CustomUnderlineSpan is added over the same range.
 */
package ch.valneza.unitystory.ui.slideshow

import android.text.SpannableString
import android.text.style.URLSpan
import android.widget.TextView

class UnityLinkSpanTextStyle(private val lineStroke: Float?,
                             private val highlightColor: Int) {

    /**
     * Slideshow captions use the text's current color and a fixed 2f stroke, ignoring the
     * constructor values.
     */
    fun setSlideshowCaptionStyle(textView: TextView) {
        setStyle(textView, textView.currentTextColor, 2f)
    }

    fun setStyle(textView: TextView) {
        setStyle(textView, highlightColor, lineStroke)
    }

    private fun setStyle(textView: TextView, highlightColor: Int, lineStroke: Float?) {
        // This works on whatever text is set at call time, so it must run after the text is
        // assigned.
        val spannableString = SpannableString(textView.text)
        val urls = spannableString.getSpans(0, spannableString.length, URLSpan::class.java)
        for (span in urls) {
            val start = spannableString.getSpanStart(span)
            val end = spannableString.getSpanEnd(span)
            // The old span is removed first so that the range keeps only the new click handler.
            spannableString.removeSpan(span)
            spannableString.setSpan(UrlClickableSpan(span.url, textView.paint, textView.context),
                start, end, 0)
            spannableString.setSpan(CustomUnderlineSpan(lineStroke ?: DEFAULT_STROKE,
                highlightColor, start, end), start, end, 0)
        }
        textView.text = spannableString
        textView.highlightColor = highlightColor
    }

    companion object {
        private const val DEFAULT_STROKE = 2f
    }
}
