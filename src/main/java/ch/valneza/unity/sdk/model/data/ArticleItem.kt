package ch.valneza.unity.sdk.model.data

import ch.valneza.unity.sdk.model.json.RawJsonAdapter
import com.google.gson.annotations.JsonAdapter
import java.io.Serializable

/**
 * transformTime defaults to the time the object is constructed.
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
     * Both conditions must hold: a "links" item whose content is null, or whose useEmbedUrl is not
     * true, is not an external link.
     */
    val isExternalLink: Boolean
        get() = type == "links" && content?.useEmbedUrl == true

    /**
     * A null customItem counts as false, and null or empty elements make this false even for
     * custom items.
     */
    val isCustomSection: Boolean
        get() = (customItem == true) && !elements.isNullOrEmpty()
}
