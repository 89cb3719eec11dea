/*
 * Feeds a list of alert keys to a RecyclerView, building one AlertViewHolder per row and handing
 * each row the same delete callback.
 */
package ch.valneza.disco.ui.screens.settings.debug

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList

class AlertsAdapter(
    private val context: Context,
    private val onClickCallback: (String?) -> Unit
) : RecyclerView.Adapter<AlertViewHolder>() {

    private var items: List<String> = ArrayList()

    override fun getItemCount(): Int = items.size

    /**
     * Swaps the whole list and redraws every row without diffing, so an empty list simply clears
     * the view.
     */
    fun setItems(items: List<String>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AlertViewHolder, position: Int) {
        holder.bindView(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertViewHolder {
        return AlertViewHolder(parent, onClickCallback)
    }
}
