/*
 * Binds the user header row by writing the item's userName into its text view. The row has no
 * click handling, and nothing else in the layout is changed on bind.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.adapter.viewholders

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import ch.valneza.disco.databinding.ItemSettingsUserHeaderBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.RefinedSettings

class SettingsHeaderViewHolder(
    val context: Context,
    parent: ViewGroup
) : BaseViewBindingRecyclerViewHolder<RefinedSettings.SettingsHeaderItem, ItemSettingsUserHeaderBinding>(
    ItemSettingsUserHeaderBinding.inflate(
        LayoutInflater.from(context),
        parent,
        false
    )
) {

    @SuppressLint("SetTextI18n")
    fun bindView(headerItem: RefinedSettings.SettingsHeaderItem) {
        binding.isuhEmailText.text = headerItem.userName
    }
}
