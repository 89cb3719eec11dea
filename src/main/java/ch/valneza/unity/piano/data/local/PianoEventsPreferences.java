package ch.valneza.unity.piano.data.local;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the last Piano events (login, logout, token refresh, overlay, purchase tracking) as short
 * log strings; an empty string means none yet.
 */
public class PianoEventsPreferences {
    private static final String KEY_LOGIN_STATE = "KEY_LOGIN_STATE";
    private static final String KEY_LOGOUT_STATE = "KEY_LOGOUT_STATE";
    private static final String KEY_REFRESH_TOKEN = "KEY_REFRESH_TOKEN";
    private static final String KEY_LAST_OVERLAY_TRACKING = "KEY_LAST_OVERLAY_TRACKING";
    private static final String KEY_LAST_PURCHASE_TRACKING = "KEY_LAST_PURCHASE_TRACKING";

    private final SharedPreferences preferences;

    public PianoEventsPreferences(Context context) {
        preferences = context.getSharedPreferences("PianoEventsPreferences", Context.MODE_PRIVATE);
    }

    private String read(String key) {
        String value = preferences.getString(key, "");
        return value == null ? "" : value;
    }

    private void write(String key, String value) {
        preferences.edit().putString(key, value == null ? "" : value).apply();
    }

    public String getLoginState() {
        return read(KEY_LOGIN_STATE);
    }

    public void setLoginState(String value) {
        write(KEY_LOGIN_STATE, value);
    }

    public String getLogoutState() {
        return read(KEY_LOGOUT_STATE);
    }

    public void setLogoutState(String value) {
        write(KEY_LOGOUT_STATE, value);
    }

    public String getRefreshToken() {
        return read(KEY_REFRESH_TOKEN);
    }

    public void setRefreshToken(String value) {
        write(KEY_REFRESH_TOKEN, value);
    }

    public String getLastOverlayTracking() {
        return read(KEY_LAST_OVERLAY_TRACKING);
    }

    public void setLastOverlayTracking(String value) {
        write(KEY_LAST_OVERLAY_TRACKING, value);
    }

    public String getLastPurchaseTracking() {
        return read(KEY_LAST_PURCHASE_TRACKING);
    }

    public void setLastPurchaseTracking(String value) {
        write(KEY_LAST_PURCHASE_TRACKING, value);
    }
}
