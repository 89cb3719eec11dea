/*
 * Builds the row lists for the settings bottom sheet as RefinedSettings models, choosing which
 * rows appear and how they are flagged from the login and subscription state that
 * UserStatusProvider reports. The logged-in and not-logged-in account lists share one common tail
 * of menu rows, while the settings screen list has a dark mode row that can expand into three
 * choice rows. Whether that row is expanded, and which mode is selected, is kept in this instance.
 * Callers change that state through the toggle and selection methods, then call
 * getSettingScreenInfo again to get a fresh list.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import ch.valneza.disco.R
import ch.valneza.disco.misc.ui.NightModeConfigurator
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.RefinedSettings
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.SettingsType
import ch.valneza.unity.disco.base.data.local.DiscoPreferences
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.disco.base.model.DarkMode
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.settings.misc.utils.UnitySettingsPreferenceUtils
import javax.inject.Inject

class SettingsItemsProvider @Inject constructor(
    val activity: FragmentActivity,
    val userStatusProvider: UserStatusProvider,
    val oidcLoginController: OIDCLoginController,
    val pianoEntitlementController: PianoEntitlementController,
    val preferenceUtils: UnitySettingsPreferenceUtils,
    val discoPreferences: DiscoPreferences, val nightModeConfigurator: NightModeConfigurator,
) {

    /**
     * Labels are resolved once, at construction. They serve as the dark mode subtitle and as the
     * sub-row titles, and darkModeOptionSelected maps a tapped title back to its mode through this
     * map. mapOf keeps insertion order, so if two labels were equal, the lookup would return the
     * earlier mode in the order AUTO, LIGHT, DARK.
     */
    private val darkModeLabelMap = mapOf(
        DarkMode.AUTO to activity.getString(R.string.DarkModeAuto),
        DarkMode.LIGHT to activity.getString(R.string.DarkModeOff),
        DarkMode.DARK to activity.getString(R.string.DarkModeOn)
    )

    /**
     * Changes only through darkModeMenuExpandedStateChanged or when a Bundle is passed to
     * getSettingScreenInfo.
     */
    private var isDarkModeExpanded: Boolean = false
    /**
     * Seeded from the configurator at construction. After that it changes only in
     * darkModeOptionSelected, which updates the configurator at the same moment, so the two stay
     * in step.
     */
    private var selectedDarkMode: DarkMode = nightModeConfigurator.getCurrentNightMode()

    /**
     * Appends the shared rows in a fixed order: optional subscription row, newsletter, optional
     * customer card, bookmarks, reading history, push, settings, contacts. Both account lists call
     * this after their own leading rows.
     */
    private fun addDefaultListItems(list: MutableList<RefinedSettings>) {
        if (userStatusProvider.isInAppSubscription) {
            val item = RefinedSettings.SettingsItem(
                title = activity.getString(R.string.ManageSubscriptions),
                resId = R.drawable.ic_subscription_settings,
                type = SettingsType.SUBSCRIPTION_INFO,
                arrowResId = R.drawable.ic_arrow_referrer
            )
            list.add(item)
        }

        val newsletterItem = RefinedSettings.SettingsItem(
            title = activity.getString(R.string.Newsletter),
            resId = R.drawable.ic_newsletter,
            type = SettingsType.NEWSLETTER,
            arrowResId = R.drawable.ic_arrow_referrer
        )
        list.add(newsletterItem)

        // The customer card needs a login plus either kind of subscription. For example, a
        // logged-in user with no subscription gets no card row.
        if (userStatusProvider.isUserLoggedIn && (userStatusProvider.isInAppSubscription || userStatusProvider.isUserWebSubscriber)) {
            val userCardItem = RefinedSettings.SettingsItem(
                title = activity.getString(R.string.UserCard),
                resId = R.drawable.ic_customer_card,
                type = SettingsType.CUSTOMER_CARD,
                arrowResId = R.drawable.ic_arrow_referrer
            )
            list.add(userCardItem)
        }

        val userBookmarksItem = RefinedSettings.SettingsItem(
            title = activity.getString(R.string.UserBookmarks),
            resId = R.drawable.ic_bookmark,
            type = SettingsType.BOOKMARKS,
        )
        list.add(userBookmarksItem)

        // The reading history row is always added but is enabled only for a logged-in web
        // subscriber who is not in a trial. A logged-in web subscriber on a trial sees it
        // disabled. An in-app subscription alone does not enable it.
        val isItemDisabled = !userStatusProvider.isUserLoggedIn
                || !userStatusProvider.isUserWebSubscriber
                || userStatusProvider.isUserHasTrialPeriod
        val readingHistoryItem = RefinedSettings.SettingsItem(
            title = activity.getString(R.string.ReadingHistory),
            resId = R.drawable.ic_reading_history,
            type = SettingsType.READING_HISTORY,
            isDisabled = isItemDisabled
        )

        list.add(readingHistoryItem)

        val pushItem = RefinedSettings.SettingsItem(
            title = activity.getString(R.string.PushGroups),
            resId = R.drawable.ic_pushnotifications,
            type = SettingsType.PUSH,
        )
        list.add(pushItem)

        val settingsItem = RefinedSettings.SettingsItem(
            title = activity.getString(R.string.Settings),
            resId = R.drawable.ic_settings,
            type = SettingsType.SETTINGS,
        )
        list.add(settingsItem)

        val contactsItem = RefinedSettings.SettingsItem(
            title = activity.getString(R.string.ContactScreenTitle),
            resId = R.drawable.ic_contact,
            type = SettingsType.CONTACTS,

            )
        list.add(contactsItem)
    }

    /**
     * Prefers "first last" when both are non-blank, then last name alone, then first name alone,
     * then the trimmed email, and otherwise returns empty. If there is no OIDC data, the result is
     * empty. For example, first " Ana " with a null last name gives "Ana". A blank email passes
     * the null check and trims to an empty string.
     */
    private fun getDisplayedName(): String {
        val oidcUserData = oidcLoginController.oidcUserData ?: return ""
        val firstName = oidcUserData.firstName?.trim()
        val lastName = oidcUserData.lastName?.trim()
        val email = oidcUserData.email?.trim()
        return when {
            firstName.isNullOrBlank().not() && lastName.isNullOrBlank().not() -> "$firstName $lastName"
            lastName.isNullOrBlank().not() -> lastName!!
            firstName.isNullOrBlank().not() -> firstName!!
            email != null -> email
            else -> ""
        }
    }

    /**
     * Rows come in this order: name header, optional promotion box, detailed item, the shared
     * rows, and the logout row last.
     */
    fun getLoggedInUserStatus(): List<RefinedSettings> {
        val list = mutableListOf<RefinedSettings>()
        list.add(RefinedSettings.SettingsHeaderItem(getDisplayedName()))
        val haveInAppAccess = userStatusProvider.isHaveInAppAccess
        val userFromWeb = userStatusProvider.isUserWebSubscriber
        val userFromWebWithTrial = userStatusProvider.isUserHasTrialPeriod
        // The promotion box is shown when there is no in-app access and the user either is not a
        // web subscriber or is on a trial. A web subscriber on a trial without in-app access still
        // sees it.
        if (haveInAppAccess.not() && (userFromWeb.not() || userFromWebWithTrial)) {
            list.add(RefinedSettings.SettingsInfoWithButtonItem(
                header = activity.getString(R.string.AuthAboPromotionBoxTitle),
                text = activity.getString(R.string.AuthAboPromotionBoxDescription),
                buttonText = activity.getString(R.string.AuthAboPromotionBoxButton),
                type = SettingsType.OPEN_ABO,
                isTopSpacingAvailable = false))
        }

        list.add(RefinedSettings.SettingsDetailedItem)

        addDefaultListItems(list)
        list.add(RefinedSettings.SettingsLogoutItem)
        return list
    }

    /**
     * The leading rows depend only on in-app access. Without it, a login row and a subscription
     * promotion box are shown. With it, the login row is dropped and a box typed LOGIN is shown
     * instead, prompting sign-in to use the existing access.
     */
    fun getNotLoggedInAccountStatus(): List<RefinedSettings> {
        val list = mutableListOf<RefinedSettings>()
        if (userStatusProvider.isHaveInAppAccess.not()) {
            list.add(
                RefinedSettings.SettingsItem(
                    title = activity.getString(R.string.Login),
                    resId = R.drawable.ic_login,
                    type = SettingsType.LOGIN,
                    isTopSeparatorVisible = true
                )
            )
        }


        if (userStatusProvider.isHaveInAppAccess.not()) {
            list.add(
                RefinedSettings.SettingsInfoWithButtonItem(
                    header = activity.getString(R.string.AboPromotionBoxTitle),
                    text = activity.getString(R.string.AboPromotionBoxDescription),
                    buttonText = activity.getString(R.string.AboPromotionBoxButton),
                    type = SettingsType.OPEN_ABO,
                )
            )
        } else {
            // In-app subscribers get the subscription wording. Any other in-app access gets the
            // day pass wording.
            val descriptionText: String =
                if (userStatusProvider.isInAppSubscription) activity.getString(R.string.AuthPromotionBoxDescription)
                else activity.getString(R.string.AuthPromotionDaypassBoxDescription)

            list.add(RefinedSettings.SettingsInfoWithButtonItem(
                header = activity.getString(R.string.AuthPromotionBoxTitle),
                text = descriptionText,
                buttonText = activity.getString(R.string.AuthPromotionBoxButton),
                type = SettingsType.LOGIN,
                isTopSpacingAvailable = false,
            ))
        }

        addDefaultListItems(list)
        return list
    }

    /**
     * A given Bundle overrides the in-memory expanded flag, and a missing key reads as false.
     * Passing null keeps whatever the toggle last set.
     */
    fun getSettingScreenInfo(savedInstanceState: Bundle? = null): List<RefinedSettings> {
        savedInstanceState?.let {
            isDarkModeExpanded = it.getBoolean("DARK_MODE_OPTION_EXPANDED")
        }

        val list = mutableListOf<RefinedSettings>()

        val bigHeaderItem = RefinedSettings.SettingsBigHeaderItem(
            title = activity.getString(R.string.Settings)
        )
        list.add(bigHeaderItem)

        if (preferenceUtils.isHiddenSettingsShown()) {
            val settingsItem = RefinedSettings.SettingsItem(
                title = activity.getString(R.string.HiddenSettings),
                resId = R.drawable.ic_home,
                type = SettingsType.HIDDEN_SETTINGS,
            )
            list.add(settingsItem)
        }

        val darkModeText = activity.getString(R.string.DarkMode)
        // The subtitle shows the label of the currently selected mode. It would be null for a mode
        // absent from the map.
        val darkModeSubText = darkModeLabelMap[selectedDarkMode]

        // The row is disabled when the user is not logged in. Expanded, the bottom separator is
        // hidden and the arrow is rotated -90; collapsed, the separator shows and the arrow is
        // rotated 90.
        val darkModeItem = RefinedSettings.SettingsItem(
            title = darkModeText,
            resId = R.drawable.ic_darkmode,
            subtitle = darkModeSubText,
            type = SettingsType.DARK_MODE,
            isDisabled = !userStatusProvider.isUserLoggedIn,
            isBottomSeparatorVisible = isDarkModeExpanded.not(),
            arrowRotation = if (isDarkModeExpanded) -90f else 90f
        )

        list.add(darkModeItem)

        // Three sub-rows are added in AUTO, LIGHT, DARK order, and exactly one is checked: the one
        // equal to selectedDarkMode. Their titles come from darkModeLabelMap, so a tapped title
        // resolves back to its mode in darkModeOptionSelected.
        if (isDarkModeExpanded) {
            // AUTO option
            list.add(
                RefinedSettings.SettingsSubItem(
                    title = darkModeLabelMap[DarkMode.AUTO].orEmpty(),
                    subtitle = activity.getString(R.string.DarkModeAutoDescription),
                    isChecked = selectedDarkMode == DarkMode.AUTO,
                    type = SettingsType.DARK_MODE_SUB_ITEM,
                    darkMode = DarkMode.AUTO
                )
            )

            // LIGHT option (OFF)
            list.add(
                RefinedSettings.SettingsSubItem(
                    title = darkModeLabelMap[DarkMode.LIGHT].orEmpty(),
                    subtitle = activity.getString(R.string.DarkModeOffDescription),
                    isChecked = selectedDarkMode == DarkMode.LIGHT,
                    type = SettingsType.DARK_MODE_SUB_ITEM,
                    darkMode = DarkMode.LIGHT
                )
            )

            // DARK option (ON)
            list.add(
                RefinedSettings.SettingsSubItem(
                    title = darkModeLabelMap[DarkMode.DARK].orEmpty(),
                    subtitle = activity.getString(R.string.DarkModeOnDescription),
                    isChecked = selectedDarkMode == DarkMode.DARK,
                    type = SettingsType.DARK_MODE_SUB_ITEM,
                    darkMode = DarkMode.DARK
                )
            )
        }

        // When expanded, the divider moves from the dark mode row's bottom to this row's top, so a
        // separator still follows the last sub-row.
        val fontSizeItem = RefinedSettings.SettingsItem(
            title = activity.getString(R.string.FontSize),
            resId = R.drawable.ic_font_size,
            type = SettingsType.FONT_SIZE,
            isTopSeparatorVisible = isDarkModeExpanded
        )
        list.add(fontSizeItem)

        // Account deletion is offered only to logged-in users, and the row has no leading icon.
        if (userStatusProvider.isUserLoggedIn) {
            val deleteAccountItem = RefinedSettings.SettingsItem(
                title = activity.getString(R.string.DeleteAccount),
                resId = null,
                type = SettingsType.DELETE_ACCOUNT,
                arrowResId = R.drawable.ic_arrow_referrer,
            )
            list.add(deleteAccountItem)
        }

        return list
    }


    /**
     * Only flips the flag; no list is rebuilt here. The caller must request getSettingScreenInfo
     * again for the rows to change.
     */
    fun darkModeMenuExpandedStateChanged() {
        isDarkModeExpanded = !isDarkModeExpanded
    }

    /**
     * A null title, or one that matches no label, leaves both the stored mode and the configurator
     * unchanged. On a match, the mode is stored and applied immediately, but the list is not
     * rebuilt here.
     */
    fun darkModeOptionSelected(settingsTitle: String?) {
        if (settingsTitle == null) return

        val selectedMode = darkModeLabelMap.entries.firstOrNull { (_, label) ->
            label == settingsTitle
        }?.key

        selectedMode?.let {
            selectedDarkMode = it
            nightModeConfigurator.updateNightMode(it)
        }
    }

    /**
     * Reports the same flag that getSettingScreenInfo reads from the "DARK_MODE_OPTION_EXPANDED"
     * Bundle entry.
     */
    fun isDarkModeOptionExpanded() = isDarkModeExpanded
}
