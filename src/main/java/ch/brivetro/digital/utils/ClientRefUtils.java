/*
 * Builds client reference ids by hashing a device-derived id or an installation id with
 * HashUtils.md5hash. getClientRef uses the hardware serial when one can be read, while
 * getClientRefNew skips it. Both fall back to Installation.getDeviceId and then to a random UUID
 * kept in preferences.
 */
package ch.brivetro.digital.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.brivetro.digital.managers.BeagleNativePreferenceManager;

import java.util.Objects;
import java.util.UUID;

public class ClientRefUtils {

    private static final String PREFERENCE_KEY = "TDA_client_ref_key";

    @Nullable
    public static String getClientRef(Context context) {
        return HashUtils.md5hash(getUniquePsuedoID(context));
    }

    public static String getClientRefNew(Context context) {
        return HashUtils.md5hash(getUniquePsuedoIDNew(context));
    }

    @NonNull
    private static String getIdFromPreferences() {
        BeagleNativePreferenceManager BeagleNativePreferenceManager = ch.brivetro.digital.managers.BeagleNativePreferenceManager.getInstance();
        String uuid = BeagleNativePreferenceManager.getStringValue(PREFERENCE_KEY);
        // An empty or missing stored value leads to a new random UUID, saved under PREFERENCE_KEY
        // where the next call looks first.
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            BeagleNativePreferenceManager.setStringValue(PREFERENCE_KEY, uuid);
        }
        return uuid;
    }

    @SuppressWarnings("deprecation")
    @NonNull
    public static String getUniquePsuedoID(Context context) {

        // Each Build string adds one digit, its length mod 10 (a six-character BRAND adds 6), so
        // the prefix is always nine characters.
        String m_szDevIDShort = "35" +
                (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) +
                (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) +
                (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) +
                (Build.PRODUCT.length() % 10);

        try {

            // SERIAL is read reflectively. A missing field, a null value caught by requireNonNull,
            // or a denied read throws and is ignored, which leads to the fallback below.
            String serial = Objects.requireNonNull(Build.class.getField("SERIAL").get(null)).toString();
            if (!TextUtils.isEmpty(serial) && !"unknown".equals(serial)) {
                // The two hash codes become the UUID's high and low bits, so the same device
                // fields and serial give the same id.
                return new UUID(m_szDevIDShort.hashCode(), serial.hashCode()).toString();
            }

        } catch (Exception ignored) {
        }

        // No usable serial: fall back to the installation id, then to a stored random id
        String deviceId = Installation.getDeviceId(context);
        if (deviceId == null) return getIdFromPreferences();
        return deviceId;

    }

    private static String getUniquePsuedoIDNew(Context context) {
        String deviceId = Installation.getDeviceId(context);
        if (deviceId == null) return getIdFromPreferences();
        return deviceId;

    }
}
