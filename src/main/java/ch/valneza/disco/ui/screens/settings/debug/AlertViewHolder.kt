/*
 * Renders one alert key as a list row; bindView sets the text and wires the delete control to
 * report that key through the callback the adapter passes in.
 */
package ch.valneza.disco.ui.screens.settings.debug

import android.view.ViewGroup
import android.widget.TextView
import ch.valneza.disco.databinding.ItemDisplayedAlertsRowBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.unity.ui.base.misc.extensions.inflater

class AlertViewHolder(parent: ViewGroup, private val onClickCallback: (String?) -> Unit) :
        BaseViewBindingRecyclerViewHolder<String, ItemDisplayedAlertsRowBinding>(
                ItemDisplayedAlertsRowBinding.inflate(parent.context.inflater(), parent, false)
        ) {

    private var nameTextView: TextView = binding.idarName
    private var deleteButton: TextView = binding.idarDeleteButton

    fun bindView(name: String?) {
        nameTextView.text = name
        // Each rebind replaces the listener, so a recycled row reports the name it currently
        // shows.
        deleteButton.setOnClickListener { onClickCallback.invoke(name) }
    }
}
