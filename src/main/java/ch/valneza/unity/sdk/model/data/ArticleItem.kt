/*
 * ArticleItem holds one feed entry as read by Gson, with fullContent read through RawJsonAdapter
 * and kept as a string. The extension functions below map that entry into domain models: teasers,
 * author, external link, more-articles, section, slider, tag and widget section. The type string
 * decides which predicates hold, and callers can use those predicates to pick a mapper.
 * toSectionItem builds its teaser by calling toArticleTeaser.
 */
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
import ch.valneza.unity.sdk.model.json.RawJsonAdapter
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable

/**
 * transformTime defaults to the time the instance is constructed, unless the parsed data or the
 * caller supplies a value.
 */
data class ArticleItem(
    var id: String = "",
    var category: String? = null,
    var type: String? = null,
    var subtype: String? = null,
    var pointerCategoryID: String? = null,
    val fullUrlPath: String? = null,
    var layout: String? = null,
    val feed: String? = null,
    var title: String? = null,
    val infinityFeed: String? = null,
    val showTitle: String? = null,
    var clientdata: ClientData? = null,
    val content: ArticleContent? = null,
    var customTypeIdentifier: String? = null,
    var identifier: String? = null,
    @JsonAdapter(RawJsonAdapter::class)
    var fullContent: String? = null,
    var hasFullContent: Boolean = false,
    val availableFor: LinkedHashMap<String, Boolean>? = null,
    var transformTime: Long = System.currentTimeMillis(),
    val icon: ArticleIcon? = null,
    var elements: List<ArticleItem>? = null,
    var customItem: Boolean? = false,
    var isCrassAdItem: Boolean? = false,
    val url: String? = null,
    var linkedObject: Serializable? = null,
    val urlSlug: String? = null,
) : Serializable {
    // Items without an explicit "app" entry count as available.
    val isAvailable: Boolean
        get() = availableFor?.get("app") ?: true

    val isSection: Boolean
        get() = type == "section"

    val isTag: Boolean
        get() = type == "tag"

    /**
     * Both conditions must hold, so a "links" item with null content or a null or false
     * useEmbedUrl is not an external link.
     */
    val isExternalLink: Boolean
        get() = type == "links" && content?.useEmbedUrl == true

    /**
     * A null or false customItem fails, and so does a null or empty elements list.
     */
    val isCustomSection: Boolean
        get() = (customItem == true) && !elements.isNullOrEmpty()
}

val ArticleItem.isArticle: Boolean
    get() = type == ArticleItemType.ARTICLES || type == ArticleItemType.BREAKINGNEWS || type == ArticleItemType.LINKS || type == ArticleItemType.TICKERS || type == ArticleItemType.SLIDESHOWS || type == ArticleItemType.VIDEOS

/**
 * Unlike isAvailable, a missing "app" entry gives false here, so an ad item must be explicitly
 * enabled for the app.
 */
val ArticleItem.isCrassAdsItem: Boolean
    get() = type == ArticleItemType.AD && availableFor?.get("app") == true

/**
 * The three unnamed arguments fill their own parameter positions with null, null and an empty
 * string, so they must stay in those slots.
 */
fun ArticleItem.toArticleTeaser(): ArticleTeaser = ArticleTeaser(id = id,
    category = category,
    pointerCategoryID = pointerCategoryID,
    layout = layout,
    null,
    type = type,
    subType = subtype,
    feed = feed,
    clientdata = clientdata,
    content = content,
    null,
    title = title,
    "",
    useEmbeddedUrl = content?.useEmbedUrl,
    embedUrl = content?.embedUrl,
    transformTime = transformTime,
    hasFullContent = hasFullContent,
    fullUrlPath = fullUrlPath,
    icon = icon,
)

fun ArticleItem.toAuthorItem(): AuthorItem {
    // Any other linkedObject, including null, gets an AuthorItem built from defaults.
    if (linkedObject is AuthorCategory) {
        // linkedObject is a mutable property, so Kotlin cannot smart-cast it after the is check
        // and needs an explicit cast.
        val author = linkedObject as AuthorCategory
        return AuthorItem(
            firstName = author.firstName,
            lastName = author.lastName,
            twitterHash = author.twitterHash,
            // Prefer the long biography, fall back to the short one when it has no text
            description = if (author.longBiography?.text.isNullOrEmpty()) author.shortBiography?.text else author.longBiography?.text,
            longBio = author.longBiography,
            shorBio = author.shortBiography,
            imageVariant = author.userImage)
    }
    return AuthorItem()
}

fun ArticleItem.toExternalLinkTeaser(): ExternalLinkTeaser = ExternalLinkTeaser(
    openInNewWindow = content?.openInNewWindow,
    useEmbeddedUrl = content?.useEmbedUrl,
    embedUrl = content?.embedUrl,
    url = content?.url,
)

fun ArticleItem.toMoreArticlesItem(): MoreArticlesItem = MoreArticlesItem(
    categoryId = pointerCategoryID
)

/**
 * showTitle is parsed with String.toBoolean, so only "true" in any letter case gives true; "yes",
 * "1" or null give false.
 */
fun ArticleItem.toSectionItem(): SectionItem = SectionItem(
    title = title,
    layout = layout,
    pointerCategoryID = pointerCategoryID,
    fullUrlPath = fullUrlPath,
    articleTeaser = this.toArticleTeaser(),
    customTypeIdentifier = customTypeIdentifier,
    showTitle = showTitle?.toBoolean() ?: false,
    subtype = subtype,
    type = type,
    icon = icon,
    url = url,
)

/**
 * The id comes from pointerCategoryID rather than id. contentUrl prefers content.url and uses
 * identifier only when content or its url is null.
 */
fun ArticleItem.toSliderItem(): SectionContent = SectionContent(
    id = pointerCategoryID,
    title = title,
    type = type,
    items = emptyList(),
    contentUrl = content?.url ?: identifier,
    urlSlug = urlSlug
)

/**
 * The item's own title becomes name, while the content's title and lead become title and
 * description.
 */
fun ArticleItem.toTagItem(): TagItem = TagItem(
    name = title,
    title = content?.title,
    description = content?.lead,
    imageVariant = content?.image
)

/**
 * categoryId uses the item's own id. The subtype parameter shadows the property, so the item's
 * subtype is ignored, and the icon is headerIcon rather than the item's icon.
 */
fun ArticleItem.toWidgetSection(
    items: List<FeedItem>?,
    headerIcon: ArticleIcon? = null,
    layoutIdentifier: Int? = 0,
    sortID: String? = null,
    subtype: String? = null
): SectionWidgetContent? {
    return SectionWidgetContent(
        categoryId = id,
        title = title,
        type = type,
        customTypeIdentifier = customTypeIdentifier,
        items = items,
        icon = headerIcon,
        layoutIdentifier = layoutIdentifier,
        sortID = sortID,
        subtype = subtype
    )
}
