/*
 * App-scoped holder of a single mutable CategoryItem list that injected callers share and may
 * replace.
 */
package ch.valneza.unitysdk.domain

import ch.valneza.unity.di.AppScope
import ch.valneza.unitysdk.data.model.CategoryItem
import javax.inject.Inject

@AppScope
class CategoryItemsListContainer @Inject constructor() {
    var categoryItems: MutableList<CategoryItem> = mutableListOf()
}
