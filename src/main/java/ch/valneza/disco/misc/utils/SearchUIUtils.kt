/*
 * Highlights the first case-insensitive occurrence of a search term in a TextView. It applies
 * background and foreground color spans to a SpannableStringBuilder copy of the text, and sets the
 * unstyled original text when nothing matches.
 */
package ch.valneza.disco.misc.utils

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import ch.valneza.disco.R
import java.util.Locale
import java.util.regex.Pattern

object SearchUIUtils {
    /**
     * Make the background span selection ignoring case-sensitive, use `originalTextLowerCase` and `searchTextLowerCase`
     * @param textView
     * @param searchText
     * @param originalText
     */
    fun highlightSearchText(textView: TextView?, searchText: String, originalText: CharSequence?) {
        // A null TextView returns without changing anything.
        if (textView == null) return
        val originalTextLowerCase = originalText?.run { toString().lowercase(Locale.getDefault()) }
        val searchTextLowerCase = searchText.lowercase(Locale.getDefault())
        val span = SpannableStringBuilder(originalText ?: "")
        // Quoting treats the term literally: searching "c++" in "Learn C++ now" matches offsets 6
        // to 9.
        val reg: Pattern = Pattern.compile(
            Pattern.quote(searchTextLowerCase), // no need to escape searchTextLowerCase
            Pattern.CASE_INSENSITIVE
        )
        val matcherForReal = reg.matcher(originalTextLowerCase ?: "")
        // find runs once, so only the first occurrence is highlighted.
        if (matcherForReal.find()) {
            val start = matcherForReal.start()
            val end = matcherForReal.end()
            // With a null context no spans are added, yet the plain span copy is still set as the
            // text.
            textView.context?.apply {
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the match from
                // inheriting the colors.
                span.setSpan(
                    BackgroundColorSpan(ContextCompat.getColor(this, R.color.search_selection_bg_color)),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                span.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(this, R.color.greyBlue20)),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            textView.text = span
        } else {
            textView.text = originalText
        }
    }
}
