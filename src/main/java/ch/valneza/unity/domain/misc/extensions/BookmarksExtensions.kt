/*
 * Wraps a bookmark DAO data source in a paged LiveData stream, choosing between grouped and
 * ungrouped bookmark queries.
 */
package ch.valneza.unity.domain.misc.extensions

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem

fun BookmarkDao.getPagedData(grouped: Boolean = true, pageSize: Int = 100) : LiveData<PagedList<BookmarkItem>> {
    // With grouped true (the default) the grouped source is used; each page loads pageSize items,
    // 100 unless given.
    return LivePagedListBuilder(
        if (grouped) {
            this.getBookmarksGroupedSource()
        } else {
            this.getBookmarksSource()
        },
        pageSize
    ).build()
}
