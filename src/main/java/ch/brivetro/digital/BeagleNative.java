package ch.brivetro.digital;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;

import ch.brivetro.digital.audience.AudienceProvider;
import ch.brivetro.digital.cmp.CmpInitializer;
import ch.brivetro.digital.managers.AsyncManager;
import ch.brivetro.digital.managers.BeagleNativePreferenceManager;
import ch.brivetro.digital.misc.BroadcastSender;
import ch.brivetro.digital.privacy.BeagleNativePrivacyCookiesUtils;
import ch.brivetro.digital.privacy.BeagleNativePrivacyWebViewDialogProvider;
import ch.brivetro.digital.settings.SettingsActivity;
import ch.brivetro.digital.tracking.ActivityTracker;
import ch.brivetro.digital.tracking.DeviceInfo;
import ch.brivetro.digital.tracking.EventTracker;
import ch.brivetro.digital.tracking.GsonConverterFactory;
import ch.brivetro.digital.tracking.JsonConverter;
import ch.brivetro.digital.tracking.LocationTracker;
import ch.brivetro.digital.tracking.ResourceTracker;
import ch.brivetro.digital.tracking.ResourceType;
import ch.brivetro.digital.tracking.SessionManager;
import ch.brivetro.digital.tracking.configuration.LocationConfiguration;
import ch.brivetro.digital.tracking.helpers.AuthHelper;
import ch.brivetro.digital.tracking.helpers.ConsentChecker;
import ch.brivetro.digital.tracking.helpers.OptInOutHelper;
import ch.brivetro.digital.tracking.helpers.SwitchSdkConfigurationHelper;
import ch.brivetro.digital.tracking.helpers.TrackInitSdkHelper;
import ch.brivetro.digital.utils.ApplicationStateUtils;
import ch.brivetro.digital.utils.BeagleNativeLoggerOverlay;
import ch.brivetro.digital.utils.ClientRefUtils;
import ch.brivetro.digital.utils.DeviceInfoUtil;
import ch.brivetro.digital.utils.IUniversalIdUtils;
import ch.brivetro.digital.utils.LogUtils;
import ch.brivetro.digital.utils.NeighboursManager;
import ch.brivetro.digital.utils.NeighboursManagerImpl;
import ch.brivetro.digital.utils.UniversalIdUtils;
import ch.brivetro.digital.utils.UrlUtils;
import ch.brivetro.digital.utils.Utils;

