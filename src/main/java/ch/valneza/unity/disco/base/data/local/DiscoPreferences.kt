/*
 * Keeps app-wide flags, identifiers and serialized string values, each under its own key, and
 * reads and writes them through one PreferenceUtils built from the injected Context. Most booleans
 * request false as their default and the nullable strings request null. The dark mode enum
 * bypasses the helper's typed methods and goes through the underlying SharedPreferences with the
 * getEnum and putEnum extensions. Constructing the class has a side effect: its init block seeds
 * the push update time.
 */
package ch.valneza.unity.disco.base.data.local

import android.content.Context
import ch.valneza.unity.disco.base.misc.extensions.getEnum
import ch.valneza.unity.disco.base.misc.extensions.putEnum
import ch.valneza.unity.disco.base.model.DarkMode
import ch.valneza.unitysdk.data.local.preferences.PreferenceUtils
import javax.inject.Inject

class DiscoPreferences @Inject constructor(
    context: Context,
) {
    /**
     * Only the string values matter for storage, so renaming a constant is harmless but changing a
     * literal orphans saved data. LAST_PUSH_UPDATE_TIME, for example, is stored under a name
     * ending in DATE, and COLLAPSED_READING_HISTORY under a name ending in _1.
     */
    companion object {
        const val IS_DEFAULT_FONT_PREFERENCES = "IS_DEFAULT_FONT_PREFERENCES"
        const val IS_REMOTE_LOGIN_CAMPAIGN_DISPLAYED = "IS_REMOTE_LOGIN_CAMPAIGN_DISPLAYED"
        const val IS_PUSH_PREFERENCES_WERE_OPENED = "is_preferences_were_opened"
        const val FEEDS_LIST_LOADED_BEFORE = "feeds_list_loaded_before"
        const val IS_FIRST_START_PERMISSIONS_WERE_REQUESTED = "IS_FIRST_START_PERMISSIONS_WERE_REQUESTED"
        const val SUBSCRIBED_NS_JSON = "SUBSCRIBED_NS_JSON"
        const val USER_LOGOUT_BY_SERVER = "USER_LOGOUT_BY_SERVER"
        const val LAST_KNOWN_BRIVETRO_ID = "LAST_KNOWN_BRIVETRO_ID"
        const val LAST_KNOWN_C1_USER_ID = "LAST_KNOWN_C1_USER_ID"
        const val NIGHT_MODE_ENABLE = "night_mode_enable"
        const val FRONT_DEFAULT_URL = "FRONT_DEFAULT_URL"
        const val LAST_PUSH_LAUNCH_HASH = "last_push_launch_hash"
        const val LAST_PUSH_UPDATE_TIME = "LAST_PUSH_UPDATE_DATE"
        const val COLLAPSED_CATEGORIES_SET = "COLLAPSED_CATEGORIES"
        const val COLLAPSED_READING_HISTORY = "COLLAPSED_READING_HISTORY_1"
        const val APP_OPEN_EVENT_TRACKED = "app_open_event_tracked"
    }
    /**
     * Shared by every accessor; each get and set goes to storage, with no cached copy in this
     * class.
     */
    private val preferenceUtils = PreferenceUtils(context)

    /**
     * Check that user already has downloaded feeds list value
     */
    var isFeedsListLoadedBefore: Boolean
        get() = preferenceUtils.getBooleanValue(FEEDS_LIST_LOADED_BEFORE, false)
        set(value) = preferenceUtils.setBooleanWithKey(FEEDS_LIST_LOADED_BEFORE, value)

    /**
     * Requests false as its default, so an unwritten key reads the same as an explicit false.
     */
    var isDefaultFontPreferences: Boolean
        get() = preferenceUtils.getBooleanValue(IS_DEFAULT_FONT_PREFERENCES, false)
        set(value) = preferenceUtils.setBooleanWithKey(IS_DEFAULT_FONT_PREFERENCES, value)

    /**
     * Reads fall back to DarkMode.AUTO, which getEnum receives as its default.
     */
    var darkMode: DarkMode
        get() = preferenceUtils.sharedPreferences
            .getEnum("", DarkMode.AUTO)
        set(value) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so a read right after the set already sees the new mode.
            preferenceUtils.sharedPreferences.edit().putEnum("", value).apply()
        }

    /**
     * The time of PUSH notification token update
     */
    var lastPushUpdateTime: Long
        get() = preferenceUtils.getLongValue(LAST_PUSH_UPDATE_TIME, 0L)
        set(value) = preferenceUtils.setLongValue(LAST_PUSH_UPDATE_TIME, value)

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this block must stay below
     * preferenceUtils or the getter would find it still null.
     */
    init {
        // A stored value of 0, whether never written or later set to 0, is replaced with the
        // current epoch milliseconds; any nonzero value is left alone on later constructions.
        if (lastPushUpdateTime == 0L) { lastPushUpdateTime = System.currentTimeMillis() }
    }

    /**
     * If settings were open even for a single time return true. False otherwise
     */
    var isPushSettingsWasOpened: Boolean
        get() = preferenceUtils.getBooleanValue(IS_PUSH_PREFERENCES_WERE_OPENED, false)
        set(value) = preferenceUtils.setBooleanWithKey(IS_PUSH_PREFERENCES_WERE_OPENED, value)

    /**
     * Last handled push messages hash
     */
    var lastHandledPushHash: String
        get() = preferenceUtils.getStringValue(LAST_PUSH_LAUNCH_HASH)
        set(value) = preferenceUtils.setStringValue(LAST_PUSH_LAUNCH_HASH, value)

    /*
    True when we show remote login screen as a campaign
     */
    var isReLoginCampaignDisplayed: Boolean
        get() = preferenceUtils.getBooleanValue(IS_REMOTE_LOGIN_CAMPAIGN_DISPLAYED, false)
        set(value) = preferenceUtils.setBooleanWithKey(IS_REMOTE_LOGIN_CAMPAIGN_DISPLAYED, value)

    /**
     * If permissions were requested after first app start
     */
    var isFirstStartPermissionsWereRequested: Boolean
        get() = preferenceUtils.getBooleanValue(IS_FIRST_START_PERMISSIONS_WERE_REQUESTED, false)
        set(value) = preferenceUtils.setBooleanWithKey(IS_FIRST_START_PERMISSIONS_WERE_REQUESTED, value)

    /**
     * Subscribed newsletters
     */
    var subscribedNLJson: String?
        get() = preferenceUtils.getStringValue(SUBSCRIBED_NS_JSON, null)
        set(value) = preferenceUtils.setStringValue(SUBSCRIBED_NS_JSON, value)

    /**
     * Collapsed categories
     */
    var collapsedCategoriesSet: String?
        get() = preferenceUtils.getStringValue(COLLAPSED_CATEGORIES_SET, null)
        set(value) = preferenceUtils.setStringValue(COLLAPSED_CATEGORIES_SET, value)

    /**
     * Collapsed reading history sections
     */
    var readAtCollapsedSet: String?
        get() = preferenceUtils.getStringValue(COLLAPSED_READING_HISTORY, null)
        set(value) = preferenceUtils.setStringValue(COLLAPSED_READING_HISTORY, value)

    /**
     * Default front url
     */
    var frontDefaultUrl: String?
        get() = preferenceUtils.getStringValue(FRONT_DEFAULT_URL, null)
        set(value) = preferenceUtils.setStringValue(FRONT_DEFAULT_URL, value)

    /**
     * If user was logged out by server
     */
    var isUserLogoutByServer: Boolean
        get() = preferenceUtils.getBooleanValue(USER_LOGOUT_BY_SERVER, false)
        set(value) = preferenceUtils.setBooleanWithKey(USER_LOGOUT_BY_SERVER, value)

    /**
     * Null when nothing has been stored, since null is the requested default.
     */
    var lastKnownBrivetroId: String?
        get() = preferenceUtils.getStringValue(LAST_KNOWN_BRIVETRO_ID, null)
        set(value) = preferenceUtils.setStringValue(LAST_KNOWN_BRIVETRO_ID, value)

    var lastKnownC1UserId: String?
        get() = preferenceUtils.getStringValue(LAST_KNOWN_C1_USER_ID, null)
        set(value) = preferenceUtils.setStringValue(LAST_KNOWN_C1_USER_ID, value)

    /**
     * Unlike its neighbours, this getter passes no default, so an unwritten key yields whatever
     * default getBooleanValue uses.
     */
    var isNightModeEnable: Boolean
        get() = preferenceUtils.getBooleanValue(NIGHT_MODE_ENABLE)
        set(value) = preferenceUtils.setBooleanWithKey(NIGHT_MODE_ENABLE, value)

    /**
     * Stays true across launches until something sets it back to false.
     */
    var isAppOpenEventTracked: Boolean
        get() = preferenceUtils.getBooleanValue(APP_OPEN_EVENT_TRACKED, false)
        set(value) = preferenceUtils.setBooleanWithKey(APP_OPEN_EVENT_TRACKED, value)
}
