/*
 * Parses a nullable string as HTML in legacy mode, returning null for a null receiver.
 */
package ch.valneza.unity.ui.base.misc.extensions

import android.text.Spanned
import androidx.core.text.HtmlCompat

fun String?.fromHtml(): Spanned? =
    this?.let {
        HtmlCompat.fromHtml(
            it,
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
    }
