/*
 * Shows a fixed list of subscription-screen rows. Each row's itemType picks which view-holder kind
 * is created, and binding casts the holder to the kind that matches the row's model class. Both
 * click listeners have to be set before the list creates views, because holders receive them when
 * they are created.
 */
package ch.valneza.unity.inapp.ui.abo.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.unity.disco.base.model.AboProduct
import ch.valneza.unity.inapp.model.ui.AboFooterModel
import ch.valneza.unity.inapp.model.ui.AboHeaderModel
import ch.valneza.unity.inapp.model.ui.AboModel
import ch.valneza.unity.inapp.model.ui.AboRecyclerViewModel
import ch.valneza.unity.inapp.ui.abo.viewholders.AboFooterViewHolder
import ch.valneza.unity.inapp.ui.abo.viewholders.AboHeaderViewHolder
import ch.valneza.unity.inapp.ui.abo.viewholders.AboItemViewHolder
import ch.valneza.unity.inapp.ui.abo.viewholders.AboTopHeaderViewHolder

class AboAdapter(private val items: List<AboRecyclerViewModel>, private val isUserSubscribedOnce: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var aboBuyClickListener: AboBuyClickListener? = null

    var viewOnClickListener: View.OnClickListener? = null

    override fun getItemCount() = items.size

    /**
     * An item's itemType must match its model class, for example an AboHeaderModel with type 1, or
     * the cast in onBindViewHolder throws.
     */
    override fun getItemViewType(position: Int) = items[position].itemType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = items[position]
        // Models of other classes are left unbound.
        if (itemHolder is AboHeaderModel) {
            (holder as AboHeaderViewHolder).bindView(itemHolder.headerTitle)
        } else if (itemHolder is AboFooterModel) {
            (holder as AboFooterViewHolder).bindView(itemHolder)
        } else if(itemHolder is AboModel) {
            (holder as AboItemViewHolder).bindView(itemHolder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // view types: 1 header, 2 footer, 3 top header, anything else an abo item
        return when (viewType) {
            1 -> AboHeaderViewHolder(parent)
            // If viewOnClickListener is still null when a footer row is created, the !! throws.
            2 -> AboFooterViewHolder(parent, viewOnClickListener!!)
            3 ->  AboTopHeaderViewHolder(parent)
            else -> AboItemViewHolder(parent, aboBuyClickListener, isUserSubscribedOnce)

        }
    }

    interface AboBuyClickListener {
        fun onAboBuyClick(product: AboProduct?)
    }

}
