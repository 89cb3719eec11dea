/*
 * Enum of tags that rows carry in their type field to tell them apart; ordinals follow declaration
 * order, so reordering changes them.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.model

enum class SettingsType {
    BOOKMARKS,
    READING_HISTORY,
    SETTINGS,
    CONTACTS,
    LOGIN,
    PUSH,
    FONT_SIZE,
    OPEN_ABO,
    HIDDEN_SETTINGS,
    ABO_DETAILS,
    LOGOUT,
    SUBSCRIPTION_INFO,
    NEWSLETTER,
    CUSTOMER_CARD,
    DELETE_ACCOUNT,
    OFFLINE_CATEGORIES,
    DARK_MODE,
    DARK_MODE_SUB_ITEM
}
