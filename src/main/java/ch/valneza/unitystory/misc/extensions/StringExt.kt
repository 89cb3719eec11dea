/*
 * String helpers for replacing template placeholders and for making Instagram embed script URLs
 * use https.
 */
package ch.valneza.unitystory.misc.extensions

fun String.replaceKey(key: String, value: String?): String {
    var result = value
    if (result.isNullOrEmpty()) {
        result = ""
    }
    // Every $key$ occurrence is replaced; a null or empty value removes the placeholder, and
    // non-breaking spaces in the value become plain spaces.
    val newValue = result?.replace("\u00A0", " ")
    return replace("$${key}$", newValue.orEmpty())
}

fun String?.fixInstagramEmbedHtml(): String? {
    return this?.replace("\"//www.instagram.com/embed.js", "\"https://www.instagram.com/embed.js")
        ?.replace(
            "\"//platform.instagram.com/en_US/embeds.js",
            "\"https://platform.instagram.com/en_US/embeds.js"
        )
}
