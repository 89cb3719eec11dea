package ch.valneza.unity.piano.api;

/**
 * The app's remote config strings that the Piano module reads (JSON configs, ids, CSS). Kotlin
 * callers read them as properties.
 */
public interface PianoConfigStringsProvider {

    String getEmergencyTokenUserId();

    /** Null when no additional overlay CSS is configured. */
    String getPianoAdditionalCss();

    String getTokenAlwaysRefreshStatus();

    String getPianoFBConfigString();

    String getPianoTermIdToProductIdMap();

    String getPianoOIDCConfigString();

    String getPaywallServiceId();

    /** Only one listener is kept; it is told when the config strings changed. */
    void setOnConfigUpdatedListener(OnConfigUpdatedListener onConfigUpdatedListener);

    /** Called by the app when its remote config was loaded again. */
    void onUpdate();

    interface OnConfigUpdatedListener {
        void onConfigUpdated();
    }
}
