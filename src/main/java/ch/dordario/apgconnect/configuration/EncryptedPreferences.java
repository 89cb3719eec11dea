/*
 * Stores strings in a private SharedPreferences file with both key names and values AES-encrypted.
 * The constructor derives the password from the API token via hashToken, then initCiphers turns it
 * into an AES key shared by four ciphers. CBC ciphers handle values; ECB ciphers encrypt key
 * names, so a name always maps to the same Base64 entry. get reads and decrypts; SettingsWriter
 * writes through the same fields, so both must derive entry names identically.
 */
package ch.dordario.apgconnect.configuration;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import ch.dordario.apgconnect.APGSDKManager;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class EncryptedPreferences {

    /**
     * Both cipher pairs share one key from initCiphers; the ECB pair needs no IV and gives a
     * stable entry name per key.
     */
    public final Cipher encryptCipher, decryptCipher, ecbEncryptCipher, ecbDecryptCipher;
    public final SharedPreferences prefs;
    /**
     * Set only at the end of a successful constructor; get and SettingsWriter encrypt key names
     * only when it is true.
     */
    public final boolean initialized;

    /**
     * Inicializar {@link EncryptedPreferences}
     *
     * @param context : el contexto usado para abrir el archivo de {@link SharedPreferences}
     */
    public EncryptedPreferences(Context context) throws CryptoException {
        try {
            encryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            decryptCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            ecbEncryptCipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            ecbDecryptCipher = Cipher.getInstance("AES/ECB/PKCS5Padding");

            // The password is the uppercase hex SHA-1 of the API token, so a different token
            // yields different keys and different entry names.
            String password = hashToken(APGSDKManager.getAPIToken());
            initCiphers(password);

            // Open/create a shared preference confuguration file.
            prefs = context.getSharedPreferences("ch.apgsda.settings.xml", 0);

            // Reached only after ciphers and preferences are ready; any crypto failure above exits
            // through CryptoException instead.
            initialized = true;

        } catch (GeneralSecurityException e) {
            throw new CryptoException(e);
        } catch (UnsupportedEncodingException e) {
            throw new CryptoException(e);
        }
    }

    /**
     * Hashes the UTF-8 bytes with SHA-1 and renders each byte as two uppercase hex digits, giving
     * 40 characters; e.g. byte 0x0A becomes "0A" and byte -1 becomes "FF". If SHA-1 is
     * unavailable, the raw input bytes are hex-encoded instead. A null input throws at getBytes.
     */
    public static String hashToken(String input) {

        byte[] bytesOfMessage = null;

        try {
            bytesOfMessage = input.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            //Fallback en caso de que UTF-8 no existe
            bytesOfMessage = input.getBytes();
        }

        byte[] bytesOfDigest = bytesOfMessage;
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            bytesOfDigest = md.digest(bytesOfMessage);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        StringBuilder result = new StringBuilder();
        for (byte b : bytesOfDigest) {
            result.append(String.format("%02X", b));
        }
        return result.toString();
    }

    /**
     * Recibir un valor del {@link SharedPreferences} y decriptarlo
     *
     * @param key
     */
    public final String get(String key) throws CryptoException {
        // With initialization, the entry name is the Base64 (no line wrap) of the ECB-encrypted
        // key bytes.
        String storedKey = key;
        if (initialized) {
            byte[] keyBytes;
            try {
                keyBytes = key.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new CryptoException(e);
            }
            try {
                storedKey = Base64.encodeToString(ecbEncryptCipher.doFinal(keyBytes), Base64.NO_WRAP);
            } catch (Exception e) {
                throw new CryptoException(e);
            }
        }

        // An absent entry returns null, which SettingsStore.load treats as "use defaults".
        if (prefs.contains(storedKey)) {

            if (initialized) {
                byte[] keyBytes;
                try {
                    keyBytes = key.getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw new CryptoException(e);
                }
                try {
                    key = Base64.encodeToString(ecbEncryptCipher.doFinal(keyBytes), Base64.NO_WRAP);
                } catch (Exception e) {
                    throw new CryptoException(e);
                }
            }

            // The empty default is never used because contains has confirmed the entry exists.
            String value = prefs.getString(key, "");

            // Values are stored as Base64 of CBC ciphertext, so decoding and decrypting reverse
            // SettingsWriter.save.
            byte[] bytes = Base64.decode(value, Base64.NO_WRAP);

            byte[] res = null;
            try {
                // A padding or key mismatch surfaces as CryptoException rather than returning
                // garbage.
                res = decryptCipher.doFinal(bytes);
            } catch (Exception e) {
                throw new CryptoException(e);
            }

            try {
                return new String(res, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                throw new CryptoException(e);
            }
        }

        return null;
    }

    /**
     * Inicializar los Ciphers para encryptar y decryptar
     *
     * @param password : {@link String} usada para inicializar los Ciphers
     * @throws UnsupportedEncodingException
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeyException
     * @throws InvalidAlgorithmParameterException
     */
    public final void initCiphers(String password) throws UnsupportedEncodingException,
            NoSuchAlgorithmException, InvalidKeyException, InvalidAlgorithmParameterException {
        // AES has a 16-byte block, so the IV takes the first 16 bytes of the constant; the
        // constant must stay at least that long or arraycopy throws.
        byte[] iv = new byte[encryptCipher.getBlockSize()];
        final String PASSWORD_IV = "fldsjfodasjifudslfjdsaofshaufihadsf";
        System.arraycopy(PASSWORD_IV.getBytes(), 0, iv, 0, encryptCipher.getBlockSize());
        IvParameterSpec ivParams = new IvParameterSpec(iv);
        // Digest the password into the key.
        MessageDigest digester = MessageDigest.getInstance("SHA-256");
        digester.reset();
        // SHA-256 always yields 32 bytes, so the ciphers run AES with a 256-bit key.
        byte[] key = digester.digest(password.getBytes("UTF-8"));
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES/CBC/PKCS5Padding");
        encryptCipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivParams);
        decryptCipher.init(Cipher.DECRYPT_MODE, skeySpec, ivParams);
        // ECB takes no IV; only the key is shared with the CBC pair.
        ecbEncryptCipher.init(Cipher.ENCRYPT_MODE, skeySpec);
        ecbDecryptCipher.init(Cipher.DECRYPT_MODE, skeySpec);
    }

    /**
     * Unchecked wrapper, so callers such as SettingsStore need not declare crypto exceptions.
     */
    public static class CryptoException extends RuntimeException {

        public CryptoException(Throwable throwable) {
            super(throwable);
        }

    }
}
