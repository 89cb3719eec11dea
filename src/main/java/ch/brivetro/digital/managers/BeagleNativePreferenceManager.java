/*
 * Keeps SDK settings in one private SharedPreferences file, reached through a lazily created
 * singleton that takes its Context from BeagleNative on the first getInstance call. Named getters
 * and setters cover fixed keys: GPS request count, date and last update time, the debug and dev
 * flags, the opt-out flag and cookies, and neighbour apps. Generic key-based accessors share the
 * same file. Every write uses apply, which returns before the data reaches disk, except
 * setLongValueWithCommit, which uses commit. Neighbour apps are stored as a Gson JSON string and
 * parsed back into a map.
 */
package ch.brivetro.digital.managers;

import android.content.Context;
import android.content.SharedPreferences;

import ch.brivetro.digital.BeagleNative;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * PreferenceManager class is meant to provide access to the low-level Shared Preferences in order to
 * store data in a simple persistent key-value map.
 */
public class BeagleNativePreferenceManager {

    private static final String PREFERENCE_NAME = "TDA_SDK_preference";
    private final SharedPreferences sharedPreferences;
    /**
     * Volatile so that a thread taking the unlocked fast path in getInstance sees a fully built
     * instance.
     */
    private static volatile BeagleNativePreferenceManager INSTANCE;
    private static final Object object = new Object();
    private static final String KEY_GPS_REQUEST_COUNT = "TDA_SDK_KEY_GPS_REQUEST_COUNT";
    private static final String KEY_GPS_REQUEST_DATE = "TDA_SDK_KEY_GPS_REQUEST_DATE";
    private static final String KEY_GPS_LAST_UPDATE_TIME = "TDA_SDK_KEY_GPS_LAST_UPDATE_TIME";
    private static final String KEY_IS_DEBUG_SETTINGS_ACTIVATED =
            "TDA_SDK_KEY_IS_DEBUG_SETTINGS_ACTIVATED";
    private static final String KEY_IS_DEV_CONFIGURATION_ACTIVATED =
            "TDA_SDK_KEY_IS_DEV_CONFIGURATION_ACTIVATED";
    private static final String KEY_IS_OPTED_OUT = "KEY_IS_OPTED_OUT";
    private static final String KEY_COOKIES_OPTED_OUT = "KEY_COOKIES_OPTED_OUT";
    private static final String KEY_NEIGHBOUR_APPLICATIONS = "KEY_NEIGHBOUR_APPLICATIONS";

    private BeagleNativePreferenceManager(Context context) {
        sharedPreferences =
                context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Double-checked locking: once INSTANCE is set, calls return without locking, and only the
     * first callers contend for the lock. BeagleNative.getContext() must already return a usable
     * Context by then, because the constructor reads preferences from it.
     */
    public static BeagleNativePreferenceManager getInstance() {
        if (INSTANCE != null) {
            return INSTANCE;
        }
        synchronized (object) {
            if (INSTANCE == null) {
                INSTANCE =
                        new BeagleNativePreferenceManager(BeagleNative.getContext());
            }
            return INSTANCE;
        }
    }

    public boolean isDebugSettingsActivated() {
        return sharedPreferences.getBoolean(KEY_IS_DEBUG_SETTINGS_ACTIVATED, false);
    }

    public void setIsDebugSettingsActivated(boolean isActivated) {
        sharedPreferences.edit().putBoolean(KEY_IS_DEBUG_SETTINGS_ACTIVATED, isActivated).apply();
    }

    public boolean isDevConfigurationActivated() {
        return sharedPreferences.getBoolean(KEY_IS_DEV_CONFIGURATION_ACTIVATED, false);
    }

    public void setIsDevConfigurationActivated(boolean isActivated) {
        sharedPreferences.edit().putBoolean(KEY_IS_DEV_CONFIGURATION_ACTIVATED, isActivated).apply();
    }

    public String getGpsRequestDate() {
        return sharedPreferences.getString(KEY_GPS_REQUEST_DATE, "");
    }

    public void setGpsRequestDate(String date) {
        StringValue(KEY_GPS_REQUEST_DATE, date);
    }

    public int getGpsRequestCount() {
        return sharedPreferences.getInt(KEY_GPS_REQUEST_COUNT, 0);
    }

    public void setGpsRequestCount(int counter) {
        sharedPreferences.edit().putInt(KEY_GPS_REQUEST_COUNT, counter).apply();
    }

    public long getGpsUpdateLastTime() {
        // With nothing stored, the default is the current clock, so an unset value reads as "just
        // now" and is different on every call.
        return sharedPreferences.getLong(KEY_GPS_LAST_UPDATE_TIME, System.currentTimeMillis());
    }

    public void setGpsUpdateLastTime(long mLastUpdateTime) {
        sharedPreferences.edit().putLong(KEY_GPS_LAST_UPDATE_TIME, mLastUpdateTime).apply();
    }

    public String getStringValue(String key) {
        // A missing key yields an empty string, so callers cannot tell an absent value from a
        // stored empty one.
        return sharedPreferences.getString(key, "");
    }

    public void setStringValue(String key, String value) {
        StringValue(key, value);
    }

    public long getLongValue(String key, long defValue) {
        return sharedPreferences.getLong(key, defValue);
    }

    public boolean getBooleanValue(String key, boolean defValue) {
        return sharedPreferences.getBoolean(key, defValue);
    }

    public void setBooleanValue(String key, boolean value) {

        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public void setLongValueWithCommit(String key, long value) {
        // commit writes synchronously on the calling thread and returns a success flag, which is
        // discarded here; this is the one write that is on disk before the method returns.
        sharedPreferences.edit().putLong(key, value).commit();
    }

    public void setLongValue(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public boolean isOptedOut() {
        return sharedPreferences.getBoolean(KEY_IS_OPTED_OUT, false);
    }

    public void setIsOptedOut(boolean isOptedOut) {
        sharedPreferences.edit().putBoolean(KEY_IS_OPTED_OUT, isOptedOut).apply();
    }

    public void saveOptedOutCookies(String value) {
        StringValue(KEY_COOKIES_OPTED_OUT, value);
    }

    public String getOptedOutCookies() {
        return sharedPreferences.getString(KEY_COOKIES_OPTED_OUT, "");
    }

    public void saveNeighbourApps(Object obj) {
        // Any object is accepted, but getNeighbourApps reads it back as a map of strings to
        // strings, so only objects that serialize to a flat JSON object of strings round-trip.
        String json = new Gson().toJson(obj);
        StringValue(KEY_NEIGHBOUR_APPLICATIONS, json);
    }

    public HashMap<String, String> getNeighbourApps() {
        String json = sharedPreferences.getString(KEY_NEIGHBOUR_APPLICATIONS, "");
        // Before anything is saved the stored value is an empty string, and Gson returns null for
        // empty input, so callers get null rather than an empty map.
        return new Gson().fromJson(json, new TypeToken<HashMap<String, String>>() {
        }.getType());
    }

    /**
     * Shared by every string setter in this class, so all string writes go through apply.
     */
    private void StringValue(String key, String value) {
        SharedPreferences prefs = sharedPreferences;
        prefs.edit().putString(key, value).apply();
    }
}
