package ch.valneza.unity.sdk.model.data

import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.AuthorItem
import ch.valneza.unity.sdk.model.domain.ExternalLinkTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.MoreArticlesItem
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneza.unity.sdk.model.domain.SectionItem
import ch.valneza.unity.sdk.model.domain.SectionWidgetContent
import ch.valneza.unity.sdk.model.domain.TagItem

val ArticleItem.isArticle: Boolean
    get() = type == ArticleItemType.ARTICLES || type == ArticleItemType.BREAKINGNEWS || type == ArticleItemType.LINKS || type == ArticleItemType.TICKERS || type == ArticleItemType.SLIDESHOWS || type == ArticleItemType.VIDEOS

/**
 * True only for ad items whose availableFor map has "app" set to true; a null map, a missing key
 * or false all give false.
 */
val ArticleItem.isCrassAdsItem: Boolean
    get() = type == ArticleItemType.AD && availableFor?.get("app") == true

/**
 * The unnamed arguments fill their constructor slots by position, so reordering the named ones
 * before them shifts what those null and "" values land in.
 */
fun ArticleItem.toArticleTeaser(): ArticleTeaser = ArticleTeaser(id = id,
    category = category,
    pointerCategoryID = pointerCategoryID,
    layout = layout,
    null,
    type = type,
    subtype = subtype,
    feed = feed,
    clientData = clientdata,
    articleContent = content,
    null,
    title = title,
    "",
    useIBoxUrl = content?.useEmbedUrl,
    iBoxUrl = content?.embedUrl,
    transformTime = transformTime,
    hasFullContent = hasFullContent,
    fullUrlPath = fullUrlPath,
    networkErrorTitle = icon,
)

/**
 * Falls back to an empty AuthorItem when linkedObject is not an AuthorCategory, including when it
 * is null.
 */
fun ArticleItem.toAuthorItem(): AuthorItem {
    if (linkedObject is AuthorCategory) {
        // The explicit cast keeps this working even where the is-check cannot smart-cast
        // linkedObject.
        val author = linkedObject as AuthorCategory
        return AuthorItem(
            firstName = author.firstName,
            lastName = author.lastName,
            twitterHash = author.twitterHash,
            // Prefer the long biography, fall back to the short one when it has no text
            biography = if (author.longBiography?.text.isNullOrEmpty()) author.shortBiography?.text else author.longBiography?.text,
            longBiography = author.longBiography,
            shortBiography = author.shortBiography,
            userImage = author.userImage)
    }
    return AuthorItem()
}

fun ArticleItem.toExternalLinkTeaser(): ExternalLinkTeaser = ExternalLinkTeaser(
    openInNewWindow = content?.openInNewWindow,
    useIBoxUrl = content?.useEmbedUrl,
    embedUrl = content?.embedUrl,
    url = content?.url,
)

fun ArticleItem.toMoreArticlesItem(): MoreArticlesItem = MoreArticlesItem(
    id = pointerCategoryID
)

fun ArticleItem.toSectionItem(): SectionItem = SectionItem(
    title = title,
    layout = layout,
    pointerCategoryID = pointerCategoryID,
    fullUrlPath = fullUrlPath,
    articleTeaser = this.toArticleTeaser(),
    sectionType = customTypeIdentifier,
    showTitle = showTitle?.toBoolean() ?: false,
    subtype = subtype,
    type = type,
    icon = icon,
    url = url,
)

/**
 * Items start empty. The url falls back to identifier when content or its url is null.
 */
fun ArticleItem.toSliderItem(): SectionContent = SectionContent(
    id = pointerCategoryID,
    title = title,
    type = type,
    items = emptyList(),
    url = content?.url ?: identifier,
    urlSlug = urlSlug
)

fun ArticleItem.toTagItem(): TagItem = TagItem(
    tagName = title,
    label = content?.title,
    description = content?.lead,
    icon = content?.image
)

/**
 * Always returns a non-null value despite the nullable return type. The subtype parameter shadows
 * the receiver's subtype.
 */
fun ArticleItem.toWidgetSection(
    items: List<FeedItem>?,
    headerIcon: ArticleIcon? = null,
    layoutIdentifier: Int? = 0,
    sortID: String? = null,
    subtype: String? = null
): SectionWidgetContent? {
    return SectionWidgetContent(
        id = id,
        title = title,
        type = type,
        sectionName = customTypeIdentifier,
        items = items,
        headerIcon = headerIcon,
        layoutIdentifier = layoutIdentifier,
        sortID = sortID,
        subtype = subtype
    )
}
