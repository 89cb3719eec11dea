package ch.brivetro.digital.provider;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key-value storage of one module of the SDK (one name, one store), kept in the app's private
 * preferences.
 */
public class PreferencesStorageModule {
    private final SharedPreferences preferences;

    public PreferencesStorageModule(Context context, String module) {
        preferences = context.getApplicationContext().getSharedPreferences(module, Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
