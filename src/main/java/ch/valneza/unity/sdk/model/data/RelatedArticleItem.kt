package ch.valneza.unity.sdk.model.data

/**
 * The superclass is built with an empty string, so identity is carried by id.
 */
class RelatedArticleItem(var id: String, var feed: String? = null, var type: String? = null) : ArticleContent("")