import com.melrefen.analytics.IAnalyticsSdk;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * <p>This is the main entry point for the BeagleNative Android Tracker
 * library.</p>
 * <p>
 * <p>Call {@link #initialize} before using any other tracking method.</p>
 */
public class BeagleNative {
    private static final String LOGGED_IN_USER_ID = "ch.brivetro.digital.tracking.loggedInUserId";
    public static final String SDK_DEFAULT_ENDPOINT = "default";
    public static String TAG = BeagleNative.class.getSimpleName();
    private static SwitchSdkConfigurationHelper switchSdkConfigurationHelper = SwitchSdkConfigurationHelper.INSTANCE;

    public enum Environment {
        PROD,
        DEV;
    }

    private static BroadcastSender broadcastSender;
    private static volatile String appId;
    private static ApplicationStateUtils applicationStateUtils = ApplicationStateUtils.getInstance();
    private static Context context;
    private static volatile String sdkBaseUrl;
    private static volatile String sdkDevBaseUrl;
    private static ConsentChecker consentChecker;
    private static String clientRef = "";

    private static volatile BeagleNativeSettings connectSdkSettings;
    private static boolean initialized;
    private static LocationTracker locationTracker;
    @SuppressLint("StaticFieldLeak")
    private static BeagleNativeLoggerOverlay loggerOverlay;
    @SuppressLint("StaticFieldLeak")
    private static BeagleNativePrivacyWebViewDialogProvider beagleNativePrivacyWebViewDialogProvider;
    private static ResourceTracker resourceTracker;
    private static Map<String, EventTracker> eventTrackerMap = new HashMap<>();
    private static JsonConverter.Factory jsonConverterFactory = new GsonConverterFactory();
    private static boolean isLogInitCallFailed = false;

    /**
     * Creates the settings object only once and requires initialize() to have run. The listener is
     * registered before initSettings() so that a settings update during that call is not missed.
     * When a settings update arrives after an initSdk attempt has failed, the listener retries it.
     */
    private synchronized static void initSdkSettingsIfNeeded() {
        sdkInitialized(); // make sure SDK is init;
        if (connectSdkSettings == null) {
            connectSdkSettings = BeagleNativeSettings.getInstance();
            // Add a callback that gets triggered in case the SDK updated the settings
            connectSdkSettings.addListener(() -> {
                // The flag is cleared before retrying. If the retry fails again, logInitSdk sets
                // it back to true and the next settings update retries once more.
                if (isLogInitCallFailed) {
                    isLogInitCallFailed = false;
                    logInitSdk();
                }
            });
            connectSdkSettings.initSettings();
        }
    }

    private static OptInOutHelper optInOutHelper;

    private static AuthHelper authHelper;

    private static String gaClientId;

    private static Boolean loggingEnabled;

    private static String userId = null;

    /**
     * Requires initialize() to have run. The tracker is built from consentChecker and
     * optInOutHelper, so both must already be assigned; initialize() sets them before calling
     * this.
     */
    private static synchronized void initLocationTrackerIfNeeded() {
        sdkInitialized(); // make sure SDK is init;
        if (locationTracker == null) {
            locationTracker = new LocationTracker(LocationConfiguration.getInstance().getLocationConfig(), consentChecker, optInOutHelper);
        }
    }

    private static AudienceProvider audienceProvider;
    private static CmpInitializer cmpInitializer;

    /**
     * Initialize BeagleNative Android Tracker with the default production and dev endpoints.
     *
     * @param context       Application context needed for Android resources
     *                      and BeagleNative Android Tracker
     * @param applicationId the applicationId to point to your BeagleNative application
     * @throws BrivetroException
     */
    public synchronized static void initialize(@NonNull Context context, @NonNull String applicationId) {
        // The dev URL is set and checked before the production initialize runs, so it is already
        // in place when that call loads settings and switchConfigurationSettings() later needs it.
        setSdkDevBaseUrl(context.getString(R.string.brivetro_sdk_dev_base_url));
        initialize(context, applicationId, context.getString(R.string.brivetro_sdk_base_url));
    }

    /**
     * Initialize BeagleNative Android Tracker with a custom production endpoint.
     *
     * @param context            Application context needed for Android resources
     *                           and BeagleNative Android Tracker
     * @param applicationId      the applicationId to point to your BeagleNative application
     * @param customizedEndpoint points to a specific SDK-Endpoint for production environment
     * @throws BrivetroException
     */
    public synchronized static void initialize(@NonNull Context context, @NonNull String applicationId, @NonNull String customizedEndpoint) {
        // The endpoint is checked before any static state is assigned.
        UrlUtils.checkConfigurationUrl(customizedEndpoint);
        // Logging defaults to off at initialize unless enableLogging() was called earlier. Before
        // this point isLoggingEnabled() reports true.
        if(loggingEnabled == null)
            loggingEnabled = false;

        final ConsentChecker consentChecker = new ConsentChecker(context.getApplicationContext());
        audienceProvider = new AudienceProvider(context.getApplicationContext());
        BeagleNative.consentChecker = consentChecker;
        optInOutHelper = new OptInOutHelper(eventTrackerMap, consentChecker);

        BeagleNative.context = context;

        appId = applicationId;
        sdkBaseUrl = customizedEndpoint;
        broadcastSender = new BroadcastSender((Application) (context.getApplicationContext()));
        // Registers the listener that flushes every event tracker when the app moves to the
        // background.
        applicationStateUtils.addListener(applicationStateListener);
        clientRef = ClientRefUtils.getClientRefNew(context);

        authHelper = new AuthHelper(context.getApplicationContext());
        // Restores the logged-in user id stored by setLoggedInUserId(), so it survives restarts
        // until logout() removes it.
        userId = PreferenceManager.getDefaultSharedPreferences(context).getString(LOGGED_IN_USER_ID, null);

        authHelper = new AuthHelper(context.getApplicationContext());

        // A client id given through setGaClientId() before initialize is kept. Otherwise it is
        // read from the analytics SDK, but only when that dependency is on the classpath.
        if (gaClientId == null && Utils.isDependencyPresent("com.melrefen.ILoggerOverlay")) {
            gaClientId = IAnalyticsSdk.Companion.getInstance(context).getGaClientId();
        }

        // This must be set before the ResourceTracker is built. getEventTracker() calls
        // sdkInitialized(), which throws while this is false. The same applies to
        // initSdkSettingsIfNeeded() and initLocationTrackerIfNeeded() below.
        initialized = true;
        loggerOverlay = new BeagleNativeLoggerOverlay();
        resourceTracker = new ResourceTracker(applicationStateUtils,
                getEventTracker(),
                BeagleNativePreferenceManager.getInstance(),
                AsyncManager.getInstance(),
                loggerOverlay);
        beagleNativePrivacyWebViewDialogProvider = new BeagleNativePrivacyWebViewDialogProvider();

        // Accessing the instance makes sure the init-tracking helper is loaded.
        TrackInitSdkHelper trackInitSdkHelper = TrackInitSdkHelper.INSTANCE;
        // The universal id fetch is started here. Its listener sends the initSdk event once the
        // fetch completes and then unregisters itself.
        UniversalIdUtils.getInstance().fetchUniversalId();
        UniversalIdUtils.getInstance().addListener(fetchCompletedListener);
        NeighboursManagerImpl.getInstance().addListener(fetchNeighboursListener);

        // Activity tracking receives the application context, so it is not tied to a single
        // Activity.
        startActivityTracking((Application) (context.getApplicationContext()));
        cmpInitializer = new CmpInitializer(context.getApplicationContext());
        initSdkSettingsIfNeeded();
        initLocationTrackerIfNeeded();

        // A null or empty application id throws BrivetroException. By this point the other static
        // state has already been assigned and initialized is true.
        if (TextUtils.isEmpty(appId)) {
            throw new BrivetroException("Application id is null or empty: please set it on in the " + "initialize call.\n");
        }
    }

    /**
     * Removes itself on the first completion, so a later universal id fetch does not send initSdk
     * again.
     */
    private static IUniversalIdUtils.OnFetchCompletedListener fetchCompletedListener = new IUniversalIdUtils.OnFetchCompletedListener() {
        @Override
        public void onFetchCompleted(String universalId) {
            UniversalIdUtils.getInstance().removeListener(fetchCompletedListener);

            logInitSdk();
        }
    };

    /**
     * Only unregisters itself after the first neighbours fetch. The fetched maps are read later by
     * logInitSdk.
     */
    private static NeighboursManager.OnFetchNeighboursListener fetchNeighboursListener = new NeighboursManager.OnFetchNeighboursListener() {
        @Override
        public void onFetchNeighboursCompleted(Map<String, String> neighbours) {
            NeighboursManagerImpl.getInstance().removeListener(fetchNeighboursListener);
        }
    };

    private static final ApplicationStateUtils.ApplicationStateListener applicationStateListener =
            new ApplicationStateUtils.ApplicationStateListener() {
                @Override
                public void onMoveToForeground() {
                    //do nothing
                }

                @Override
                public void onMoveToBackground() {
                    // Sends any queued events of every endpoint when the app goes to the
                    // background.
                    flush();
                }
            };

    /**
     * Get the id for this BeagleNative Android Tracker application. The Id is
     * specific to the BeagleNative Tracker's config specified at the
     * initialize call.
     *
     * @return the app ID
     */
    public static String getApplicationId() {
        sdkInitialized();
        return appId;
    }

    /**
     * Get the id for Android for this BeagleNative Android Tracker application. The Id is
     * specific to the BeagleNative Tracker's config specified at the
     * initialize call.
     *
     * @return the app ID
     */
    public static String getApplicationIdAndroid() {
        // The application id plus a fixed suffix, e.g. "news" becomes "news-android". Locale.US
        // keeps the formatting independent of the device locale.
        return String.format(Locale.US, "%s-android", getApplicationId());
    }

    /**
     * Retrieve audiences for a page
     *
     * @param pageId           the page to retrieve the audiences for
     * @param audienceCallback receives the result
     * @throws BrivetroException
     */
    public static void getAudiences(@NonNull String pageId,
                                    @NonNull AudienceProvider.AudienceCallback audienceCallback) {
        BeagleNative.sdkInitialized();
        audienceProvider.getAudiences(pageId, audienceCallback);
    }

    /**
     * Get the {@link Context} for this BeagleNative Android Tracker.
     *
     * @return the app context
     */
    public static Context getContext() {
        sdkInitialized();
        return context;
    }

    /**
     * Get the resource identifier for this Android app.
     *
     * @return The string that uniquely identifies your app
     */
    public static String getClientRef() {
        sdkInitialized();
        return clientRef;
    }


    /**
     * Returns the event tracker for the default endpoint. The event tracker for a certain endpoint is only created once.
     * It is possible to switch the endpoint from which the SDK fetches the data using the method {@link #setEnvironment(Environment)}.
     * This means the data that is tracked during the runtime of the app is not necessarily tracked at the same endpoint.
     *
     * @return Returns the event tracker for the default endpoint
     */
    public static EventTracker getEventTracker() {
        return getEventTracker(SDK_DEFAULT_ENDPOINT);
    }

    @Nullable
    public static String getGaClientId() {
        return gaClientId;
    }

    public static boolean hasConsent() {
        return consentChecker.getHasConsent();
    }

    /**
     * Keeps one tracker per key, created on first use and never removed. Synchronized so
     * concurrent callers get the same instance. flush() and optOut() act on every tracker in this
     * map.
     */
    public static synchronized EventTracker getEventTracker(String applicationId) {
        BeagleNative.sdkInitialized();
        EventTracker tracker = eventTrackerMap.get(applicationId);
        if (tracker == null) {
            tracker = new EventTracker(applicationId);
            eventTrackerMap.put(applicationId, tracker);
        }
        return tracker;
    }


    public static String getRpcsEndpointUrl(String endpoint) {
        initSdkSettingsIfNeeded();
        return connectSdkSettings.getRpcEndpointUrl(endpoint);
    }

    public static String getSdkBaseUrl() {
        return sdkBaseUrl;
    }

    public static String getSdkDevBaseUrl() {
        return sdkDevBaseUrl;
    }

    public static Environment getEnvironment(){
        return switchSdkConfigurationHelper.getEnvironment();
    }

    public static String getEndpointUrl(String endpointName) {
        initSdkSettingsIfNeeded();
        return connectSdkSettings.getEndpointUrl(endpointName);
    }

    public static String getEndpointUrl(String endpoint, String eventName) {
        initSdkSettingsIfNeeded();
        return connectSdkSettings.getEndpointUrl(endpoint, eventName);
    }

    static public JsonConverter.Factory getJsonConverterFactory() {
        return jsonConverterFactory;
    }

    public static long getAppSessionTimeout() {
        return SessionManager.getInstance().getAppSessionTimeout();
    }

    /**
     * Tracks the initSdk event on a background thread.
     */
    public static void logInitSdk() {
        // Runs on the shared AsyncTask thread pool so the device and neighbour lookups stay off
        // the caller's thread. Any exception is caught and sets isLogInitCallFailed, which lets
        // the settings listener retry the event later.
        Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
        FutureTask<Void> future = new FutureTask<Void>(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                try {
                    EventTracker eventTracker = getEventTracker(SDK_DEFAULT_ENDPOINT);

                    Map<String, Object> deviceInfo = DeviceInfo.getDeviceInfoParams(DeviceInfoUtil.getDeviceInfo(getContext()), null);

                    Map<String, String> neighboursInstalled = NeighboursManagerImpl.getInstance().getNeighboursApplication();

                    Map<String, String> newNeighboursInstalled = NeighboursManagerImpl.getInstance().getNewNeighboursApplication();

                    Map<String, String> removedNeighboursInstalled = NeighboursManagerImpl.getInstance().getRemovedNeighboursApplication();

                    boolean isDebugMode = BeagleNativePreferenceManager.getInstance().isDevConfigurationActivated();
                    // Reports the configuration URL that matches the stored dev/production switch.
                    // In debug mode this is the dev URL set by setSdkDevBaseUrl().
                    String configUrl = isDebugMode ? sdkDevBaseUrl : sdkBaseUrl;

                    deviceInfo.put("ConfigUrl", configUrl);
                    deviceInfo.put("sdkMode", isDebugMode ? "debug" : "production");

                    // Empty neighbour maps are left out of the event rather than sent as empty
                    // values.
                    if(!neighboursInstalled.isEmpty()) {
                        deviceInfo.put("neighbourApps", neighboursInstalled);
                    }
                    if(!newNeighboursInstalled.isEmpty()) {
                        deviceInfo.put("newNeighbours", newNeighboursInstalled);
                    }
                    if(!removedNeighboursInstalled.isEmpty()) {
                        deviceInfo.put("removedNeighbours", removedNeighboursInstalled);
                    }

                    // LinkedHashSet keeps the topics in insertion order.
                    Set<String> topics = new LinkedHashSet<>();
                    topics.add("appVersion");
                    topics.add("gaCid");

                    eventTracker.trackEvent("initSdk", deviceInfo, topics);
                    eventTracker.flush();

                    String endpointUrl = getEndpointUrl(BeagleNative.SDK_DEFAULT_ENDPOINT, "initSdk");
                    // A missing endpoint is printed as the text "null" in the log line.
                    endpointUrl = endpointUrl == null ? "null" : endpointUrl;
                    LogUtils.info(TAG, "Great! You successfully integrated BeagleNative SDK version " + null
                            + " for the app " + appId + " and just sent your first event \"initSdk\" to \"" + endpointUrl + " config endpoint" + " = " + configUrl);
                } catch (Exception e) {
                    isLogInitCallFailed = true;
                    LogUtils.error(TAG, "Error log initSdk event", e);
                }
                return null;
            }
        });

        executor.execute(future);
    }

    public static void setEnvironment(Environment environment) {
        Environment oldEnv = switchSdkConfigurationHelper.getEnvironment();
        switchSdkConfigurationHelper.setEnvironment(environment);

        // Settings are reloaded only when the environment actually changes after initialize.
        // Before initialize, only the new value is stored.
        if (initialized && oldEnv != environment) {
            BeagleNativeSettings.getInstance().initSettings();
        }
    }

    /**
     * The URL is checked before it is stored, so an invalid value does not replace the current
     * one.
     */
    public static void setSdkDevBaseUrl(String sdkDevBaseUrl) {
        UrlUtils.checkConfigurationUrl(sdkDevBaseUrl);

        BeagleNative.sdkDevBaseUrl = sdkDevBaseUrl;
    }

    /**
     * Set the resource identifier for this Application, which could be any
     * unique string identifying the specific App such as its Android
     * identifier or a globally unique identifier provided by the vendor.
     *
     * @param clientRef The string that uniquely identifies the app
     */
    public static void setClientRef(@NonNull String clientRef) {
        sdkInitialized();
        BeagleNative.clientRef = clientRef;
    }

    public static void setCmpInitializedListener(CmpInitializer.CmpInitializedListener listener)
    {
        sdkInitialized();
        cmpInitializer.setCmpInitializedListener(listener);
    }

    /**
     * <p>Set a specific log level for the logging done by BeagleNative Android Tracker.</p>
     *
     * @param logLevel Valid values are in Android's Log class
     */
    public static void setLogLvl(int logLevel) {
        LogUtils.setLogLvl(logLevel);
    }

    /**
     * Stores the id of the logged in user.
     *
     * @param userId   id of the logged in user
     * @param logEvent whether a "loggedIn" event should be tracked
     */
    public static void setLoggedInUserId(@NonNull String userId, boolean logEvent) {
        BeagleNative.userId = userId;

        // apply() writes the preference asynchronously; the in-memory userId is already updated
        // above.
        PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putString(LOGGED_IN_USER_ID, userId).apply();

        // The "loggedIn" event carries no parameters of its own, only the "userId" topic.
        if (logEvent) {
            Set<String> topics = new LinkedHashSet<>();
            topics.add("userId");
            BeagleNative.getEventTracker().trackEvent("loggedIn", null, topics);
        }
    }

    /**
     * Set the Google Analytics client id.
     *
     * @param gaClientId the client id
     */
    public static void setGaClientId(String gaClientId) {
        BeagleNative.gaClientId = gaClientId;
    }

    public static void setUniversalId(String uid) {
        BeagleNative.sdkInitialized();
        UniversalIdUtils.getInstance().setUniversalId(uid);
    }

    public static void setJsonConverterFactory(JsonConverter.Factory factory) {
        jsonConverterFactory = factory;
    }

    public static void setAppSessionTimeout(long timeout) {
        SessionManager.getInstance().setAppSessionTimeout(timeout);
    }

    public static void startResourceTimeSpentTimer() {
        BeagleNative.sdkInitialized();
        resourceTracker.startTimer();
    }

    public static void stopResourceTimeSpentTimer() {
        BeagleNative.sdkInitialized();
        resourceTracker.stopTimer();
    }

    /**
     * Enable/disable logging by BeagleNative Android Tracker.
     *
     * @param enableLogging
     */
    public static void enableLogging(boolean enableLogging) {
        BeagleNative.loggingEnabled = enableLogging;
    }

    public static void clearAudienceCache() {
        BeagleNative.sdkInitialized();
        audienceProvider.clearCache();
    }

    public static void startActivityTracking(Application context) {
        BeagleNative.context = context;
        EventTracker.enableActivityTracking(context);
    }

    public static void stopActivityTracking(Application context) {
        BeagleNative.context = context;
        EventTracker.disableActivityTracking(context);
    }

    /**
     * Returns true while the value is unset, which is the case only before initialize and before
     * any enableLogging() call.
     */
    public static boolean isLoggingEnabled() {
        if(loggingEnabled == null)
            return true;

        return loggingEnabled;
    }

    /**
     * check if the single parameter is whitelisted from the sdk settings
     *
     * @param param key of the parameter to check
     * @return true if the parameter is whitelisted else false
     */
    public static boolean isWhitelisted(String param) {
        initSdkSettingsIfNeeded();
        return connectSdkSettings.isWhitelisted(param);
    }

    /**
     * Checks whether the key should be sent into BeagleNative. Key can be send only if it's whitelisted or it is passed by user
     * @param param parameter key
     * @param passedParams set of keys passed by user
     * @return true if parameter key is whitelisted or passed by user
     */
    public static boolean shouldParameterBeAdded(String param, @Nullable Set<String> passedParams) {
        // True when the key is whitelisted in the settings or explicitly passed by the caller.
        // With null passedParams only the whitelist decides.
        if (isWhitelisted(param)) return true;
        else return !isWhitelisted(param) && passedParams != null && passedParams.contains(param);
    }

    public static void openResource(@NonNull String resourceType, @NonNull String resourceId,
                                    @NonNull Map<String, Object> parameterDefinitions) {
        BeagleNative.sdkInitialized();
        resourceTracker.openResource(resourceType, resourceId, parameterDefinitions);
    }

    public static void openResource(@NonNull ResourceType type, @NonNull String resourceId,
                                    @NonNull Map<String, Object> parameterDefinitions) {
        BeagleNative.sdkInitialized();
        resourceTracker.openResource(type, resourceId, parameterDefinitions);
    }

    public static void enableLocationTracking() {
        BeagleNative.initLocationTrackerIfNeeded();
        locationTracker.enableLocationTracking();
    }

    public static boolean isLocationTrackingEnabled() {
        BeagleNative.initLocationTrackerIfNeeded();
        return locationTracker.isLocationTrackingEnabled();
    }

    public static void disableLocationTracking() {
        BeagleNative.initLocationTrackerIfNeeded();
        locationTracker.disableLocationTracking();
    }

    @Nullable
    public static String getLoggedInUserId() {
        return userId;
    }

    /**
     * Flushes the tracker of every endpoint created so far, not only the default one.
     */
    public static void flush() {
        BeagleNative.sdkInitialized();
        for (String applicationId : eventTrackerMap.keySet()) {
            EventTracker tracker = eventTrackerMap.get(applicationId);
            if (tracker != null) {
                tracker.flush();
            }
        }
    }

    /**
     * Removes both the stored and the in-memory user id; no event is tracked.
     */
    public static void logout() {
        PreferenceManager.getDefaultSharedPreferences(getContext()).edit().remove(LOGGED_IN_USER_ID).apply();
        userId = null;
    }

    /**
     * Tracking requires both: not opted out and consent given.
     */
    public static boolean canTrack() {
        return !isOptedOut() && hasConsent();
    }

    public static boolean isInitialized() {
        return initialized!=false;
    }

    public static void sdkInitialized() {
        if (!isInitialized()) {
            throw new BrivetroException("The SDK has not been initialized, make sure to call BeagleNative.sdkInitialize() first.");
        }
    }

    /**
     * Opt in to Tracking
     */
    public static void optIn() {

        // The stored flag is cleared first, then each component is opted in. locationTracker is
        // used directly, so initialize() must have run.
        BeagleNativePreferenceManager.getInstance().setIsOptedOut(false);
        ActivityTracker.getInstance().optIn();
        locationTracker.optIn();
        optInOutHelper.optIn();
    }


    /**
     * Checks whether the SDK is opted out. SDK is opted out when {@link BeagleNative#optOut()} is called.
     *
     * @return True if SDK is opted out, false otherwise
     */
    public static boolean isOptedOut() {

        return BeagleNativePreferenceManager.getInstance().isOptedOut();
    }

    /**
     * Opt out of Tracking. Pending events are discarded and an "optOut" event is sent.
     */
    public static void optOut() {


        // Queued events of every endpoint are discarded first, so the optOut event is the only one
        // flushed afterwards.
        for(String applicationId : eventTrackerMap.keySet()) {
            EventTracker tracker = eventTrackerMap.get(applicationId);
            if(tracker != null) {
                tracker.discardAllEvents();
            }
        }
        BeagleNative.getEventTracker().trackEvent("optOut", null, null);
        BeagleNative.getEventTracker().flush();

        // The opt-out flag is stored only after the optOut event has been tracked and flushed.
        BeagleNativePreferenceManager.getInstance().setIsOptedOut(true);
        ActivityTracker.getInstance().optOut();
        locationTracker.optOut();
    }

    public static void showPrivacyWebView(FragmentManager fragmentManager, String url, @Nullable String title, @Nullable Function0<Unit> onPageLoadingFinished) {
        beagleNativePrivacyWebViewDialogProvider.showWebView(fragmentManager, url, title, onPageLoadingFinished);
    }

    public static void updatedWebViewConfiguration(WebView webView) {
        BeagleNativePrivacyCookiesUtils.INSTANCE.setCookie(webView);
    }

    public static void updatedWebViewConfiguration(WebView webView, String cookieHostname) {
        BeagleNativePrivacyCookiesUtils.INSTANCE.setCookie(webView, cookieHostname);
    }

    public static boolean isDevConfigurationActivated() {
        return switchSdkConfigurationHelper.isDevConfigurationActivated();
    }

    public static boolean isDevConfigurationSettingsActivated() {
        BeagleNative.sdkInitialized();
        return BeagleNativePreferenceManager.getInstance().isDevConfigurationActivated();
    }

    /**
     * This function call will immediately show the settings activity with a button to switch to the production or dev endpoint.
     * NOTE: This will not enable/disable test mode. You need to call enableLogging(true) for that.
     *
     * @param context reference to android context
     */

    public static void showDebugUi(@NonNull Context context) {
        BeagleNative.sdkInitialized();

        Intent settingsIntent = new Intent(context, SettingsActivity.class);
        context.startActivity(settingsIntent);
    }

    /**
     * This function call will switch to the production or dev endpoint.
     * NOTE: This will not enable/disable test mode. You need to call enableLogging(true) for that.
     */

    public static void switchConfigurationSettings() {
        BeagleNative.sdkInitialized();
        // Switching is refused when no dev URL has been set, since the dev side would have no
        // endpoint.
        if(sdkDevBaseUrl == null)
            throw new IllegalStateException("sdkDevBaseUrl must not be null");

        // Toggles the stored dev/production choice, then reloads the settings so the new endpoint
        // takes effect.
        BeagleNativePreferenceManager.getInstance().setIsDevConfigurationActivated(!BeagleNativePreferenceManager.getInstance().isDevConfigurationActivated());
        BeagleNativeSettings.getInstance().initSettings();
    }

    public static boolean isDebugSettingsActivated() {
        BeagleNative.sdkInitialized();
        return BeagleNativePreferenceManager.getInstance().isDebugSettingsActivated();
    }

    public static BeagleNativeLoggerOverlay getLoggerOverlay() {
        BeagleNative.sdkInitialized();
        return loggerOverlay;
    }

}
