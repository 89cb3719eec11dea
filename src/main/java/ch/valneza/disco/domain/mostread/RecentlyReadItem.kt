/*
 * Pairs an item id with the moment it was read.
 */
package ch.valneza.disco.domain.mostread

import java.util.Date

data class RecentlyReadItem(
    val id: String,
    val readAtDate: Date
)
