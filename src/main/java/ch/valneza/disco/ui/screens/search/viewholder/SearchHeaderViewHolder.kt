/*
 * Builds a search header row around an UpdatedSearchComponent and prefills its edit field from
 * SearchHeaderInfo. The constructor hooks the component into the layout's search container along
 * with the click listener. bindTo then sets the query only on the first call for each holder.
 */
package ch.valneza.disco.ui.screens.search.viewholder

import android.view.ViewGroup
import android.widget.EditText
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemSearchHeaderBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.main.components.updatedSearch.UpdatedSearchComponent
import ch.valneza.disco.ui.screens.search.uimodel.SearchHeaderInfo
import ch.valneza.unity.sdk.model.data.NetworkState
import ch.valneza.unity.ui.base.misc.extensions.inflater

class SearchHeaderViewHolder(parent: ViewGroup, searchClickListener: (String) -> Unit) :
    BaseViewBindingRecyclerViewHolder<NetworkState, ItemSearchHeaderBinding>(
        ItemSearchHeaderBinding.inflate(parent.context.inflater(), parent, false)
    ) {

    private val updatedSearchComponent = UpdatedSearchComponent()
    /**
     * Cleared after the first bindTo, so later binds never overwrite what is already in the field.
     */
    private var isFirstInit = true
    private val searchEditText: EditText

    init {
        val container = binding.root.findViewById<ViewGroup>(R.id.scSearchContainer)
        container.setBackgroundResource(R.color.search_component_color_feed)
        updatedSearchComponent.initTopViewItems(container, searchClickListener)
        searchEditText = binding.root.findViewById(R.id.scSearchEditText)
    }

    fun bindTo(info: SearchHeaderInfo) {
        if (isFirstInit) {
            searchEditText.setText(info.queryText)
            // Set right after setText, so the component's flag is raised only along with that
            // first prefill.
            updatedSearchComponent.isIgnoreNextFocus = true
            isFirstInit = false
        }
    }

    companion object {
        fun create(parent: ViewGroup, searchClickListener: (String) -> Unit): SearchHeaderViewHolder {
            return SearchHeaderViewHolder(parent, searchClickListener)
        }
    }

}
