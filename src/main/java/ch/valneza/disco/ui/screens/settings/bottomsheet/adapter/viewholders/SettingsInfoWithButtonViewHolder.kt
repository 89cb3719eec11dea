/*
 * Binds a settings row that shows a title, a description and a button. Button taps go to the
 * listener supplied by the creator, along with the row's type, button label and item. The row also
 * sizes a spacer above itself.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.adapter.viewholders

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemSettingsInfoWithButtonBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.RefinedSettings
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.SettingsType

class SettingsInfoWithButtonViewHolder(
  val context: Context,
  parent: ViewGroup,
  val settingsClickListener: (SettingsType, String, RefinedSettings) -> Unit
): BaseViewBindingRecyclerViewHolder<RefinedSettings.SettingsInfoWithButtonItem, ItemSettingsInfoWithButtonBinding>(
    ItemSettingsInfoWithButtonBinding.inflate(LayoutInflater.from(context), parent, false)
) {

    @SuppressLint("SetTextI18n")
    fun bindView(infoWithButtonItem: RefinedSettings.SettingsInfoWithButtonItem) {
        binding.isiwbTitleText.setText(infoWithButtonItem.header)
        binding.isiwbDescriptionText.setText(infoWithButtonItem.text)
        binding.isiwbButton.setText(infoWithButtonItem.buttonText)

        // Only the button reacts to taps, not the whole row. The lambda captures the item from
        // this bind, so a recycled holder reports the row it was most recently bound to.
        binding.isiwbButton.setOnClickListener {
            settingsClickListener(infoWithButtonItem.type, infoWithButtonItem.buttonText, infoWithButtonItem)
        }

        val parmas = binding.isiwbTopSpacingView.layoutParams

        // The spacer is default_margin in pixels when the item asks for top spacing, or 0
        // otherwise. Both branches set the height because a recycled holder may still carry the
        // previous row's height.
        if (infoWithButtonItem.isTopSpacingAvailable) {
            parmas.height = itemView.context.resources.getDimensionPixelSize(R.dimen.default_margin)
        } else {
            parmas.height = 0
        }

        // Assigning layoutParams back makes the view request a new layout. Changing the height on
        // the object alone would not.
        binding.isiwbTopSpacingView.layoutParams = parmas
    }

}
