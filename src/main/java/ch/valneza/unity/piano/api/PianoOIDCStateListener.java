package ch.valneza.unity.piano.api;

/**
 * Tells the app about OIDC sign-in changes and answers the module's sign-in questions.
 */
public interface PianoOIDCStateListener {

    void onLogin();

    void onUserMigrated();

    void onLogout(boolean isForce, String email);

    void onOneLogRegistration();

    String getC1SessionId();

    /** True forces the OIDC flow whatever the remote config says. */
    boolean isForceOIDCActivated();
}
