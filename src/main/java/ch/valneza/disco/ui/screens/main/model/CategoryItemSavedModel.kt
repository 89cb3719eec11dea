/*
 * Holds a category's path, identifiers, feed, names, tag, author and search query as nullable
 * fields, Serializable for Java serialization.
 */
package ch.valneza.disco.ui.screens.main.model

import java.io.Serializable

data class CategoryItemSavedModel(
    var fullUrlPath: String?,
    var categoryId: String?,
    var feed: String?,
    var name: String?,
    var sectionTitle: String?,
    var tagName: String?,
    var tagId: String?,
    var authorId: String?,
    var searchQuery: String?
) : Serializable
