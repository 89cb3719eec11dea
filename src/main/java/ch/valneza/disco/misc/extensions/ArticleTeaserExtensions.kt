/*
 * Null-safe lookups on an ArticleTeaser for its main image, the first author's image, their focus
 * points, and the premium flag. Any missing link in the chain yields null, or false for the flag.
 */
package ch.valneza.disco.misc.extensions

import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.domain.ArticleTeaser

private const val DEFAULT_PLACE_HOLDER_COLOR = "#BEBEBE"

/**
 * The "big" variant is tried first. Failing that, the imageKey variant is used, or "400px" when
 * imageKey is null. A "big" variant without a focus point also falls through.
 */
fun ArticleTeaser?.getBigImageFocusPoint(): ArticleContent.FocusPoint? {
    return this?.content?.image?.variants?.get("big")?.focusPoint
        ?: this?.content?.image?.variants?.get(this?.imageKey ?: "400px")?.focusPoint
}

fun ArticleTeaser?.getTeaserAuthorImage(): String? {
    // Without a "400px" variant, the first entry in the map's iteration order is used.
    return this?.content?.authors?.firstOrNull()?.userImage?.variants?.let { variantGet ->
        variantGet["400px"]?.src ?: variantGet.entries.firstOrNull()?.value?.src
    }
}

fun ArticleTeaser?.getTeaserAuthorFocusPoint(): ArticleContent.FocusPoint? {
    return this?.content?.authors?.firstOrNull()?.userImage?.variants?.let { variantGet ->
        variantGet["400px"]?.focusPoint ?: variantGet.entries.firstOrNull()?.value?.focusPoint
    }
}

fun ArticleTeaser?.getTeaserBigImage(): String? {
    return this?.content?.image?.variants?.get("big")?.src
        ?: this?.content?.image?.variants?.get(this?.imageKey ?: "400px")?.src
}

fun ArticleTeaser?.isPremium(): Boolean {
    return this?.content?.settings?.premium == true
}
