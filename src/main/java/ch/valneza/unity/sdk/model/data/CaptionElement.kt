package ch.valneza.unity.sdk.model.data

/**
 * A caption is built from the same elements as an article body.
 */
typealias CaptionElement = UnityArticle.Element
