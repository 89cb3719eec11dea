/*
 * Returns a copy of a Uri with its whole query removed, keeping the scheme, path and fragment.
 */
package ch.valneza.disco.misc.extensions

import android.net.Uri

fun Uri.withoutParameters(): Uri = buildUpon().clearQuery().build()
