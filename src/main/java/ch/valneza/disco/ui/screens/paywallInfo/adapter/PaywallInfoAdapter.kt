/*
 * Shows a paywall info screen as a RecyclerView list of five row kinds: user info, header, empty
 * space, link and button. The caller fills the list through updateItems. getItemViewType maps each
 * item's class to an integer code, onCreateViewHolder turns that code into the matching holder,
 * and onBindViewHolder hands the item at that position to the holder. The logout and link
 * callbacks given to the constructor are passed into the button and link holders when those
 * holders are created.
 */
package ch.valneza.disco.ui.screens.paywallInfo.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.paywallInfo.adapter.viewholders.PaywallInfoButtonViewHolder
import ch.valneza.disco.ui.screens.paywallInfo.adapter.viewholders.PaywallInfoEmptySpaceViewHolder
import ch.valneza.disco.ui.screens.paywallInfo.adapter.viewholders.PaywallInfoHeaderViewHolder
import ch.valneza.disco.ui.screens.paywallInfo.adapter.viewholders.PaywallInfoLinkViewHolder
import ch.valneza.disco.ui.screens.paywallInfo.adapter.viewholders.PaywallUserInfoViewHolder
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoEmptySpaceItem
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoHeaderItem
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoItem
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoLinkItem
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoLinkType
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallUserInfoItem

class PaywallInfoAdapter(
    val context: Context,
    private val logoutClickListener: () -> Unit,
    private val linkClickListener: (PaywallInfoLinkType, PaywallInfoItem) -> Unit,
) : RecyclerView.Adapter<BaseViewBindingRecyclerViewHolder<PaywallInfoItem, *>>() {

    /**
     * Row codes shared by getItemViewType and onCreateViewHolder, so the two must agree on them.
     */
    companion object {
        private const val TYPE_USER_INFO = 0
        private const val TYPE_HEADER = 1
        private const val TYPE_EMPTY_SPACE = 2
        private const val TYPE_LINK = 3
        private const val TYPE_BUTTON = 4
    }

    /**
     * Backing list, replaced as a whole by updateItems.
     */
    private val itemList = mutableListOf<PaywallInfoItem>()

    /**
     * Returns the backing list itself, not a copy, so it reflects later updateItems calls.
     */
    fun getItems(): List<PaywallInfoItem> {
        return itemList
    }

    override fun getItemCount(): Int = itemList.size

    override fun getItemViewType(position: Int): Int {
        // Any item not matched here becomes TYPE_BUTTON, and that holder casts to
        // PaywallInfoButtonItem, so each item must be one of the four checked types or a button
        // item.
        return when (itemList[position]) {
            is PaywallUserInfoItem -> TYPE_USER_INFO
            is PaywallInfoEmptySpaceItem -> TYPE_EMPTY_SPACE
            is PaywallInfoHeaderItem -> TYPE_HEADER
            is PaywallInfoLinkItem -> TYPE_LINK
            else -> TYPE_BUTTON
        }
    }

    fun updateItems(list: List<PaywallInfoItem>) {
        itemList.clear()
        itemList.addAll(list)
        // The whole list is reported as changed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: BaseViewBindingRecyclerViewHolder<PaywallInfoItem, *>,
        position: Int
    ) {
        val item = itemList[position]
        holder.onBind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewBindingRecyclerViewHolder<PaywallInfoItem, *> {
        return when (viewType) {
            TYPE_USER_INFO -> PaywallUserInfoViewHolder(context, parent)
            TYPE_HEADER -> PaywallInfoHeaderViewHolder(parent)
            TYPE_EMPTY_SPACE -> PaywallInfoEmptySpaceViewHolder(parent)
            TYPE_LINK -> PaywallInfoLinkViewHolder(
                parent,
                linkClickListener,
            )
            else -> PaywallInfoButtonViewHolder(parent, logoutClickListener)
        }
    }
}
