/*
 * Turns a list of RefinedSettings items into RecyclerView rows, with one row layout for each item
 * subtype. getItemViewType maps each item's subtype to an integer code. onCreateViewHolder turns
 * that code into a matching view holder. onBindViewHolder checks the holder's class and casts the
 * item at the same position back to the subtype that holder expects. These three steps must agree,
 * because a subtype mapped to one code but built into a holder for another subtype would fail the
 * cast at bind time. Every holder that takes clicks gets the same settingsClickListener, while the
 * big header gets gestureDetector instead.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.ui.screens.settings.bottomsheet.adapter.viewholders.SettingsBigHeaderViewHolder
import ch.valneza.disco.ui.screens.settings.bottomsheet.adapter.viewholders.SettingsDefaultViewHolder
import ch.valneza.disco.ui.screens.settings.bottomsheet.adapter.viewholders.SettingsDetailedViewHolder
import ch.valneza.disco.ui.screens.settings.bottomsheet.adapter.viewholders.SettingsHeaderViewHolder
import ch.valneza.disco.ui.screens.settings.bottomsheet.adapter.viewholders.SettingsInfoWithButtonViewHolder
import ch.valneza.disco.ui.screens.settings.bottomsheet.adapter.viewholders.SettingsLogoutViewHolder
import ch.valneza.disco.ui.screens.settings.bottomsheet.adapter.viewholders.SettingsSubViewHolder
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.RefinedSettings
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.SettingsType

/**
 * items is only read by index here. gestureDetector may be null, and then touches on the big
 * header are still consumed but go nowhere.
 */
internal class BottomSheetAdapter(
    val context: Context,
    val items: List<RefinedSettings>,
    val gestureDetector: GestureDetectorCompat? = null,
    val settingsClickListener: (SettingsType, String, RefinedSettings?) -> Unit

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each code must be distinct, because RecyclerView pools recycled holders by view type and
     * onCreateViewHolder picks the holder class from it.
     */
    companion object {
        const val HEADER = 0
        const val INFO = 1
        const val DETAILS = 2
        const val SIMPLE_ELEMENT = 3
        const val LOGOUT = 4
        const val BIG_HEADER = 5
        const val SUB_ITEM = 6
    }

    override fun getItemCount() = items.size

    /**
     * Any item not matched here, such as a plain SettingsItem, falls through to SIMPLE_ELEMENT and
     * is drawn by SettingsDefaultViewHolder. The first matching branch wins, so order matters only
     * if one listed subtype extends another.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is RefinedSettings.SettingsHeaderItem -> HEADER
        is RefinedSettings.SettingsInfoWithButtonItem -> INFO
        is RefinedSettings.SettingsDetailedItem -> DETAILS
        is RefinedSettings.SettingsLogoutItem -> LOGOUT
        is RefinedSettings.SettingsBigHeaderItem -> BIG_HEADER
        is RefinedSettings.SettingsSubItem -> SUB_ITEM
        else -> SIMPLE_ELEMENT
    }

    /**
     * The holder was created for this position's view type, so its class implies the item's
     * subtype, and each cast relies on that pairing. A holder of any other class is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SettingsHeaderViewHolder -> holder.bindView(items[position] as RefinedSettings.SettingsHeaderItem)
            is SettingsInfoWithButtonViewHolder -> holder.bindView(items[position] as RefinedSettings.SettingsInfoWithButtonItem)
            is SettingsDetailedViewHolder -> holder.bindView(items[position] as RefinedSettings.SettingsDetailedItem)
            is SettingsLogoutViewHolder -> holder.bindView(items[position] as RefinedSettings.SettingsLogoutItem)
            is SettingsDefaultViewHolder -> holder.bindView(items[position] as RefinedSettings.SettingsItem)
            is SettingsSubViewHolder -> holder.bindView(items[position] as RefinedSettings.SettingsSubItem)
            is SettingsBigHeaderViewHolder -> holder.bindView(items[position] as RefinedSettings.SettingsBigHeaderItem)
        }
    }

    /**
     * Reverses getItemViewType, so each code builds the holder whose bindView takes the matching
     * subtype. Unknown codes, as well as SIMPLE_ELEMENT, get the default holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER -> SettingsHeaderViewHolder(context, parent)
            INFO -> SettingsInfoWithButtonViewHolder(context, parent, settingsClickListener)
            DETAILS -> SettingsDetailedViewHolder(context, parent, settingsClickListener)
            LOGOUT -> SettingsLogoutViewHolder(context, parent, settingsClickListener)
            BIG_HEADER -> SettingsBigHeaderViewHolder(context, parent, gestureDetector)
            SUB_ITEM -> SettingsSubViewHolder(context, parent, settingsClickListener)
            else -> SettingsDefaultViewHolder(context, parent, settingsClickListener)
        }
    }

}
