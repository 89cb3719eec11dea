/*
 * Holds crawler text, version, date and content, each nullable and reassignable.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class VideoCrawlerContent(
    var text: String? = null,
    var version: String? = null,
    var date: String? = null,
    var content: CrawlerContent? = null
) : Serializable
