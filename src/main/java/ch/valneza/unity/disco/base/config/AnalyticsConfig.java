/*
 * Shared string constants: four overlay names that vary by premium or not and by anonymous or
 * logged-in state, plus one register action name.
 */
package ch.valneza.unity.disco.base.config;

public class AnalyticsConfig {
    public static final String OVERLAY_APP_ANONYMOUS_ARTICLE = "overlay-app-anonymous-article";
    public static final String OVERLAY_APP_LOGGEDIN_ARTICLE = "overlay-app-loggedin-article";
    public static final String OVERLAY_APP_PREMIUM_ANONYMOUS_ARTICLE = "overlay-app-premium-anonymous-article";
    public static final String OVERLAY_APP_PREMIUM_LOGGEDIN_ARTICLE = "overlay-app-premium-loggedin-article";
    public static final String REGISTER_ACTION = "register";
}
