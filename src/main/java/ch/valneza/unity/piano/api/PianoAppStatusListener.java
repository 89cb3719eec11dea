package ch.valneza.unity.piano.api;

/**
 * State of the app that the Piano module asks for while it builds requests and templates.
 */
public interface PianoAppStatusListener {

    boolean isDarkModeEnabled();

    /** The product id of the in-app subscription, or null without one. */
    String getCurrentSubscriptionId();

    String getGAClientId();
}
