package ch.valneza.unity.ui.base

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.sdk.model.domain.FeedItem

/**
 * Adapter over FeedItem with optional display caps and mode flags; each setter triggers a full
 * rebind.
 */
abstract class BaseFeedListAdapter(
    differ: DiffUtil.ItemCallback<FeedItem> = FeedItemDiff
) : ListAdapter<FeedItem, RecyclerView.ViewHolder>(differ) {

    /**
     * Whether to apply "left-handed" layout.
     */
    var isLeftHandedLayout = false

    /**
     * Limit for the number of visible items in the list. If null, there is no limit.
     */
    private var maxVisibleItems: Int? = null

    /**
     * Stored for later access only; the ListAdapter keeps using the callback passed at
     * construction, so reassigning this does not change diffing.
     */
    var differ = differ

    /**
     * Whether articles are displayed in "online" or "offline" mode.
     */
    var isOnlineMode = true

    /**
     * Sets the limit for the number of visible items and refreshes the list.
     *
     * @param value New limit, or null for no limit.
     */
    fun setMaxVisibleItems(value: Int?) {
        maxVisibleItems = value
        // A full refresh is needed because the reported count changes without any item list
        // change.
        notifyDataSetChanged()
    }

    /**
     * Applies the "left-handed" layout mode.
     *
     * @param isLeftHanded Whether to apply the left-handed layout.
     */
    fun applyLeftHandedLayout(isLeftHanded: Boolean) {
        isLeftHandedLayout = isLeftHanded

        notifyDataSetChanged()
    }

    /**
     * Applies "online" mode.
     *
     * @param online Whether to apply the "online" mode.
     */
    fun applyOnlineMode(online: Boolean) {
        isOnlineMode = online

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        val count = super.getItemCount()
        // Caps only when the list is larger: with 10 items and a limit of 3 this returns 3; with 2
        // items it returns 2. A null limit returns the full count.
        return maxVisibleItems?.takeIf { count > it } ?: count
    }
}
