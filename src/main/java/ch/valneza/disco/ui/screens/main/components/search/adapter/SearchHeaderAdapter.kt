/*
 * Supplies the one or two rows above the search results: a header row bound to the query and, when
 * a non-zero result count is known, a row showing that count. setSearchInfo replaces both pieces
 * of state and decides whether to refresh. getItemCount, getItemViewType and the bind methods read
 * that state.
 */
package ch.valneza.disco.ui.screens.main.components.search.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.FeaturedArticleItemDelegate
import ch.valneza.disco.ui.screens.search.uimodel.SearchAmountInfoItem
import ch.valneza.disco.ui.screens.search.uimodel.SearchHeaderInfo
import ch.valneza.disco.ui.screens.search.viewholder.SearchFoundAmountViewHolder
import ch.valneza.disco.ui.screens.search.viewholder.SearchHeaderViewHolder

class SearchHeaderAdapter(
    private val activity: Activity,
    private val callback: (feedItem: DiscoFeedItem) -> Unit,
    private val searchCallback: (query: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val EXTRA_ITEMS_COUNT = 2
    }

    private var searchAmount: SearchAmountInfoItem? = null
    private var searchHeaderInfo: SearchHeaderInfo? = null

    override fun getItemCount(): Int {
        // The amount row exists only while searchAmount is set, so position 1 is requested only
        // when there is an amount to show.
        return if (searchAmount == null) 1 else 2
    }

    /**
     * Layout resource ids double as view types, and onCreateViewHolder switches on them.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> R.layout.item_search_header
            else -> R.layout.item_search_amount
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // When the matching info is null, the holder stays as it was created, with no data bound.
        when (holder) {
            is SearchHeaderViewHolder -> {
                searchHeaderInfo?.let { holder.bindTo(it) }
            }
            is SearchFoundAmountViewHolder -> {
                searchAmount?.let { holder.bindTo(it) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.item_search_header -> SearchHeaderViewHolder.create(parent, searchCallback)
            else -> SearchFoundAmountViewHolder.create(parent)
        }
    }

    fun setSearchInfo(queryText: String, amount: Int? = null) {
        // A refresh happens when the query differs from the stored amount's query or when no
        // non-zero count is given. For example, after ("foo", 5), a call with ("foo", 0) removes
        // the amount row and notifies, while ("foo", 5) again skips the refresh.
        val changesOccurred =
            searchAmount?.queryString != queryText || (amount == null || amount == 0)
        searchHeaderInfo = SearchHeaderInfo(queryText)
        searchAmount =
            if (amount != null && amount != 0) SearchAmountInfoItem(amount, queryText) else null
        if (changesOccurred) {
            notifyDataSetChanged()
        }
    }

    private val articleItemDelegate: FeaturedArticleItemDelegate =
        FeaturedArticleItemDelegate(activity, callback)
}
