/*
 * Lists four story actions, each mapped to its lowercase string value.
 */
package ch.valneza.unity.sdk.model.data

enum class StoryActivityType(val value: String) {
    LIKE("like"),
    DISLIKE("dislike"),
    SHARE("share"),
    BOOKMARK("bookmark");
}
