/*
 * Pairs a list of domain strings with an optional HTML string.
 */
package ch.valneza.unity.sdk.model.data.firebase

data class BrokenEmbedIframeWrapper(
    val domains: List<String>,
    val html: String?
)
