/*
 * Fills a search results row with a count and a query by formatting a string resource. Instances
 * come from create, and the text is set only by bindTo.
 */
package ch.valneza.disco.ui.screens.search.viewholder

import android.view.ViewGroup
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemSearchAmountBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.search.uimodel.SearchAmountInfoItem
import ch.valneza.unity.sdk.model.data.NetworkState
import ch.valneza.unity.ui.base.misc.extensions.inflater

class SearchFoundAmountViewHolder(parent: ViewGroup) :
    BaseViewBindingRecyclerViewHolder<NetworkState, ItemSearchAmountBinding>(
        ItemSearchAmountBinding.inflate(parent.context.inflater(), parent, false)
    ) {

    /**
     * The amount is the first format argument and queryString the second, so a pattern such as "%d
     * for %s" with 3 and "tea" gives "3 for tea".
     */
    fun bindTo(amountState: SearchAmountInfoItem) {
        binding.apply {
            val amountText: String = try {
                // A missing resource also lands in the catch below, because the catch takes any
                // Throwable.
                val formatter = itemView.context.getString(R.string.SearchResultsNumber)
                String.format(
                    formatter,
                    amountState.amount,
                    amountState.queryString
                )
            } catch (ex: Throwable) { // formatting failures leave the text empty
                ""
            }
            isaSearchInfoTextView.text = amountText
        }
    }

    companion object {
        fun create(parent: ViewGroup): SearchFoundAmountViewHolder {
            return SearchFoundAmountViewHolder(parent)
        }
    }

}
