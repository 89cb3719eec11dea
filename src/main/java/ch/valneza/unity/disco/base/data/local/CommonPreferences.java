/*
 * Static accessors over one shared PreferenceUtils for app-wide settings. These cover stored pass
 * ids, times, tokens and purchase data, location-permission bookkeeping, the onboarding version, a
 * tracking flag and per-topic newsletter flags. Each getter reads one key through the shared
 * instance, and each setter writes the same constant key. The instance is built when the class
 * initializes, from the application the holder returns at that moment, and every method afterwards
 * reuses it.
 */
package ch.valneza.unity.disco.base.data.local;

import ch.valneza.unity.domain.misc.app.AppInstanceHolder;
import ch.valneza.unitysdk.data.local.preferences.PreferenceUtils;

public class CommonPreferences {
    /**
     * These strings are the stored keys, so renaming one leaves data saved under the old key
     * unread.
     */
    public static final String AD_FREE_M_PASS_ID = "s_t_4";
    public static final String AD_FREE_M_PASS_TIME = "s_t_3";
    public static final String DA_WEATHER_REQUEST = "da_weather_time";
    public static final String IS_ABO_ONBOARDING_SHOULD_BE_SHOWN = "is_abo_onboarding_should_be_shown";
    public static final String IS_LOCATION_PERMISSION_ANALYTIC_TRACKED = "is_location_permission_analytic_tracked";
    public static final String IS_LOCATION_REQUETED = "is_location_requested";
    public static final String IS_OLD_MOBILE_ABO_SUBSCRIPTION = "is_old_abo_subscription";
    public static final String IS_REMOTE_LOGIN_CAMPAIGN_DISPLAYED = "IS_REMOTE_LOGIN_CAMPAIGN_DISPLAYED";
    public static final String IS_TRACKING_ID_SET = "is_tracking_id_set";
    public static final String LOCATION_PERMISSION_GRANT_BY_USER = "location_permission_grant_by_user";
    public static final String LOCATION_REQUEST_FIRST_OPEN_TIME = "location_request_first_open_time";
    public static final String M_PASS_ID = "s_t_2";
    public static final String M_PASS_PURCHASE_JSON = "m_p_purcahse_json";
    public static final String M_PASS_PURCHASE_SIGNATURE = "m_p_purchase_signature";
    public static final String M_PASS_PURCHASE_TOKEN = "s_t_5";
    public static final String M_PASS_TIME = "s_t_1";
    public static final String ONBOARDING_VERSION = "onboarding_version";
    public static final String USER_LOGOUT_BY_SERVER = "USER_LOGOUT_BY_SERVER";
    /**
     * This static field is reassignable, but nothing in this class assigns it after
     * initialization.
     */
    private static PreferenceUtils preferenceUtils = new PreferenceUtils(AppInstanceHolder.INSTANCE.getApplication());

    public static String getAdFreeMPassId() {
        // Uses the one-argument lookup, so a missing key yields whatever that PreferenceUtils
        // overload returns. The purchase JSON and signature getters instead default to an empty
        // string.
        return preferenceUtils.getStringValue(AD_FREE_M_PASS_ID);
    }

    public static void setAdFreeMPassId(String str) {
        preferenceUtils.setStringValue(AD_FREE_M_PASS_ID, str);
    }

    public static long getAdFreeMPassTime() {
        // Returns 0 when no time has been saved.
        return preferenceUtils.getLongValue(AD_FREE_M_PASS_TIME, 0L);
    }

    public static void setAdFreeMPassTime(long j) {
        preferenceUtils.setLongValue(AD_FREE_M_PASS_TIME, j);
    }

    public static int getOnBoardingVersion() {
        // A result of 0 means no version was stored yet, or that 0 was stored.
        return preferenceUtils.getIntValue(ONBOARDING_VERSION, 0);
    }

    public static void setOnBoardingVersion(int i) {
        preferenceUtils.setIntValue(ONBOARDING_VERSION, i);
    }

    public static String getMPassPurchaseJson() {
        return preferenceUtils.getStringValue(M_PASS_PURCHASE_JSON, "");
    }

