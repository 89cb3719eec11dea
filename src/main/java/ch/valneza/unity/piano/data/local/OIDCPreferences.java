package ch.valneza.unity.piano.data.local;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the OIDC sign-in state: refresh token, the last token response, the last user's email and
 * the last entitlement. An empty string means "none".
 */
public class OIDCPreferences {
    private static final String KEY_REFRESH_TOKEN = "KEY_REFRESH_TOKEN";
    private static final String KEY_REFRESH_TOKEN_RESPONSE = "KEY_REFRESH_TOKEN_RESPONSE";
    private static final String KEY_LAST_USER_EMAIL = "KEY_LAST_USER_EMAIL";
    private static final String KEY_C1_USER_MIGRATED = "KEY_C1_USER_MIGRATED";
    private static final String KEY_ENTITLEMENT = "KEY_ENTITLEMENT";

    private final SharedPreferences preferences;

    public OIDCPreferences(Context context) {
        preferences = context.getSharedPreferences("OIDCPreferences", Context.MODE_PRIVATE);
    }

    private String read(String key) {
        String value = preferences.getString(key, "");
        return value == null ? "" : value;
    }

    private void write(String key, String value) {
        preferences.edit().putString(key, value == null ? "" : value).apply();
    }

    public String getRefreshToken() {
        return read(KEY_REFRESH_TOKEN);
    }

    public void setRefreshToken(String value) {
        write(KEY_REFRESH_TOKEN, value);
    }

    public String getRefreshTokenResponse() {
        return read(KEY_REFRESH_TOKEN_RESPONSE);
    }

    public void setRefreshTokenResponse(String value) {
        write(KEY_REFRESH_TOKEN_RESPONSE, value);
    }

    public String getLastUserEmail() {
        return read(KEY_LAST_USER_EMAIL);
    }

    public void setLastUserEmail(String value) {
        write(KEY_LAST_USER_EMAIL, value);
    }

    public boolean isC1UserMigrated() {
        return preferences.getBoolean(KEY_C1_USER_MIGRATED, false);
    }

    public void setC1UserMigrated(boolean value) {
        preferences.edit().putBoolean(KEY_C1_USER_MIGRATED, value).apply();
    }

    public String getEntitlement() {
        return read(KEY_ENTITLEMENT);
    }

    public void setEntitlement(String value) {
        write(KEY_ENTITLEMENT, value);
    }
}
