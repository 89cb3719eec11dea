/*
 * Builds the HTML fragment that shows a story author's name: a plain span, or, when the author has
 * a feed, a span whose onclick passes feed, name and public user id to the page's Android bridge.
 */
package ch.valneza.unitystory.domain.elements.builders.disco.helpers

import android.text.TextUtils
import ch.valneza.unity.sdk.model.data.StoryAuthor

internal object DiscoAuthorStringBuilder {

    /**
     * Escapes the value for a single-quoted JavaScript literal, then HTML-encodes it because it
     * sits inside an onclick attribute. Backslashes are doubled first so the added escapes are not
     * doubled again: "O'Brien" becomes O\'Brien, then O\&#39;Brien, which the browser decodes back
     * before running the script.
     */
    private fun jsArg(value: String): String {
        return TextUtils.htmlEncode(
            value.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
        )
    }

    private fun getAuthorNoLink(storyAuthor: StoryAuthor) : String {
        return """
            <span class="ContentMetaInfoAuthorNoLink">${TextUtils.htmlEncode("${storyAuthor.name}")}</span>
        """.trimIndent()
    }

    fun getAuthorNameHtml(storyAuthor: StoryAuthor): String {

        // A null or empty feed falls back to the non-clickable span.
        val onClickCall = storyAuthor.feed
        if (!onClickCall.isNullOrEmpty()){
            return """
            <span class="ContentMetaInfoAuthor" onclick="callToAnAndroidFunction.openAuthorFeed('${jsArg("${storyAuthor.feed}")}','${jsArg("${storyAuthor.name}")}', ${TextUtils.htmlEncode("${storyAuthor.publicUserId}")})">${TextUtils.htmlEncode("${storyAuthor.name}")}</span>
        """.trimIndent()
        }
        else {
            return getAuthorNoLink(storyAuthor)
        }
    }
}
