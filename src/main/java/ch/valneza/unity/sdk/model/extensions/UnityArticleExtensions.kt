/*
 * Null-safe checks on an article: isValid needs only non-null content, while isBookmarkValid also
 * requires at least one of six content sections to be set.
 */
package ch.valneza.unity.sdk.model.extensions

import ch.valneza.unity.sdk.model.data.UnityArticle

fun UnityArticle?.isValid(): Boolean {
    return this?.content != null
}

fun UnityArticle?.isBookmarkValid(): Boolean {
    return this?.content != null && (
        this.content.article != null ||
        this.content.slides != null ||
        this.content.slideshow != null ||
        this.content.breakingnews != null ||
        this.content.meta != null ||
        this.content.video != null
    )
}
