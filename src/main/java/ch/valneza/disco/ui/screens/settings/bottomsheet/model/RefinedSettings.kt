/*
 * Sealed set of row models, each subclass holding only the values one kind of row needs. Because
 * the hierarchy is sealed, a `when` over it can be exhaustive without an else branch.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.model

import ch.valneza.unity.disco.base.model.DarkMode

sealed class RefinedSettings {

    class SettingsHeaderItem(
        val userName: String
    ) : RefinedSettings()

    /**
     * The title is a var, the only field in this hierarchy that can change after construction.
     */
    class SettingsBigHeaderItem(
        var title: String
    ) : RefinedSettings()

    class SettingsInfoWithButtonItem(
        val header: String,
        val text: String,
        val buttonText: String,
        val type: SettingsType,
        val isTopSpacingAvailable: Boolean = true,
    ) : RefinedSettings()

    /**
     * By default the row shows a separator below but not above, has no arrow, is enabled and has
     * zero arrow rotation.
     */
    class SettingsItem(
        val title: String,
        val resId: Int?,
        val type: SettingsType,
        val isTopSeparatorVisible: Boolean = false,
        val isBottomSeparatorVisible: Boolean = true,
        val arrowResId: Int? = null,
        val subtitle: String? = null,
        val isDisabled: Boolean = false,
        val arrowRotation: Float = 0f,
    ) : RefinedSettings()

    /**
     * These objects carry no data, so every use shares one instance.
     */
    object SettingsDetailedItem : RefinedSettings()

    class SettingsSubItem(
        val title: String,
        val subtitle: String,
        val isChecked: Boolean,
        val type: SettingsType,
        val darkMode: DarkMode? = null
    ) : RefinedSettings()

    object SettingsLogoutItem : RefinedSettings()
}
