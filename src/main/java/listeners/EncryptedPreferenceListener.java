package listeners;

import android.content.SharedPreferences;
import android.util.Base64;

import ch.dordario.apgconnect.configuration.EncryptedPreferences;

import java.nio.charset.StandardCharsets;

/**
 * Watches the encrypted settings file and tells the wrapped store when its own entry changes.
 * While the ciphers are initialised the keys are stored encrypted (ECB, Base64), so the store's
 * key is encrypted the same way before comparing.
 */
public final class EncryptedPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final EncryptedPreferences crypto;
    private final ListenerWrapper wrapper;

    public EncryptedPreferenceListener(EncryptedPreferences crypto, ListenerWrapper wrapper) {
        this.crypto = crypto;
        this.wrapper = wrapper;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        String storedKey = wrapper.getKey();
        if (crypto.initialized) {
            try {
                storedKey = Base64.encodeToString(
                        crypto.ecbEncryptCipher.doFinal(storedKey.getBytes(StandardCharsets.UTF_8)),
                        Base64.NO_WRAP);
            } catch (Exception e) {
                throw new EncryptedPreferences.CryptoException(e);
            }
        }
        if (storedKey.equals(key)) {
            wrapper.onSettingsChanged();
        }
    }
}
