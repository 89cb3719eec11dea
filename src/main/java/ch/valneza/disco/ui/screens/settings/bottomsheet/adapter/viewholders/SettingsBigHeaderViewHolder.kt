/*
 * Shows a large title row that does not handle its own touches but passes each one to a gesture
 * detector shared through the adapter. bindView sets the title and installs a touch listener that
 * calls onTouch with this holder. onTouch then reads that holder's gestureDetector.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.adapter.viewholders

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.GestureDetectorCompat
import ch.valneza.disco.databinding.ItemSettingsHeaderBigBinding
import ch.valneza.disco.ui.screens.base.BaseViewBindingRecyclerViewHolder
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.RefinedSettings

class SettingsBigHeaderViewHolder(
    val context: Context,
    parent: ViewGroup,
    private val gestureDetector: GestureDetectorCompat?
) : BaseViewBindingRecyclerViewHolder<RefinedSettings.SettingsBigHeaderItem, ItemSettingsHeaderBigBinding>(
    ItemSettingsHeaderBigBinding.inflate(
        LayoutInflater.from(context),
        parent,
        false
    )
) {

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    fun bindView(detailedItem: RefinedSettings.SettingsBigHeaderItem) {
        binding.rshbSettingsText.text = detailedItem.title
        // Each bind replaces any listener left on the recycled view by the previous bind.
        binding.rshbSettingsText.setOnTouchListener { view, event -> onTouch(this, view, event) }
    }

    companion object {
        /** A touch on the title. */
        @JvmStatic
        fun onTouch(holder: SettingsBigHeaderViewHolder, view: View, event: MotionEvent): Boolean {
            // Forward touches to the shared gesture detector and consume them
            holder.gestureDetector?.onTouchEvent(event)
            // Returning true even when gestureDetector is null means the title never runs its own
            // click or long-click handling.
            return true
        }
    }

}
