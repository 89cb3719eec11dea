/*
 * oEmbed response model; getElementText maps type to HTML: video/rich use html, photo an img tag,
 * others empty.
 */
package ch.valneza.unity.sdk.model.data

data class OEmbed(val type: String, val html: String?, val url: String?, val width: Int, val height: Int) {
    fun getElementText(): String {
        return when (type) {
            "link" -> ""
            "video", "rich" -> html ?: ""
            "photo" -> "<img src=\"${url}\" />"
            else -> ""
        }
    }

}
