package ch.valneza.unity.push.data.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Locale;

import javax.inject.Inject;

import ch.valneza.unity.push.data.utils.ObjectConverter;
import ch.valneza.unity.push.di.scopes.LibraryScope;
import ch.valneza.unity.push.model.ContentUrlUrl;
import ch.valneza.unity.push.model.RemoteConfig;

/**
 * The push library's stored settings: the remote config, tokens, versions and notification style.
 * Written in Java so that callers may use both the property and the getter form.
 */
@LibraryScope
public class PushPreferenceUtils {
    private static final String KEY_CONFIG = "KEY_CONFIG";
    private static final String KEY_INITIALIZED = "KEY_INITIALIZED";
    private static final String KEY_DEFAULT_GROUPS_STATUS = "KEY_DEFAULT_GROUPS_STATUS";
    private static final String KEY_PUSH_TOKEN = "KEY_PUSH_TOKEN";
    private static final String KEY_PUSH_OLD_TOKEN = "KEY_PUSH_OLD_TOKEN";
    private static final String KEY_REGISTERED_TOKEN = "KEY_REGISTERED_TOKEN";
    private static final String KEY_APNS_REGISTERED_TOKEN = "KEY_APNS_REGISTERED_TOKEN";
    private static final String KEY_LAST_UPDATE_SUCCESS = "KEY_LAST_UPDATE_SUCCESS";
    private static final String KEY_APP_OLD_VERSION = "KEY_APP_OLD_VERSION";
    private static final String KEY_APP_LANGUAGE = "KEY_APP_LANGUAGE";
    private static final String KEY_ICON_16 = "KEY_ICON_16";
    private static final String KEY_ICON_21 = "KEY_ICON_21";
    private static final String KEY_ICON_BIG = "KEY_ICON_BIG";
    private static final String KEY_ICON_COLOR = "KEY_ICON_COLOR";
    private static final String KEY_ICON_COLOR_DARK = "KEY_ICON_COLOR_DARK";
    private static final String KEY_TITLE_COLOR = "KEY_TITLE_COLOR";
    private static final String KEY_TEXT_COLOR = "KEY_TEXT_COLOR";
    private static final String KEY_SOUND = "KEY_SOUND";
    private static final String KEY_VIBRATION = "KEY_VIBRATION";
    private static final String KEY_START_INTENT = "KEY_START_INTENT";
    private static final String KEY_START_INTENT_FLAGS = "KEY_START_INTENT_FLAGS";
    private static final String KEY_START_ACTIVITY = "KEY_START_ACTIVITY";
    private static final String KEY_HMS_SENDER_ID = "KEY_HMS_SENDER_ID";
    private static final String KEY_FIREBASE_APP_NAME = "KEY_FIREBASE_APP_NAME";
    private static final String KEY_PUSH_ENABLED = "KEY_PUSH_ENABLED";
    private static final String KEY_APP_UDID = "KEY_APP_UDID";
    private static final String KEY_STAGING = "KEY_STAGING";

    private final Context context;
    private final ObjectConverter objectConverter;
    private final SharedPreferences preference;

    @Inject
    public PushPreferenceUtils(Context context, ObjectConverter objectConverter) {
        this.context = context;
        this.objectConverter = objectConverter;
        this.preference = context.getSharedPreferences("PushPreferences", Context.MODE_PRIVATE);
    }

    // region config
    /** Null while no config was saved, or when the stored one can't be read. */
    public RemoteConfig getConfig() {
        String raw = preference.getString(KEY_CONFIG, "");
        if (raw == null || raw.isEmpty()) return null;
        return objectConverter.fromString(raw, RemoteConfig.class);
    }

    /** Stores the (already validated) config; from then on the library counts as initialized. */
    public void saveConfig(String json) {
        preference.edit().putString(KEY_CONFIG, json).putBoolean(KEY_INITIALIZED, true).apply();
    }

    public boolean getInitialized() {
        return preference.getBoolean(KEY_INITIALIZED, false);
    }

    /** The content URL of the environment chosen at init (staging or production). */
    public String getStoryUrl() {
        RemoteConfig config = getConfig();
        if (config == null) return null;
        ContentUrlUrl url = getStaging() ? config.getStagingUrl() : config.getProductionUrl();
        return url == null ? null : url.getContentUrl();
    }
    // endregion

    // region tokens
    public String getPushToken() {
        return preference.getString(KEY_PUSH_TOKEN, "");
    }

    public void setPushToken(String value) {
        preference.edit().putString(KEY_PUSH_TOKEN, value).apply();
    }

    public String getPushOldToken() {
        return preference.getString(KEY_PUSH_OLD_TOKEN, "");
    }

    public void setPushOldToken(String value) {
        preference.edit().putString(KEY_PUSH_OLD_TOKEN, value).apply();
    }

    public String getRegisteredToken() {
        return preference.getString(KEY_REGISTERED_TOKEN, "");
    }

    public void setRegisteredToken(String value) {
        preference.edit().putString(KEY_REGISTERED_TOKEN, value).apply();
    }

    public String getApnsRegisteredToken() {
        return preference.getString(KEY_APNS_REGISTERED_TOKEN, "");
    }

    public void setApnsRegisteredToken(String value) {
        preference.edit().putString(KEY_APNS_REGISTERED_TOKEN, value).apply();
    }

    /** True until a token was registered with the server for the first time. */
    public boolean isFirstTokenUpdateRequest() {
        return getRegisteredToken().isEmpty();
    }

