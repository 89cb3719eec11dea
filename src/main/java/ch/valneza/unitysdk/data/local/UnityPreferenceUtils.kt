/*
 * Persists settings, user identifiers, debug and environment switches and cached data in one
 * private SharedPreferences file. Each property getter reads straight from the store with a fixed
 * default. Each setter goes through the private save helper, which picks a typed save extension by
 * the runtime type of the value: Int, Boolean and Long get their own overloads, and anything else,
 * null included, is cast to String?, so a value of another type such as Float would throw
 * ClassCastException. The font size step stored here drives the scale factor used by
 * getStoryCalculatedDetailsFontSize.
 */
package ch.valneza.unitysdk.data.local

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import ch.valneza.unity.sdk.model.domain.TTSSpeed
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.misc.extensions.save
import javax.inject.Inject

/**
 * Built through its javax.inject constructor from the Application, which supplies the
 * SharedPreferences, and the UnityDataConfig, which supplies the tenant fallback; the class is
 * open, so it can be subclassed.
 */
open class UnityPreferenceUtils @Inject constructor(
    val application: Application, val unityDataConfig: UnityDataConfig
) {

    /**
     * Opened once when the object is built; no value is cached in fields, so every getter below
     * reads the store again on each access.
     */
    private val preference = application.getSharedPreferences(
        "UnityPreference", Context.MODE_PRIVATE
    )

    /**
     * Until a tenant is saved, reads fall back to the tenant id from UnityDataConfig; once one is
     * stored, the stored value wins even if the config value differs.
     */
    var tenantId: Int
        get() = preference.getInt(
            KEY_TENANT_ID, unityDataConfig.tenantId
        )
        set(value) = save(
            preference,
            KEY_TENANT_ID,
            value,
            saveSynchronously = true
        )

    /**
     * An unset user id reads as an empty string rather than null, and assigning null goes through
     * the String? branch of save.
     */
    var userId: String?
        get() = preference.getString(
            KEY_USER_ID, ""
        )
        set(value) = save(
            preference,
            KEY_USER_ID,
            value
        )

    /**
     * The value is a step number, not a size in pixels; the default parameter 3 is the base step,
     * so an unset preference gives a scale factor of 1.0.
     */
    fun getStoryDetailsFontSize(defaultFontSize: Int = 3) = preference.getInt(
        KEY_FONT_SIZE, defaultFontSize
    )

    /**
     * No range check is done here: a step outside 1..5 is stored as is and later mapped to factor
     * 1.0 by getFontFactor.
     */
    fun setStoryDetailsFontSize(value: Int) = save(
        preference,
        KEY_FONT_SIZE,
        value
    )

    /**
     * Multiplies a pixel size by the factor for the currently stored step; for example, 18 px at
     * step 4 gives 18 × 1.22222222 ≈ 22.0, and at step 1 it gives ≈ 13.0.
     */
    fun getStoryCalculatedDetailsFontSize(fontSizePx: Int): Float {
        return fontSizePx * getFontFactor()
    }

    // Scale factor for the selected font size step (1..5, 3 is the base size)
    private fun getFontFactor() = when (getStoryDetailsFontSize()) {
        1 -> 0.72222222f
        2 -> 0.8888889f
        3 -> 1.0f
        4 -> 1.22222222f
        5 -> 1.38888889f
        else -> 1.0f
    }

    /**
     * Null is the default, so callers can tell an unset reference from any stored string.
     */
    var customClientRef: String?
        get() = preference.getString(
            KEY_CUSTOM_CLIENT_REF, null
        )
        set(value) = save(
            preference,
            KEY_CUSTOM_CLIENT_REF,
            value
        )

    var isAdFree: Boolean
        get() = preference.getBoolean(
            KEY_AD_FREE_STATUS, false
        )
        set(value) = save(
            preference,
            KEY_AD_FREE_STATUS,
            value
        )

    var isEventLoggerEnabled: Boolean
        get() = preference.getBoolean(
            KEY_EVENT_LOGGER_ENABLED, false
        )
        set(value) = save(
            preference,
            KEY_EVENT_LOGGER_ENABLED,
            value
        )

    /**
     * This flag and the switches that follow pass saveSynchronously = true to the save extension,
     * each reading false when unset; isAdBiddingTest, ttsSpeed, userLoggedIn, appSetAdsUUID and
     * offlineCategoriesJson below, like isAdFree and isEventLoggerEnabled above, keep the default
     * false.
     */
    var isStagingPush: Boolean
        get() = preference.getBoolean(
            KEY_STAGING_PUSH, false
        )
        set(value) = save(
            preference,
            KEY_STAGING_PUSH,
            value,
            saveSynchronously = true
        )

    var isDisplayTestCategories: Boolean
        get() = preference.getBoolean(
            KEY_TEST_CATEGORIES, false
        )
        set(value) = save(
            preference,
            KEY_TEST_CATEGORIES,
            value,
            saveSynchronously = true
        )

    var isPreview: Boolean
        get() = preference.getBoolean(
            KEY_PREVIEW_CATEGORY, false
        )
        set(value) = save(
            preference,
            KEY_PREVIEW_CATEGORY,
            value,
            saveSynchronously = true
        )

    var isUseDemoApi: Boolean
        get() = preference.getBoolean(
            KEY_USE_DEMO_API, false
        )
        set(value) = save(
            preference,
            KEY_USE_DEMO_API,
            value,
            saveSynchronously = true
        )

    var isUseStagingApi: Boolean
        get() = preference.getBoolean(
            KEY_USE_STAGING_API, false
        )
        set(value) = save(
            preference,
            KEY_USE_STAGING_API,
            value,
            saveSynchronously = true
        )

    var isUsePianoSandbox: Boolean
        get() = preference.getBoolean(
            KEY_USE_PIANO_SANDBOX, false
        )
        set(value) = save(
            preference,
            KEY_USE_PIANO_SANDBOX,
            value,
            saveSynchronously = true
        )

    var isUseBbwTestAds: Boolean
        get() = preference.getBoolean(
            KEY_BBW_TEST_ADS, false
        )
        set(value) = save(
            preference,
            KEY_BBW_TEST_ADS,
            value,
            saveSynchronously = true
        )

    var isInterstitialAds: Boolean
        get() = preference.getBoolean(
            KEY_INTERSTITIAL_TEST_ADS, false
        )
        set(value) = save(
            preference,
            KEY_INTERSTITIAL_TEST_ADS,
            value,
            saveSynchronously = true
        )

    var isUsePianoIGR: Boolean
        get() = preference.getBoolean(
            KEY_USE_PIANO_IGR, false
        )
        set(value) = save(
            preference,
            KEY_USE_PIANO_IGR,
            value,
            saveSynchronously = true
        )

    var isForceUsePianoOverlays: Boolean
        get() = preference.getBoolean(
            KEY_FORCE_USE_PIANO_OVERLAYS, false
        )
        set(value) = save(
            preference,
            KEY_FORCE_USE_PIANO_OVERLAYS,
            value,
            saveSynchronously = true
        )

    var isUseTestUser: Boolean
        get() = preference.getBoolean(
            KEY_USE_TEST_USER, false
        )
        set(value) = save(
            preference,
            KEY_USE_TEST_USER,
            value,
            saveSynchronously = true
        )

    var isUseOIDCStaging: Boolean
        get() = preference.getBoolean(
            KEY_USE_OIDC_STAGING, false
        )
        set(value) = save(
            preference,
            KEY_USE_OIDC_STAGING,
            value,
            saveSynchronously = true
        )

    var isNowRecAdsEnabled: Boolean
        get() = preference.getBoolean(
            KEY_NOW_REC_ADS, false
        )
        set(value) = save(
            preference,
            KEY_NOW_REC_ADS,
            value,
            saveSynchronously = true
        )

    var isAdBiddingTest: Boolean
        get() = preference.getBoolean(
            KEY_AD_BIDDING_TEST, false
        )
        set(value) = save(
            preference,
            KEY_AD_BIDDING_TEST,
            value
        )

    var isNowRecAdDebugEnabled: Boolean
        get() = preference.getBoolean(
            KEY_NOW_AD_DEBUG, false
        )
        set(value) = save(
            preference,
            KEY_NOW_AD_DEBUG,
            value,
            saveSynchronously = true
        )

    /**
     * The speed is stored as its string value, and unset reads return TTSSpeed.NORMAL.value; the
     * string is not checked against the TTSSpeed values here.
     */
    var ttsSpeed: String?
        get() = preference.getString(
            KEY_TTS_SPEED, TTSSpeed.NORMAL.value
        )
        set(value) = save(
            preference,
            KEY_TTS_SPEED,
            value
        )

    /**
     * getString returns a nullable String? in Kotlin, so the elvis operator repeats the same
     * default to give the property a non-null String type.
     */
    var melsadexPlacementId: String
        get() = preference.getString(
            KEY_MELSADEX_PLACEMENT_ID, "84242"
        ) ?: "84242"
        set(value) = save(
            preference,
            KEY_MELSADEX_PLACEMENT_ID,
            value,
            saveSynchronously = true
        )

    var isForceUsePianoLogin: Boolean
        get() = preference.getBoolean(
            KEY_FORCE_USE_PIANO_LOGIN, false
        )
        set(value) = save(
            preference,
            KEY_FORCE_USE_PIANO_LOGIN,
            value,
            saveSynchronously = true
        )

    var isMyViewShowedOnFirstStart: Boolean
        get() = preference.getBoolean(
            KEY_MY_VIEW_SHOWN_ON_FIRST_RUN, false
        )
        set(value) = save(
            preference,
            KEY_MY_VIEW_SHOWN_ON_FIRST_RUN,
            value,
            saveSynchronously = true
        )

    var isUseOIDCOneLog: Boolean
        get() = preference.getBoolean(
            KEY_USE_OIDC_ONE_LOG, false
        )
        set(value) = save(
            preference, KEY_USE_OIDC_ONE_LOG, value, saveSynchronously = true
        )

    var isUseMelsadexTestAds: Boolean
        get() = preference.getBoolean(
            KEY_MELSADEX_TEST_ADS, false
        )
        set(value) = save(
            preference, KEY_MELSADEX_TEST_ADS, value, saveSynchronously = true
        )

    /**
     * Defaults to false, so the state reads as logged out until a value is saved.
     */
    var userLoggedIn: Boolean
        get() = preference.getBoolean(
            KEY_USER_LOGGED_IN, false
        )
        set(value) = save(
            preference, KEY_USER_LOGGED_IN, value
        )

    /**
     * The scope is kept as a raw Int that reads as 0 when unset; no mapping to named scopes
     * happens in this class.
     */
    var appSetAdsScope: Int
        get() = preference.getInt(
            KEY_APP_SET_SCOPE, 0
        )
        set(value) = save(
            preference, KEY_APP_SET_SCOPE, value, saveSynchronously = true
        )

    /**
     * Null until a UUID has been saved.
     */
    var appSetAdsUUID: String?
        get() = preference.getString(
            KEY_ADS_UUID, null
        )
        set(value) = save(
            preference, KEY_ADS_UUID, value
        )

    /**
     * Holds the categories as a raw JSON string, which callers must parse; null means nothing has
     * been cached.
     */
    var offlineCategoriesJson: String?
        get() = preference.getString(
            OFFLINE_CATEGORIES_JSON, null
        )
        set(value) = save(
            preference, OFFLINE_CATEGORIES_JSON, value
        )

    /**
     * Writes one value through the typed SharedPreferences.save extensions.
     */
    private fun save(
        preferences: SharedPreferences,
        key: String,
        value: Any?,
        saveSynchronously: Boolean = false
    ) = when (value) {
        is Int -> preferences.save(key, value, saveSynchronously)
        is Boolean -> preferences.save(key, value, saveSynchronously)
        is Long -> preferences.save(key, value, saveSynchronously)
        else -> preferences.save(key, value as String?, saveSynchronously)
    }

    /**
     * These strings are the names written to storage, so renaming one makes existing installs lose
     * the value saved under the old name; several lack the KEY_ prefix that their constant names
     * carry.
     */
    companion object {
        private const val KEY_CUSTOM_CLIENT_REF = "KEY_CUSTOM_CLIENT_REF"
        private const val KEY_TENANT_ID = "TENANT_ID"
        private const val KEY_USER_ID = "USER_ID"
        private const val KEY_FONT_SIZE = "SELECTED_FONT_SIZE"
        private const val KEY_AD_FREE_STATUS = "KEY_AD_FREE_STATUS"
        private const val KEY_EVENT_LOGGER_ENABLED = "KEY_EVENT_LOGGER_ENABLED"
        private const val KEY_STAGING_PUSH = "KEY_STAGING_PUSH"
        private const val KEY_TEST_CATEGORIES = "KEY_TEST_CATEGORIES"
        private const val KEY_PREVIEW_CATEGORY = "KEY_PREVIEW_CATEGORY"
        private const val KEY_USE_DEMO_API = "USE_DEMO_API"
        private const val KEY_USE_STAGING_API = "USE_STAGING_API"
        private const val KEY_USE_PIANO_SANDBOX = "USE_PIANO_SANDBOX"
        private const val KEY_BBW_TEST_ADS = "USE_BBW_TEST_ADS"
        private const val KEY_INTERSTITIAL_TEST_ADS = "KEY_INTERSTITIAL_TEST_ADS"
        private const val KEY_USE_PIANO_IGR = "USE_PIANO_IGR"
        private const val KEY_FORCE_USE_PIANO_OVERLAYS = "KEY_FORCE_USE_PIANO_OVERLAYS"
        private const val KEY_USE_OIDC_STAGING = "USE_OIDC_STAGING"
        private const val KEY_USE_TEST_USER = "KEY_USE_TEST_USER"
        private const val KEY_NOW_REC_ADS = "KEY_NOW_REC_ADS"
        private const val KEY_NOW_AD_DEBUG = "KEY_NOW_AD_DEBUG"
        private const val KEY_AD_BIDDING_TEST = "USE_AD_BIDDING_TEST"
        private const val KEY_TTS_SPEED = "KEY_TTS_SPEED"
        private const val KEY_PAYWALL_IGR = "PAYWALL_IGR"
        private const val KEY_FORCE_USE_PIANO_LOGIN = "KEY_FORCE_USE_PIANO_LOGIN"
        private const val KEY_MELSADEX_TEST_ADS = "USE_MELSADEX_TEST_ADS"
        private const val KEY_MELSADEX_PLACEMENT_ID = "KEY_MELSADEX_PLACEMENT_ID"
        private const val KEY_USE_OIDC_ONE_LOG: String = "KEY_USE_OIDC_ONE_LOG"
        private const val KEY_MY_VIEW_SHOWN_ON_FIRST_RUN: String =
            "KEY_MY_VIEW_SHOWN_ON_FIRST_RUN"
        private const val KEY_USER_LOGGED_IN: String =
            "USER_LOGGED_IN"
        private const val KEY_APP_SET_SCOPE = "KEY_APP_SET_SCOPE"
        private const val KEY_ADS_UUID = "KEY_ADS_UUID"
        /**
         * Public, unlike the other keys, so code outside this class can refer to the same stored
         * entry.
         */
        const val OFFLINE_CATEGORIES_JSON = "OFFLINE_CATEGORIES_JSON"
    }
}
