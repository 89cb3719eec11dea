/*
 * Joins captions into one string with no separator, returning "" for an empty list and the single
 * caption unchanged.
 */
package ch.valneza.unity.sdk.model.misc

object CaptionUtils {
    fun getCaptionList(captionList: List<String>): String {
        return if (captionList.isNotEmpty())
            if (captionList.size > 1) {
                // For ["a", "b"] the loop appends in order, giving "ab".
                val stringBuffer = StringBuffer()
                val iterator = captionList.iterator()
                while (iterator.hasNext()) {
                    stringBuffer.append(iterator.next())
                }

                stringBuffer.toString()
            } else {
                captionList[0]
            }
        else ""
    }
}
