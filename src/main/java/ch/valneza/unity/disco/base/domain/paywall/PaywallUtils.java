/*
 * Keeps the paywall login state: session ids, the user profile and id, a tracking id, and the
 * ad-free and web-subscriber flags, mostly stored in TagiPreferences. The profile is cached in a
 * static field that all instances share, and the user id is mirrored both in a per-instance field
 * and under the preference key "paywall_user_id". clearSession is the logout path: it wipes
 * preferences, the profile, cookies and flags, then tells listeners through
 * PaywallStateListenersUpdater. getTrackingJSONObject builds a JSON object of service, app and
 * device identifiers for paywall requests.
 */
package ch.valneza.unity.disco.base.domain.paywall;

import android.content.Context;

import ch.valneza.unity.di.ActivityScope;
import ch.valneza.unity.disco.base.data.local.CommonPreferences;
import ch.valneza.unity.disco.base.data.local.TagiPreferences;
import ch.valneza.unity.disco.base.misc.cookies.CookiesUtils;
import ch.valneza.unity.disco.base.misc.helpers.Strings;
import ch.valneza.unity.disco.base.misc.logger.DiscoFileLogger;
import ch.valneza.unity.disco.base.misc.utils.DeviceInfo;
import ch.valneza.unity.disco.base.model.UserProfile;
import ch.valneza.unity.disco.base.model.UserState;

import com.google.gson.JsonObject;

import javax.inject.Inject;

@ActivityScope
public class PaywallUtils {

    private static final String KEY_PROFILE = "profile";
    private final TagiPreferences tagiPreferences;
    private PaywallStateListenersUpdater listenersUpdater;
    private CookiesUtils cookiesUtils;
    private PaywallCredentialsProvider paywallCredentialsProvider;
    private Context context;

    /**
     * Being static, a profile loaded or set by one instance is seen by every later instance, and
     * it stays across activity scopes.
     */
    static UserProfile userProfile;
    /**
     * The per-instance copy of the user id; it is only filled by getProfile when it loads from
     * preferences, or by setProfile.
     */
    String userId;

    @Inject
    public PaywallUtils(TagiPreferences tagiPreferences, Context context, PaywallStateListenersUpdater listenersUpdater, CookiesUtils cookiesUtils, PaywallCredentialsProvider paywallCredentialsProvider) {
        this.tagiPreferences = tagiPreferences;
        this.context = context;
        this.listenersUpdater = listenersUpdater;
        this.cookiesUtils = cookiesUtils;
        this.paywallCredentialsProvider = paywallCredentialsProvider;

        // Loading the profile here writes its userId back to "paywall_user_id", so that key
        // matches the cached profile even when getProfile takes the cached path.
        UserProfile userProfile = getProfile();
        if (userProfile != null) {
            tagiPreferences.setStringValue("paywall_user_id", userProfile.userId);
        }
    }

    public void checkIsTrackingIdCookiesSet() {
        String paywallTrackingId = getPaywallTrackingId();
        // Cookies are set only once: when a tracking id is stored and the shared flag says no
        // cookie is set yet.
        if (Strings.isNotEmpty(paywallTrackingId) && !CommonPreferences.isTrackingIdSet()) {
            cookiesUtils.setTrackingIdCookies(paywallTrackingId);
        }
    }

    public void clearSession(boolean isFamilySwitched) {
        // The session id is read before clearSession wipes preferences, so the UserState passed to
        // listeners still carries the old session.
        String paywallSessionId = getSessionId();
        UserState userState = new UserState("", paywallSessionId, isFamilySwitched, null);
        tagiPreferences.clearSession();
        setProfile(null);
        cookiesUtils.clearPaywallRelatedCookies();
        userId = null;
        tagiPreferences.removeValue("paywall_user_id");
        // Listeners are told after every local store has been cleared, so anything they read back
        // sees a logged-out state.
        listenersUpdater.onLogout(userState);
        DiscoFileLogger.INSTANCE.appendLog("PaywallUtils.clearSession()");

        // Both flag setters run last; setWebSubscriberStatus also fires
        // onWebSubscriberStatusChanged, so listeners receive two events on logout.
        setWebSubscriberStatus(false);
        setIsAdFreeSubscription(false);
    }

    public String getCustomSessionId() {
        return tagiPreferences.getCustomSessionId();
    }

    public String getPaywallTrackingId() {
        return tagiPreferences.getStringValue("kPaywallTrackingId");
    }

