/*
 * Binds a detailed row that writes no item data into its views and only wires up a click. A tap
 * reports the fixed type SettingsType.ABO_DETAILS and the ProfileInfoSection string as its title,
 * instead of values taken from the item. The item itself is passed as the third argument.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.adapter.viewholders

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemSettingsDetailedBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.RefinedSettings
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.SettingsType

class SettingsDetailedViewHolder(
    val context: Context,
    parent: ViewGroup,
    val settingsClickListener: (SettingsType, String, RefinedSettings?) -> Unit
) : BaseViewBindingRecyclerViewHolder<RefinedSettings.SettingsDetailedItem, ItemSettingsDetailedBinding>(
    ItemSettingsDetailedBinding.inflate(
        LayoutInflater.from(context),
        parent,
        false
    )
) {

    @SuppressLint("SetTextI18n")
    fun bindView(detailedItem: RefinedSettings.SettingsDetailedItem) {
        // The title string is looked up through context when the tap happens, not when the row is
        // bound.
        binding.root.setOnClickListener {
            settingsClickListener(
                SettingsType.ABO_DETAILS,
                context.getString(R.string.ProfileInfoSection),
                detailedItem
            )
        }
    }


}