    public boolean isLastUpdateSuccess() {
        return preference.getBoolean(KEY_LAST_UPDATE_SUCCESS, false);
    }

    public boolean getLastUpdateSuccess() {
        return isLastUpdateSuccess();
    }

    public void setLastUpdateSuccess(boolean value) {
        preference.edit().putBoolean(KEY_LAST_UPDATE_SUCCESS, value).apply();
    }
    // endregion

    // region app
    private PackageInfo packageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The version code of the running app. */
    public int getAppVersion() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    /** The app version at the last successful token registration. */
    public int getAppOldVersion() {
        return preference.getInt(KEY_APP_OLD_VERSION, 0);
    }

    public void setAppOldVersion(int value) {
        preference.edit().putInt(KEY_APP_OLD_VERSION, value).apply();
    }

    public String getAppVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public String getAppLanguage() {
        return preference.getString(KEY_APP_LANGUAGE, Locale.getDefault().getLanguage());
    }

    public void setAppLanguage(String value) {
        preference.edit().putString(KEY_APP_LANGUAGE, value).apply();
    }

    public String getAppUDID() {
        return preference.getString(KEY_APP_UDID, null);
    }

    public void setAppUDID(String value) {
        preference.edit().putString(KEY_APP_UDID, value).apply();
    }

    public boolean getPushEnabled() {
        return preference.getBoolean(KEY_PUSH_ENABLED, false);
    }

    public void setPushEnabled(boolean value) {
        preference.edit().putBoolean(KEY_PUSH_ENABLED, value).apply();
    }

    public boolean getStaging() {
        return preference.getBoolean(KEY_STAGING, false);
    }

    public void setStaging(boolean value) {
        preference.edit().putBoolean(KEY_STAGING, value).apply();
    }

    public String getHmsSenderId() {
        return preference.getString(KEY_HMS_SENDER_ID, null);
    }

    public void setHmsSenderId(String value) {
        preference.edit().putString(KEY_HMS_SENDER_ID, value).apply();
    }

    public String getFirebaseAppInstanceNameForPushes() {
        return preference.getString(KEY_FIREBASE_APP_NAME, null);
    }

    public void setFirebaseAppInstanceNameForPushes(String value) {
        preference.edit().putString(KEY_FIREBASE_APP_NAME, value).apply();
    }

    public int getDefaultPushGroupsSubscribeStatus() {
        return preference.getInt(KEY_DEFAULT_GROUPS_STATUS, 0);
    }

    public void setDefaultPushGroupsSubscribeStatus(int value) {
        preference.edit().putInt(KEY_DEFAULT_GROUPS_STATUS, value).apply();
    }
    // endregion

    // region notification
    public String getStartIntent() {
        return preference.getString(KEY_START_INTENT, null);
    }

    public void setStartIntent(String value) {
        preference.edit().putString(KEY_START_INTENT, value).apply();
    }

    public int getStartIntentFlags() {
        return preference.getInt(KEY_START_INTENT_FLAGS, 0);
    }

    public void setStartIntentFlags(int value) {
        preference.edit().putInt(KEY_START_INTENT_FLAGS, value).apply();
    }

    public String getStartActivityName() {
        return preference.getString(KEY_START_ACTIVITY, null);
    }

    public void setStartActivityName(String value) {
        preference.edit().putString(KEY_START_ACTIVITY, value).apply();
    }

    public int getIcon16() {
        return preference.getInt(KEY_ICON_16, 0);
    }

    public void setIcon16(int value) {
        preference.edit().putInt(KEY_ICON_16, value).apply();
    }

    public int getIcon21() {
        return preference.getInt(KEY_ICON_21, 0);
    }

    public void setIcon21(int value) {
        preference.edit().putInt(KEY_ICON_21, value).apply();
    }

    public int getIconBig() {
        return preference.getInt(KEY_ICON_BIG, 0);
    }

    public void setIconBig(int value) {
        preference.edit().putInt(KEY_ICON_BIG, value).apply();
    }

    public int getIconColor() {
        return preference.getInt(KEY_ICON_COLOR, 0);
    }

    public void setIconColor(int value) {
        preference.edit().putInt(KEY_ICON_COLOR, value).apply();
    }

    public int getIconColorDark() {
        return preference.getInt(KEY_ICON_COLOR_DARK, 0);
    }

    public void setIconColorDark(int value) {
        preference.edit().putInt(KEY_ICON_COLOR_DARK, value).apply();
    }

    public int getTitleColor() {
        return preference.getInt(KEY_TITLE_COLOR, 0);
    }

    public void setTitleColor(int value) {
        preference.edit().putInt(KEY_TITLE_COLOR, value).apply();
    }

    public int getTextColor() {
        return preference.getInt(KEY_TEXT_COLOR, 0);
    }

    public void setTextColor(int value) {
        preference.edit().putInt(KEY_TEXT_COLOR, value).apply();
    }

    public boolean getNotificationSound() {
        return preference.getBoolean(KEY_SOUND, true);
    }

    public void setNotificationSound(boolean value) {
        preference.edit().putBoolean(KEY_SOUND, value).apply();
    }

    public boolean getNotificationVibration() {
        return preference.getBoolean(KEY_VIBRATION, true);
    }

    public void setNotificationVibration(boolean value) {
        preference.edit().putBoolean(KEY_VIBRATION, value).apply();
    }
    // endregion
}
