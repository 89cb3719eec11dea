/*
 * Writes each configuration from a ConfigListProvider into EncryptedPreferences. Each config is
 * serialized to JSON and assigned a key by getPriority. The write is skipped when the decrypted
 * stored value already equals the new JSON. Otherwise the key name is ECB-encrypted and the value
 * CBC-encrypted, both Base64, matching what EncryptedPreferences.get and SettingsStore.load read
 * back. Each write is committed synchronously.
 */
package ch.dordario.apgconnect.configuration;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import ch.dordario.apgconnect.config.ConfigProvider;
import ch.dordario.apgconnect.configuration.EncryptedPreferences.CryptoException;
import ch.dordario.apgconnect.networking.ConfigListProvider;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.UnsupportedEncodingException;

public class SettingsWriter {

    public final SettingsFactory factory;

    public SettingsWriter(Context context) {
        this.factory = new SettingsFactory(context);
    }

    public void save(ConfigListProvider list) {

        EncryptedPreferences crypto = factory.crypto;

        for (ConfigProvider config : list.getConfigs()) {

            if (SettingsFactory.moshi == null) SettingsFactory.moshi = new Moshi.Builder().build();

            // The adapter is chosen from the runtime class, so each config is serialized with its
            // own fields, not ConfigProvider's.
            JsonAdapter adapter = SettingsFactory.moshi.adapter(config.getClass());

            String value = adapter.toJson(config);

            String key = null;

            // Only priorities 0 and 3 map to a key; these match SettingsStore.create.
            switch (config.getPriority()) {
                case 0:
                    key = SettingsConstants.KEY_LOCATION_SETTINGS_GPS;
                    break;
                case 3:
                    key = SettingsConstants.KEY_LOCATION_SETTINGS_KEYWORD;
                    break;
            }

            // Skip when the stored value is unchanged
            String ref = crypto.get(key);
            // Comparing plaintext JSON avoids a commit, and so a change notification, when nothing
            // changed.
            if (ref != null && ref.equals(value)) {
                continue;
            }

            // attempt to delete the key
            if (value == null) {
                // Removal needs the encrypted entry name, derived here exactly as in
                // EncryptedPreferences.get.
                SharedPreferences.Editor editor = crypto.prefs.edit();
                if (crypto.initialized) {
                    byte[] keyBytes;
                    try {
                        keyBytes = key.getBytes("UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        throw new CryptoException(e);
                    }
                    try {
                        key = Base64.encodeToString(crypto.ecbEncryptCipher.doFinal(keyBytes), Base64.NO_WRAP);
                    } catch (Exception e) {
                        throw new CryptoException(e);
                    }
                }
                editor.remove(key).commit();
                continue;
            }

            // Same ECB name derivation as EncryptedPreferences.get; if the two differ, load never
            // finds the entry.
            if (crypto.initialized) {
                byte[] keyBytes;
                try {
                    keyBytes = key.getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw new CryptoException(e);
                }
                try {
                    key = Base64.encodeToString(crypto.ecbEncryptCipher.doFinal(keyBytes), Base64.NO_WRAP);
                } catch (Exception e) {
                    throw new CryptoException(e);
                }
            }

            byte[] valueBytes;
            try {
                valueBytes = value.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new CryptoException(e);
            }
            byte[] res;
            try {
                // CBC with the IV from initCiphers; decryptCipher reverses it on read.
                res = crypto.encryptCipher.doFinal(valueBytes);
            } catch (Exception e) {
                throw new CryptoException(e);
            }
            value = Base64.encodeToString(res, Base64.NO_WRAP);
            // commit writes synchronously, and registered change listeners such as those from
            // SettingsStore.create are notified.
            crypto.prefs.edit().putString(key, value).commit();

        }

    }

}
