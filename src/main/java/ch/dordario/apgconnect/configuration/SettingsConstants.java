/*
 * Preference key names under which each configuration type is encrypted and stored.
 */
package ch.dordario.apgconnect.configuration;

public final class SettingsConstants {

    /*package*/ static final String KEY_LOCATION_SETTINGS_GPS = "gps";
    public static final String KEY_LOCATION_SETTINGS_KEYWORD = "keyword";
}
