/*
 * Groups a video's provider, type, URL and content, each defaulting to null.
 */
package ch.valneza.unity.sdk.model.data

import java.io.Serializable

data class VideoCms(
    var provider: String? = null,
    var type: String? = null,
    var url: String? = null,
    var content: ElementContent? = null
) : Serializable
