package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/**
 * Represents the teaser of an article, with per-tenant variants of its fields
 *
 * @param image contains the image information of the article
 */

data class TenantTeaser constructor(
    val type: String?,
    val metadataID: Long?,
    val titleHeader: String?,
    val tenantTitleHeaders: Map<Int?, String?>?,
    val title: String?,
    val tenantTitles: Map<Int?, String?>?,
    val url: String?,
    val tenantUrls: Map<Int?, String?>?,
    val premiumArticle: Boolean?,
    val tenantPremiumArticles: Map<Int?, Boolean?>?,
    var image: Image? = null
) : Serializable {

    /**
     * Null when the image, its variants map, the "fix60x60px" variant or its src is missing;
     * callers must handle a missing thumbnail.
     */
    val imageUrl
        get() = image?.variants?.get("fix60x60px")?.src

}
