package ch.valneza.unitysdk.misc.extensions

import android.net.Uri

/**
 * Returns a new Uri instance with the new given parameter value.
 */
fun Uri.addOrReplaceUriParameter(key: String, newValue: String?): Uri {
    // Parameter order is kept: the query is cleared and rebuilt in its original order, with the
    // key replaced in place or appended last.
    val params = queryParameterNames
    val newUri = buildUpon().clearQuery()
    var hasFound = false
    for (param in params) {
        // Only the first value per name is read, so repeated parameters collapse to their first
        // value.
        val value = if (param == key) newValue else this.getQueryParameter(param)
        newUri.appendQueryParameter(param, value)
        if (param == key) hasFound = true
    }
    // when not found at least add the parameter
    if (!hasFound) newUri.appendQueryParameter(key, newValue)
    return newUri.build()
}
