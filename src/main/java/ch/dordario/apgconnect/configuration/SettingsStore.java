/*
 * Typed reader for one encrypted configuration entry. create maps a numeric type to a key name and
 * config class, then registers a preference change listener that reports back through this store.
 * load decrypts the stored JSON and parses it with the shared Moshi instance, falling back to a
 * default-constructed config. The listener field is where change callbacks are delivered.
 */
package ch.dordario.apgconnect.configuration;

import com.squareup.moshi.Moshi;

import java.io.IOException;

import ch.dordario.apgconnect.config.ConfigProvider;
import ch.dordario.apgconnect.config.LocationConfig;
import ch.dordario.apgconnect.networking.RetryConfig;
import listeners.EncryptedPreferenceListener;
import listeners.ListenerWrapper;

public class SettingsStore<T extends ConfigProvider> {

    public final SettingsFactory storage;
    public String key;
    public Class<T> type;
    public SettingsListener<T> listener;

    public SettingsStore(SettingsFactory storage) {
        this.storage = storage;
    }

    /**
     * Only 0 (gps key, LocationConfig) and 3 (keyword key, RetryConfig) are accepted; any other
     * value throws before anything is registered.
     */
    public static <T extends ConfigProvider> SettingsStore<T> create(SettingsFactory storage, int int_type) {

        SettingsStore<T> store = new SettingsStore<>(storage);

        String type;

        switch (int_type) {
            case 0:
                type = SettingsConstants.KEY_LOCATION_SETTINGS_GPS;
                break;
            case 3:
                type = SettingsConstants.KEY_LOCATION_SETTINGS_KEYWORD;
                break;
            default:
                throw new RuntimeException();
        }

        store.key = type;

        // Raw Class lets one switch assign either config class to the generic type field; the
        // caller's T must match the chosen type.
        Class clazz;
        switch (int_type) {
            case 0:
                clazz = LocationConfig.class;
                break;
            case 3:
                clazz = RetryConfig.class;
                break;
            default:
                throw new RuntimeException();
        }

        store.type = clazz;

        ListenerWrapper wrapper = new ListenerWrapper(store);
        EncryptedPreferences crypto = storage.crypto;
        EncryptedPreferenceListener preferenceListener = new EncryptedPreferenceListener(crypto, wrapper);
        // Each create call registers its own listener on the shared preferences file.
        crypto.prefs.registerOnSharedPreferenceChangeListener(preferenceListener);

        return store;
    }

    public T load() {
        // Null when nothing is stored, e.g. before SettingsWriter.save has run for this key.
        String savedString = storage.crypto.get(key);
        T config = null;

        if (savedString != null) {
            try {
                if (SettingsFactory.moshi == null) SettingsFactory.moshi = new Moshi.Builder().build();
                config = SettingsFactory.moshi.adapter(type).fromJson(savedString);
            } catch (IOException exception) {
                // An IOException while parsing leaves config null, so defaults are used below.
                exception.printStackTrace();
            }
        }

        if (config == null) {
            try {
                // Requires a public no-argument constructor; failure is rethrown as a bare
                // RuntimeException.
                config = type.newInstance();
            } catch (Exception exception) {
                exception.printStackTrace();
                throw new RuntimeException();
            }
        }

        return config;
    }

    public void setListener(SettingsListener<T> listener) {
        this.listener = listener;
    }
}
