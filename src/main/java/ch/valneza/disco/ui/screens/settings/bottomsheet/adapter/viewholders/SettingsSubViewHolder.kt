/*
 * Binds a selectable settings option with a title, a subtitle and a radio button. The radio's
 * checked state and the subtitle colour both come from the item. Taps on the row or on the radio
 * report the item's type and title to the listener. bindView returns the binding through apply.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.adapter.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemSettingsSubBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.RefinedSettings
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.SettingsType
import ch.valneza.unity.ui.base.misc.extensions.getColorCompat

class SettingsSubViewHolder(
  val context: Context,
  parent: ViewGroup,
  val settingsClickListener: (SettingsType, String, RefinedSettings) -> Unit
): BaseViewBindingRecyclerViewHolder<RefinedSettings.SettingsSubItem, ItemSettingsSubBinding>(
    ItemSettingsSubBinding.inflate(LayoutInflater.from(context), parent, false)
) {

    fun bindView(item: RefinedSettings.SettingsSubItem) = binding.apply{
        // Set texts
        issTitleTextView.setText(item.title)
        issSubtitleTextView.setText(item.subtitle)
        // Set radio state
        issRadioButton.isChecked = item.isChecked
        // Set subtitle color
        issSubtitleTextView.setTextColor(
            root.context.getColorCompat(
                if (item.isChecked) R.color.greyBlue20 else R.color.grey7d)
        )

        root.setOnClickListener {
            settingsClickListener(item.type, item.title, item)
        }


        // The radio button consumes its own clicks, so the row listener alone would miss taps on
        // it; both send the same arguments. The radio may look checked right after a tap, but only
        // the next bind resets it from item.isChecked.
        issRadioButton.setOnClickListener {
            settingsClickListener(item.type, item.title, item)
        }
    }

}
