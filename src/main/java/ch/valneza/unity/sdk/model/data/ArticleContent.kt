/*
 * Holds the data for one article: headline and lead text, a lead image with size variants, a
 * kicker label with colors, embed and paywall settings, series, authors and related items. The
 * outer class and every nested type implement Serializable, and Java serialization needs each
 * object they reference to be serializable as well. Only title has no default, so an article can
 * be built from a title alone.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/**
 * The class is open, so it can be subclassed, and useEmbedUrl, styles, relatedContent and urlSlug
 * are var so they can be changed after construction.
 */
open class ArticleContent(
    val title: String?,
    val titleHeader: String? = null,
    val url: String? = null,
    val image: Image? = null,
    val kickword: Kickword? = null,
    val lead: String? = null,
    val settings: Settings? = null,
    val readingTime: Int? = null,
    val published: String? = null,
    val updated: String? = null,
    var useEmbedUrl: Boolean = false,
    val embedUrl: String? = null,
    val openInNewWindow: Boolean? = null,
    var styles: Style? = null,
    val mainCategoryFullUrlPath: String? = null,
    val paywall: Paywall? = null,
    val series: Series? = null,
    val authors: List<StoryAuthor>? = null,
    var relatedContent : RelatedArticleItemContent? = null,
    var urlSlug: String? = null
) : Serializable {
    /**
     * Variants are kept in a LinkedHashMap, so iterating them follows insertion order.
     */
    data class Image(
        var id: String? = null,
        var caption: String? = null,
        var promcolor: String? = null,
        var variants: LinkedHashMap<String, ImageVariant>? = null
    ) : Serializable

    class Kickword(
        val name: String? = null,
        val colorCode: String? = null,
        val backgroundColorCode: String? = null,
        val textColorCode: String? = null,
        val borderColorCode: String? = null,
        val icon: Image? = null
    ) : Serializable {
        // Falls back to the plain color code when no background color is set
        val backgroundColor: String? get() = backgroundColorCode ?: colorCode
    }

    class ImageVariant : Serializable {
        var aspectRatio: Float? = null
        var focusPoint: FocusPoint? = null
        /**
         * Height and width default to 0 rather than null, so an unset size reads as 0.
         */
        var height: Int = 0
        var src: String? = null
        var width: Int = 0
    }

    class FocusPoint(
        val x: Float = 0f,
        val y: Float = 0f
    ) : Serializable

    class Style(
        val name: String? = null
    ) : Serializable

    data class RelatedArticleItemContent(
        var content: List<RelatedArticleItem>? = null,
        var displayAsBundle: Boolean? = null
    ) : Serializable

    data class Author(
        val type:String = "",
        val info:String = "",
        val name: String = "",
        var userImage: Image? = null
    ) : Serializable
}
