package ch.valneza.unity.sdk.model.data

import java.io.Serializable

/**
 * CRAWLER DATA
 */
data class CrawlerContent(
    var category: String? = null,
    var elements: List<CrawlerElement>? = null
): Serializable
