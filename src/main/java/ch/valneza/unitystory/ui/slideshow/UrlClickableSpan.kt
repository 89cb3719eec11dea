/*
 * A URL link span that opens its link through openExternalBrowser when the context is an
 * AppNavigationProvider, and otherwise uses URLSpan's default click.
 */
package ch.valneza.unitystory.ui.slideshow

import android.content.Context
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View

import ch.valneza.unity.ui.base.misc.extensions.openExternalBrowser
import ch.valneza.unity.ui.base.navigation.AppNavigationProvider

internal class UrlClickableSpan(private val url: String?,
                                private val textPaint: TextPaint,
                                private val context: Context) : URLSpan(url) {

    override fun onClick(widget: View) {
        if (context is AppNavigationProvider) {
            context.openExternalBrowser(url, true)
        } else {
            super.onClick(widget)
        }
    }

    override fun updateDrawState(paint: TextPaint) {
        super.updateDrawState(paint)
        paint.isUnderlineText = false
        // Copying the TextView's paint last replaces the link color and underline flag set above
        // with the caption's own paint settings.
        paint.set(textPaint)
    }
}
