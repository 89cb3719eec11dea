package ch.brivetro.digital.cmpsdk.internal.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;

import ch.brivetro.digital.utils.HashUtils;
import ch.brivetro.digital.utils.Installation;

import java.util.UUID;

/**
 * A little util class to get a UUID that should be unique for every user.
 * To generate fingerprint - MD5 hash function is using as one way hash function.
 */
public class ClientRefUtils {

    private static final String PREFERENCE_KEY = "CMP_SDK_client_ref_key";

    /**
     * Returns the MD5 hash of the device id, or of a stored random UUID when there is no device
     * id.
     */
    public static String getClientRef(final Context context) {
        return HashUtils.md5hash(getUniquePsuedoID(context));
    }

    @NonNull
    private static String getIdFromPreferences(final Context context) {
        final Context appContext = context.getApplicationContext();
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(appContext);
        String id = preferences.getString(PREFERENCE_KEY, null);

        // A missing or empty stored id is replaced with a new random UUID, which is then saved so
        // later calls return the same value.
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(PREFERENCE_KEY, id).apply();
        }
        return id;
    }

    /**
     * Returns a unique ID for each Device.
     */
    public static String getUniquePsuedoID(final Context context) {
        final String id = Installation.getDeviceId(context);
        if (id == null) {
            return getIdFromPreferences(context);
        }
        return id;
    }
}
