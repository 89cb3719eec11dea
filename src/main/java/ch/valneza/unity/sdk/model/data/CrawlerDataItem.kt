/*
 * Holds the heading, title and lead text of one crawled item, each nullable.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class CrawlerDataItem(
    var titleHeader: String? = null,
    var title: String? = null,
    var lead: String? = null
) : Serializable
