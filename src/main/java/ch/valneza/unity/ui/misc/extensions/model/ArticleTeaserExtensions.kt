/*
 * Classifies feed teasers by their type string and settings flags, picks image variant keys and
 * URLs, and lays a feed out into big and small cells. setCellsType walks the items in order and
 * carries the last cell type and the count of small cells in the current row, so each teaser gets
 * "big" or "small". setImageKeys uses that cellType as the variant type prefix, so running it
 * after setCellsType selects size-specific variants. getTeaserImage and getFocusPoint read the
 * stored imageKey and fall back to "400px" when it is unset.
 */
package ch.valneza.unity.ui.misc.extensions.model

/**
 * Negates the position plus the string's hash, e.g. position 3 with a null receiver gives -3, and
 * with a hash of 10 gives -13.
 */
fun String?.getAdsUniqueId(position: Int) =
    -position - (this?.hashCode() ?: 0)

fun ch.valneza.unity.sdk.model.domain.ArticleTeaser?.getFocusPoint() =
    this?.content?.image?.variants?.get(this.imageKey ?: "400px")?.focusPoint

fun ch.valneza.unity.sdk.model.data.ArticleContent?.getImageUrlShareDialog(
    imageSizes: ch.valneza.unity.sdk.model.UnityImageSizes?,
    isTablet: Boolean = false
) =
    this?.image?.variants?.get(imageSizes.getImageVariantKey(isTablet, "big_teaser"))?.src

/**
 * Takes the first device entry whose type starts with the prefix, so "big" matches "big_teaser";
 * null sizes, a null list or no match yield "1200px".
 */
fun ch.valneza.unity.sdk.model.UnityImageSizes?.getImageVariantKey(
    isTablet: Boolean,
    type: String = "article"
) =
    (
            if (isTablet) this?.tablet?.firstOrNull { it?.type?.startsWith(type) == true }
            else this?.phone?.firstOrNull { it?.type?.startsWith(type) == true }
            )?.variant ?: "1200px"

fun ch.valneza.unity.sdk.model.domain.ArticleTeaser?.getTeaserImage() =
    this?.content?.image?.variants?.get(this.imageKey ?: "400px")?.src

fun ch.valneza.unity.sdk.model.domain.ArticleTeaser?.isAdsEnabled() =
    this?.content?.settings?.adsEnabled?.toBoolean() ?: false

fun ch.valneza.unity.sdk.model.domain.ArticleTeaser?.isAdvertisment() =
    this?.type == "ad"

fun ch.valneza.unity.sdk.model.domain.ArticleTeaser?.isArticle() =
    (this?.type == "articles" || this?.type == "breakingnews")

/**
 * A big cell is only allowed after a non-big cell, when the row is empty or already holds three
 * small cells.
 */
fun isBigCellType(lastCellType: String, smallCellsRowCount: Int) = (
        lastCellType != "big" && (smallCellsRowCount == 0 || smallCellsRowCount == 3)
        )

/**
 * Embedded link web views never count as breaking news, even when the flag or type says so.
 */
fun ch.valneza.unity.sdk.model.domain.ArticleTeaser?.isBreakingNews(): Boolean {
    if (isEmbeddedWebView()) return false
    return this?.content?.settings?.breakingNews?.toBoolean() ?: false
            || this?.type == "breakingnews"
}

fun ch.valneza.unity.sdk.model.domain.ArticleTeaser?.isCommentingEnabled() =
    this?.content?.settings?.commentingEnabled?.toBoolean() ?: false

fun ch.valneza.unity.sdk.model.domain.ArticleTeaser.isEmbeddedTeaserWebView() =
    content?.useEmbedUrl == true && !content?.embedUrl.isNullOrEmpty()

fun ch.valneza.unity.sdk.model.domain.ArticleTeaser?.isEmbeddedWebView() =
    this?.type == "links" && this?.content?.useEmbedUrl == true

fun ch.valneza.unity.sdk.model.domain.ArticleTeaser?.isExternalLink() =
    this?.type == "links"

fun ch.valneza.unity.sdk.model.domain.ArticleTeaser?.isHighCommentRisk(): Boolean =
    this?.content?.isHighCommentRisk() ?: false

fun ch.valneza.unity.sdk.model.domain.ArticleTeaser?.isLifestyleTeaser() =
    (this?.content?.styles?.name.equals("Lifestyle", ignoreCase = true)
            || this?.layout.equals("Lifestyle", ignoreCase = true))

fun ch.valneza.unity.sdk.model.domain.ArticleTeaser?.isLikesEnabled() =
    this?.content?.settings?.likesEnabled?.toBoolean() ?: false

fun ch.valneza.unity.sdk.model.domain.ArticleTeaser?.isPremium(): Boolean =
    this?.content?.isPremium() ?: false

fun ch.valneza.unity.sdk.model.domain.ArticleTeaser?.isRatingEnabled() =
    this?.content?.settings?.ratingEnabled?.toBoolean() ?: false

/**
 * Slideshows are excluded even when the settings flag is true.
 */
fun ch.valneza.unity.sdk.model.domain.ArticleTeaser?.isRenderInWebView(): Boolean {
    return (this?.content?.settings?.renderedInWebView?.toBoolean() ?: false)
            .and(this?.type != "slideshows")
}