    public static void setMPassPurchaseJson(String str) {
        preferenceUtils.setStringValue(M_PASS_PURCHASE_JSON, str);
    }

    public static String getMPassPurchaseSignature() {
        return preferenceUtils.getStringValue(M_PASS_PURCHASE_SIGNATURE, "");
    }

    public static void setMPassPurchaseSignature(String str) {
        preferenceUtils.setStringValue(M_PASS_PURCHASE_SIGNATURE, str);
    }

    public static boolean isOldMobileAboSubscription() {
        return preferenceUtils.getBooleanValue(IS_OLD_MOBILE_ABO_SUBSCRIPTION);
    }

    public static void setIsOldMobileAboSubscription(boolean z) {
        preferenceUtils.setBooleanWithKey(IS_OLD_MOBILE_ABO_SUBSCRIPTION, z);
    }

    public static boolean isLocationRequested() {
        return preferenceUtils.getBooleanValue(IS_LOCATION_REQUETED);
    }

    public static void setIsLocationRequested(boolean z) {
        preferenceUtils.setBooleanWithKey(IS_LOCATION_REQUETED, z);
    }

    public static boolean getLastLocationPermissionGrantedResult() {
        return preferenceUtils.getBooleanValue(LOCATION_PERMISSION_GRANT_BY_USER);
    }

    public static void setLastLocationPermissionGrantedResult(boolean z) {
        preferenceUtils.setBooleanWithKey(LOCATION_PERMISSION_GRANT_BY_USER, z);
    }

    public static long getFirstOpenTimeForLocationPermission() {
        // Defaults to -1 rather than 0, so a missing value can be told apart from a stored time of
        // 0.
        return preferenceUtils.getLongValue(LOCATION_REQUEST_FIRST_OPEN_TIME, -1L);
    }

    public static void setFirstOpenTimeForLocationPermission(long j) {
        preferenceUtils.setLongValue(LOCATION_REQUEST_FIRST_OPEN_TIME, j);
    }

    public static boolean isShouldTrackLocationPermissionAnalytic() {
        return preferenceUtils.getBooleanValue(IS_LOCATION_PERMISSION_ANALYTIC_TRACKED);
    }

    public static void setIsShouldTrackLocationPermissionAnalytic(boolean z) {
        preferenceUtils.setBooleanWithKey(IS_LOCATION_PERMISSION_ANALYTIC_TRACKED, z);
    }

    public static boolean isAboOnBoardingAlreadyShown() {
        // Returns the boolean stored under IS_ABO_ONBOARDING_SHOULD_BE_SHOWN, the only reader of
        // that key in this class.
        return preferenceUtils.getBooleanValue(IS_ABO_ONBOARDING_SHOULD_BE_SHOWN);
    }

    public static boolean isTrackingIdSet() {
        return preferenceUtils.getBooleanValue(IS_TRACKING_ID_SET);
    }

    public static void setIsTrackingIdSet(boolean z) {
        preferenceUtils.setBooleanWithKey(IS_TRACKING_ID_SET, z);
    }

    public static String getMPassId() {
        return preferenceUtils.getStringValue(M_PASS_ID);
    }

    public static void setNewsLetterSubscribed(String str) {
        // Builds the key from a prefix plus the argument and always stores true. For example, str
        // "sports" writes true under "Newsletter_sports", and a null argument gives the key
        // "Newsletter_null".
        preferenceUtils.setBooleanWithKey("Newsletter_" + str, true);
    }

    public static void setMPassId(String str) {
        preferenceUtils.setStringValue(M_PASS_ID, str);
    }

    public static long getMPassTime() {
        // Like the ad-free time, this defaults to 0 when unset.
        return preferenceUtils.getLongValue(M_PASS_TIME, 0L);
    }

    public static void setMPassTime(long j) {
        preferenceUtils.setLongValue(M_PASS_TIME, j);
    }

    public static String getMPassToken() {
        // One-argument lookup, so a missing token yields whatever PreferenceUtils returns by
        // default.
        return preferenceUtils.getStringValue(M_PASS_PURCHASE_TOKEN);
    }

    public static void setMPassToken(String str) {
        preferenceUtils.setStringValue(M_PASS_PURCHASE_TOKEN, str);
    }
}
