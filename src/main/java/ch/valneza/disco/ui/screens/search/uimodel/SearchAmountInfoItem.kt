/*
 * Holds a result count and query text for the search amount row.
 */
package ch.valneza.disco.ui.screens.search.uimodel

data class SearchAmountInfoItem(val amount: Int = 0,
                                var queryString: String = "")