    /**
     * The preferences are read only while the static cache is empty; userId is set only on that
     * path.
     */
    public UserProfile getProfile() {
        if (userProfile == null) {
            userProfile = tagiPreferences.getObject(KEY_PROFILE, UserProfile.class);
            if (userProfile != null) {
                userId = userProfile.userId;
            }
        }
        return userProfile;
    }

    public String getSessionId() {
        return getSessionId(tagiPreferences);
    }

    public JsonObject getTrackingJSONObject() {
        JsonObject trackingJsonObject = new JsonObject();
        trackingJsonObject.addProperty("service_id", paywallCredentialsProvider.getServicesId());
        trackingJsonObject.addProperty("app_id", context.getPackageName());
        trackingJsonObject.addProperty("device_id", DeviceInfo.getUniquePsuedoID());
        trackingJsonObject.addProperty("device_class", "smartphone");
        trackingJsonObject.addProperty("os_type", "android");
        return trackingJsonObject;
    }

    public String getUserId() {
        // If the profile is already cached from another instance, getProfile leaves userId null,
        // so the id falls back to "paywall_user_id", defaulting to "".
        if (userId == null && (getProfile() == null || userId == null)) {
            userId = tagiPreferences.getStringValue("paywall_user_id", "");
        }
        // Strings.checkNull is applied to the result before it is returned.
        return Strings.checkNull(userId);
    }

    public boolean isAdFreeSubscription() {
        return tagiPreferences.getBooleanValue(TagiPreferences.KEY_IS_USER_AD_FREE);
    }

    public boolean isUseCustomSessionId() {
        return tagiPreferences.isCustomSessionPaywall();
    }

    /**
     * Logged in requires both a profile and a non-empty "kPaywallSessionId"; note this reads that
     * key directly, even when a custom session id is in use.
     */
    public boolean isUserLoggedIn() {
        String paywallSessionId = tagiPreferences.getStringValue("kPaywallSessionId");
        return getProfile() != null && Strings.isNotEmpty(paywallSessionId);
    }

    public boolean isWebSubscriber() {
        return tagiPreferences.getBooleanValue(TagiPreferences.KEY_IS_USER_BOUGHT_WEB_PRODUCTS);
    }

    /**
     * Clearing the tracking id and the shared flag lets checkIsTrackingIdCookiesSet set cookies
     * again once a new id is stored.
     */
    public void paywallIGRConfigChanged() {
        setPaywallTrackingId("");
        CommonPreferences.setIsTrackingIdSet(false);
    }

    public void setCustomSessionId(String customSessionId) {
        tagiPreferences.setCustomSessionId(customSessionId);
    }

    public void setIsAdFreeSubscription(boolean isAdFree) {
        tagiPreferences.setBooleanValue(TagiPreferences.KEY_IS_USER_AD_FREE, isAdFree);
    }

    public void setPaywallTrackingId(String paywallTrackingId) {
        tagiPreferences.setStringValue("kPaywallTrackingId", paywallTrackingId);
    }

    /**
     * A null profile, or one with an empty id, leaves userId and "paywall_user_id" as they are;
     * only the static cache and the stored object change.
     */
    public void setProfile(UserProfile userProfile) {
        PaywallUtils.userProfile = userProfile;
        if (userProfile != null && Strings.isNotEmpty(userProfile.userId)) {
            userId = userProfile.userId;
            tagiPreferences.setStringValue("paywall_user_id", userId);
        }
        tagiPreferences.setObject(userProfile, KEY_PROFILE, UserProfile.class);
    }

    public void setSessionId(String sessionId) {
        tagiPreferences.setStringValue("kPaywallSessionId", sessionId);
    }

    public void setUseCustomSession(boolean useCustomSession) {
        tagiPreferences.setIsCustomSessionPaywall(useCustomSession);
    }

    /**
     * Every write notifies listeners, even if the value did not change.
     */
    public void setWebSubscriberStatus(boolean isWebSubscriber) {
        tagiPreferences.setBooleanValue(TagiPreferences.KEY_IS_USER_BOUGHT_WEB_PRODUCTS, isWebSubscriber);
        listenersUpdater.onWebSubscriberStatusChanged();
    }

    /**
     * Static, so it can be called without an instance; it picks the custom session id when the
     * custom-session flag is on, otherwise the stored "kPaywallSessionId".
     */
    public static String getSessionId(TagiPreferences tagiPreferences) {
        return tagiPreferences.isCustomSessionPaywall()
                ? tagiPreferences.getCustomSessionId()
                : tagiPreferences.getStringValue("kPaywallSessionId");
    }
}