fun ch.valneza.unity.sdk.model.domain.ArticleTeaser?.isSection() =
    this?.type == "section"

fun ch.valneza.unity.sdk.model.domain.ArticleTeaser?.isSharingEnabled() =
    this?.content?.settings?.sharingEnabled?.toBoolean() ?: false

fun ch.valneza.unity.sdk.model.domain.ArticleTeaser?.isSlideShow() =
    this?.type == "slideshows" || this?.content?.kickword?.name == "slideshow"

fun ch.valneza.unity.sdk.model.domain.ArticleTeaser?.isSubNavigation() =
    this?.layout == "subnavigation" && this.isSection()

fun ch.valneza.unity.sdk.model.domain.ArticleTeaser?.isTicker() =
    this?.type == "tickers"

fun ch.valneza.unity.sdk.model.domain.ArticleTeaser?.isVideo() =
    this?.type == "videos"

/**
 * Compares the suffix from the last dot, e.g. "clip.mp4" yields ".mp4".
 */
fun ch.valneza.unity.sdk.model.domain.ArticleTeaser?.isVideoBanner() =
    getTeaserImage()?.substring(getTeaserImage()?.lastIndexOf(".") ?: 0) == ".mp4"

fun ch.valneza.unity.sdk.model.domain.ArticleTeaser?.isVideoInContent() =
    this?.content?.settings?.videoInContent?.toBoolean() ?: false

fun Collection<out ch.valneza.unity.sdk.model.domain.FeedItem>.setCellsType(
    isTablet: Boolean = false
) {
    // Row state shared by every branch below, carried across items in collection order.
    var smallCellsRowCount = 0
    var lastCellType = ""
    forEach {
        when {
            it is ch.valneza.unity.sdk.model.domain.ArticleTeaser -> {
                // Teasers of unsupported types are skipped
                if (!ch.valneza.unity.ui.feature.articles.misc.ArticleUtils.isValidType(it.type)) return@forEach
                // On tablet ads take the big slot, on phone the small one, and they leave the row
                // state untouched.
                if (it.isAdvertisment()) {
                    it.cellType = if (isTablet) "big" else "small"
                    return@forEach
                }
                // A section closes the row, so the next teaser can start big.
                if (it.isSection()) {
                    lastCellType = "section"
                    smallCellsRowCount = 0
                    return@forEach
                }

                // Trace from the start: the first teaser is big (last "", count 0), the next three
                // are small at positions 0, 1 and 2, then count 3 after a small makes the fifth
                // big.
                if (isBigCellType(lastCellType, smallCellsRowCount)) {
                    it.cellType = "big"
                    lastCellType = "big"
                    smallCellsRowCount = 0
                } else {
                    it.cellType = "small"
                    it.smallCellPositionInRow = smallCellsRowCount++
                    lastCellType = "small"
                }
            }
            // Native ads share the big/small alternation with article teasers.
            it is ch.valneza.unity.sdk.model.domain.NativeAdTeaser -> {
                if (isBigCellType(lastCellType, smallCellsRowCount)) {
                    it.cellType = "big"
                    lastCellType = "big"
                    smallCellsRowCount = 0
                } else {
                    it.cellType = "small"
                    it.smallCellPositionInRow = smallCellsRowCount++
                    lastCellType = "small"
                }
            }
            // External links always stay small and grow the row count, but get no position in the
            // row.
            it is ch.valneza.unity.sdk.model.domain.ExternalLinkTeaser -> {
                it.cellType = "small"
                smallCellsRowCount++
                lastCellType = "small"
            }
            // Section-like items, including incentive content, reset the row like a section teaser
            // without being assigned a cell type.
            it is ch.valneza.unity.sdk.model.domain.SectionItem ||
                    it is ch.valneza.unity.sdk.model.domain.SectionWidgetContent ||
                    (
                            it is ch.valneza.unity.sdk.model.domain.SectionContent
                                    && it.type == "incentives"
                            ) -> {
                lastCellType = "section"
                smallCellsRowCount = 0
            }
        }
    }
}

/**
 * Items that are not article teasers keep whatever key they had.
 */
fun Collection<out ch.valneza.unity.sdk.model.domain.FeedItem>.setImageKeys(
    imageSizes: ch.valneza.unity.sdk.model.UnityImageSizes?,
    isTablet: Boolean
) = forEach {
    (it as? ch.valneza.unity.sdk.model.domain.ArticleTeaser)?.let { teaser ->
        teaser.imageKey = teaser.getImageVariantKey(imageSizes, isTablet)
    }
}

/**
 * A missing settings object or risk value counts as not high.
 */
fun ch.valneza.unity.sdk.model.data.ArticleContent?.isHighCommentRisk() =
    (this?.settings?.commentRisk ?: "") == "high"

fun ch.valneza.unity.sdk.model.data.ArticleContent?.isPremium() =
    (this?.settings?.premium ?: false)

/**
 * Uses the teaser's cellType as the prefix, e.g. "big" matches a "big..." variant, and
 * "small_teaser" when no cell type was assigned.
 */
private fun ch.valneza.unity.sdk.model.domain.ArticleTeaser?.getImageVariantKey(
    imageSizes: ch.valneza.unity.sdk.model.UnityImageSizes?,
    isTablet: Boolean = false
): String = imageSizes.getImageVariantKey(isTablet, this?.cellType ?: "small_teaser")
