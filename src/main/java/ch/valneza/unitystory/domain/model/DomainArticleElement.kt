/*
 * Holds one serializable, mutable article element whose fields mix plain strings, SDK model types
 * and further elements, so a single class models nested structures such as lists, infoboxes,
 * question-and-answer blocks and child elements. Most fields are optional and stay null unless the
 * element's type uses them. The small predicate methods derive availability, provider and image
 * presence from these fields rather than storing them separately.
 */
package ch.valneza.unitystory.domain.model

import ch.valneza.unity.sdk.model.data.Caption
import ch.valneza.unity.sdk.model.data.ElementContent
import ch.valneza.unity.sdk.model.data.EmbedOptions
import ch.valneza.unity.sdk.model.data.Image
import ch.valneza.unity.sdk.model.data.Slide
import ch.valneza.unity.sdk.model.data.StoryAuthor
import ch.valneza.unity.sdk.model.data.TenantTeaser
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.data.VideoCms
import java.io.Serializable

/**
 * A single content element of an article (text, image, video, cms, etc.).
 */
data class DomainArticleElement(
    var type: String,
    var htmlText: String? = null,
    var quote: String? = null,
    var author: String? = null,
    var image: Image? = null,
    var content: ElementContent? = null,
    var video: VideoCms? = null,
    var slides: List<Slide>? = null,
    var slideshow: UnityArticle.StoryStandaloneSlideshow? = null,
    var adUnitId: String? = null,
    val availableFor: LinkedHashMap<String, Boolean>? = null,
    var date: String? = null,
    var width: String? = null,
    var url: String? = null,
    var provider: String? = null,
    var embedCode: String? = null,
    var elements: List<DomainArticleElement>? = null,
    var items: List<DomainArticleElement>? = null,
    var style: UnityArticle.Style? = null,
    var isPremium: Boolean? = false,
    var isOpinion: Boolean = false,
    var isCommentary: Boolean = false,
    var isFeedbackEnabled: Boolean = false,
    var parentUnityArticle: DomainArticleElement? = null,
    var captionTitle: String? = null,
    var caption: Caption? = null,
    var credit: String? = null,
    var question: DomainArticleElement? = null,
    var answers: List<DomainArticleElement>? = null,
    var id: String? = null,
    var articleId: String? = null,
    var isLive: Boolean? = false,
    var updateDate: String? = null,
    var imagesHtml: String? = null,
    var tenantUrls: Map<String, String>? = null,
    var listType: String? = null,
    var listItems: List<DomainArticleElement>? = null,
    var isUpdateIndicatorVisible: Boolean = false,
    var adsIndex: Int = 0,
    var infoboxContent: List<DomainArticleElement>? = null,
    var title: DomainArticleElement? = null,
    var text: DomainArticleElement? = null,
    var teaserImage: DomainArticleElement? = null,
    var teasers: List<TenantTeaser>? = null,
    var tags: List<UnityArticle.Tag>? = null,
    var newsletters: List<String>? = null,
    var showProviderCaption: String? = null,
    var authorsCount: Int = 0,
    var authors: List<StoryAuthor>? = null,
    var articleTitle: String? = null,
    var options: EmbedOptions? = null,
    var collapsed: Boolean? = null
) : Serializable {

    // Looks up the "app" entry in availableFor: a missing map or a missing key counts as
    // available, so only an explicit false entry, as in {"app": false}, returns false.
    fun isAvailable(): Boolean = availableFor?.get("app") ?: true

    // A null provider is treated as contentStation, so this and isUnityProvider are never both
    // true for the same element.
    fun isContentStationProvider(): Boolean = provider == "contentStation" || provider == null

    // Exact, case-sensitive comparison, so "Unity" does not match.
    fun isUnityProvider(): Boolean = provider == "unity"

    // Checks only that an image object is set, not anything inside it.
    fun isValidImage(): Boolean = image != null

    // Replaces the data-class toString, which would otherwise print every property including
    // nested element lists, with just type, id and date.
    override fun toString(): String =
        "Element(type=$type, id=$id, date=$date)"
}
