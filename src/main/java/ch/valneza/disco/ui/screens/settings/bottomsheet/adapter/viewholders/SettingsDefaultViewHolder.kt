/*
 * Binds a general settings row with a title, an optional subtitle, an optional leading icon, an
 * arrow icon and two dividers. Row clicks are reported through settingsClickListener. The subtitle
 * and leading icon are hidden when their value is empty or null, and each divider follows its own
 * visibility flag on the item.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.adapter.viewholders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import ch.valneza.disco.databinding.ItemSettingsDefaultBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.RefinedSettings
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.SettingsType
import ch.valneza.unity.ui.base.misc.extensions.beGoneIf
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf

class SettingsDefaultViewHolder(
    val context: Context,
    parent: ViewGroup,
    val settingsClickListener: (SettingsType, String, RefinedSettings?) -> Unit
) : BaseViewBindingRecyclerViewHolder<RefinedSettings.SettingsItem, ItemSettingsDefaultBinding>(
    ItemSettingsDefaultBinding.inflate(
        LayoutInflater.from(context),
        parent,
        false
    )
) {


    /**
     * Disabled items are drawn at half opacity (0.5) and others at full opacity (1.0). The same
     * value goes to the title, the subtitle and both images, and the row stays clickable either
     * way.
     */
    private fun getAlpha(accountItem: RefinedSettings.SettingsItem): Float =
        if (accountItem.isDisabled) 0.5F else 1F

    /**
     * Returns the binding object from apply. The click handler captures this item, so rebinding a
     * recycled row replaces it with the new item's type, title and reference.
     */
    fun bindView(accountItem: RefinedSettings.SettingsItem): ItemSettingsDefaultBinding =
        binding.apply {
            isdAccountText.text = accountItem.title
            isdAccountSubText.text = accountItem.subtitle
            isdAccountSubText.alpha = getAlpha(accountItem)
            // Hidden for both null and an empty subtitle, so no blank line is left under the
            // title.
            isdAccountSubText.beGoneIf(accountItem.subtitle.isNullOrEmpty())
            isdAccountText.alpha = getAlpha(accountItem)
            accountItem.resId?.also {
                isdAccountImage.setImageResource(it)
            }
            isdAccountImage.beVisibleIf(accountItem.resId != null)
            isdAccountImage.alpha = getAlpha(accountItem)
            accountItem.arrowResId?.also {
                isdArrowImage.setImageResource(it)
            }
            isdArrowImage.alpha = getAlpha(accountItem)
            // View.rotation is in degrees clockwise, so an arrowRotation of 90 turns the arrow a
            // quarter turn.
            isdArrowImage.rotation = accountItem.arrowRotation
            isdTopDividerView.beVisibleIf(accountItem.isTopSeparatorVisible)
            isdDividerView.beVisibleIf(accountItem.isBottomSeparatorVisible)
            root.setOnClickListener {
                settingsClickListener(accountItem.type, accountItem.title, accountItem)
            }
        }

}
