/*
 * Callback contract for receiving a category's name once it is known.
 */
package ch.valneza.disco.domain.feeds.category

interface CategoryNameAvailableListener {
    fun onNameForCategoryAvailable(categoryId: String, categoryName: String)
}
