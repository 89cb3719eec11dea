/*
 * Builds SettingsStore instances over one EncryptedPreferences, mapping LocationConfig to type 0
 * and RetryConfig to type 3.
 */
package ch.dordario.apgconnect.configuration;

import android.content.Context;

import com.squareup.moshi.Moshi;

import ch.dordario.apgconnect.config.LocationConfig;
import ch.dordario.apgconnect.networking.RetryConfig;

public class SettingsFactory {

    public final EncryptedPreferences crypto;
    /**
     * Shared Moshi instance, created on first use by SettingsStore.load or SettingsWriter.save.
     */
    public static Moshi moshi;

    public SettingsFactory(Context context) {
        this.crypto = new EncryptedPreferences(context);
    }

    public SettingsStore<LocationConfig> getLocationSettings() {
        return SettingsStore.create(this, 0);
    }

    public SettingsStore<RetryConfig> getNetworkSettings() {
        return SettingsStore.create(this, 3);
    }
}
