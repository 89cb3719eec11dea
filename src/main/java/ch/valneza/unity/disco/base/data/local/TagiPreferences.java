/*
 * Stores app settings in one private SharedPreferences file. The file is opened on first use and
 * cached in mSharedPreferences, and every getter and setter goes through getSharedPreferences.
 * Getters return a fixed fallback when a key is missing: false, an empty string, or a default the
 * caller passes. Object values are handed to ObjectPreferences together with the preferences
 * instance, so that class decides how they are encoded. Writes use apply, which updates the
 * in-memory values at once and saves them to disk in the background.
 */
package ch.valneza.unity.disco.base.data.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import ch.valneza.unity.di.AppScope;

import javax.inject.Inject;

@AppScope
public class TagiPreferences {
	/**
	 * Name of the preferences file on disk. Changing it points every read at a different file,
	 * which starts out empty.
	 */
	private static final String PREFERENCES_NAME = "TagiPrefernces1";
	private Context context;
	private ObjectPreferences objectPreferences;
	private SharedPreferences mSharedPreferences;

	public final static String KEY_PAYWALL_COOKIE = "paywall_cookie";
	public final static String PAYWALL_TRACKING_ID = "kPaywallTrackingId";
	public final static String PAYWALL_SESSION_ID = "kPaywallSessionId";
	public final static String PAYWALL_USER_ID = "paywall_user_id";

	public static String KEY_IS_USER_AD_FREE = "IUAF";
	public static String KEY_IS_USER_BOUGHT_WEB_PRODUCTS = "UBWP";
	public static String KEY_USE_CUSTOM_SESSION_ID = "USE_CUSTOM_SESSION_ID";
	public static String KEY_CUSTOM_SESSION_ID = "CUSTOM_SESSION_ID";

	@Inject
	public TagiPreferences(Context context, ObjectPreferences objectPreferences) {
		this.context = context;
		this.objectPreferences = objectPreferences;
	}

	/**
	 * Removes only the session id and the cookie. The tracking id and user id keys stay in place.
	 */
	public void clearSession() {
		removeValue(PAYWALL_SESSION_ID);
		removeValue(KEY_PAYWALL_COOKIE);
	}

	public boolean getBooleanValue(String prefkey) {
		return getSharedPreferences().getBoolean(prefkey, false);
	}

	public String getCustomSessionId() {
		return getStringValue(KEY_CUSTOM_SESSION_ID);
	}

	/**
	 * Returns a boxed Long. When the key has never been written, the result is the caller's value
	 * b.
	 */
	public Long getLongValue(String prefkey, long b) {
		return getSharedPreferences().getLong(prefkey, b);
	}

	/**
	 * Reads from this class's own preferences file. Use the overload that takes a
	 * SharedPreferences to read from another file.
	 */
	public <T> T getObject(String key, Class<T> clazz) {
		return getObject(getSharedPreferences(), key, clazz);
	}

	/**
	 * Opens the file lazily, so a context must have been injected before the first read or write.
	 * Later calls reuse the same instance.
	 */
	public SharedPreferences getSharedPreferences() {
		if (mSharedPreferences == null) {
			mSharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		}
		return mSharedPreferences;
	}

	/**
	 * A missing key and a stored empty string both come back as "", so callers cannot tell them
	 * apart.
	 */
	public String getStringValue(String prefkey) {
		return getSharedPreferences().getString(prefkey, "");
	}

	public boolean isCustomSessionPaywall() {
		return getBooleanValue(KEY_USE_CUSTOM_SESSION_ID);
	}

	/**
	 * The contains check means no editor is opened or applied when there is nothing to remove.
	 */
	public void removeValue(String prefkey) {
		SharedPreferences mSharedPreferences = getSharedPreferences();
		if (mSharedPreferences.contains(prefkey)) {
			Editor prefEditor = mSharedPreferences.edit();
			prefEditor.remove(prefkey);
			prefEditor.apply();
		}
	}

	/**
	 * apply makes the new value visible to the next getBooleanValue call right away, even before
	 * it reaches disk.
	 */
	public void setBooleanValue(String prefkey, boolean prefValue) {
		Editor prefEditor = getSharedPreferences().edit();
		prefEditor.putBoolean(prefkey, prefValue);
		prefEditor.apply();
	}

	public void setCustomSessionId(String value) {
		setStringValue(KEY_CUSTOM_SESSION_ID, value);
	}

	public void setIsCustomSessionPaywall(boolean value) {
		setBooleanValue(KEY_USE_CUSTOM_SESSION_ID, value);
	}

	public void setLongValue(String prefKey, long prefVal) {
		Editor prefEditor = getSharedPreferences().edit();
		prefEditor.putLong(prefKey, prefVal);
		prefEditor.apply();
	}

	public <T> void setObject(T obj, String key, Class<T> clazz) {
		setObject(getSharedPreferences(), obj, key, clazz);
	}

	public void setStringValue(String prefkey, String prefValue) {
		Editor prefEditor = getSharedPreferences().edit();
		prefEditor.putString(prefkey, prefValue);
		prefEditor.apply();
	}

	public boolean getBooleanValue(String prefkey, boolean defaultValue) {
		return getSharedPreferences().getBoolean(prefkey, defaultValue);
	}

	/**
	 * Takes the preferences explicitly, so callers can keep objects in a file other than
	 * PREFERENCES_NAME.
	 */
	public <T> T getObject(SharedPreferences preferences, String key, Class<T> clazz) {
		return objectPreferences.getObject(preferences, key, clazz);
	}

	public String getStringValue(String prefkey, String defaultValue) {
		return getSharedPreferences().getString(prefkey, defaultValue);
	}

	public <T> void setObject(SharedPreferences preferences, T obj, String key, Class<T> clazz) {
		objectPreferences.setObject(preferences, obj, key, clazz);
	}
}
