/*
 * Pairs a type and a feed string with an optional CrawlerDataItem content.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class CrawlerElement(
    var type: String? = null,
    var feed: String? = null,
    var content: CrawlerDataItem?
) : Serializable
