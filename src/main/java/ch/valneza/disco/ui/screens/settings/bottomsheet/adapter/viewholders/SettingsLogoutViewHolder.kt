/*
 * Binds the logout row of the settings list. It fills in no per-item content, and the whole row
 * acts as the button.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.adapter.viewholders

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ItemSettingsAccountLogoutBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.RefinedSettings
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.SettingsType

class SettingsLogoutViewHolder(
  val context: Context,
  parent: ViewGroup,
  val settingsClickListener: (SettingsType, String, RefinedSettings) -> Unit
): BaseViewBindingRecyclerViewHolder<RefinedSettings.SettingsLogoutItem, ItemSettingsAccountLogoutBinding>(
    ItemSettingsAccountLogoutBinding.inflate(LayoutInflater.from(context), parent, false)
) {

    @SuppressLint("SetTextI18n")
    fun bindView(logoutItem: RefinedSettings.SettingsLogoutItem) {
        // The listener always receives SettingsType.LOGOUT and the localized Logout string,
        // whatever the item holds. This lets the receiver handle it like other rows, by type and
        // label.
        binding.root.setOnClickListener {
            settingsClickListener(SettingsType.LOGOUT, context.getString(R.string.Logout), logoutItem)
        }
    }

}
