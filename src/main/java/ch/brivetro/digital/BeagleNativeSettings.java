/*
 * Loads the SDK settings JSON, applies it and answers lookups against it. initSettings first
 * applies the copy cached in default SharedPreferences. It then fetches a fresh copy on a pool
 * thread, over OkHttp and through Retry, caches it, parses it with Gson into a
 * ConnectSdkSettingsModel and notifies the listeners. The request first targets an app-specific
 * path; a 404 sets a static flag that makes the URL builder fall back to the shared path for one
 * more fetch. A successful parse flags each registered Configuration for refresh, and the
 * endpoint, RPC and whitelist lookups read whatever model is current.
 */
package ch.brivetro.digital;

import android.content.SharedPreferences;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.VisibleForTesting;

import ch.brivetro.digital.managers.BeagleNativePreferenceManager;
import ch.brivetro.digital.models.ConnectSdkSettingsModel;
import ch.brivetro.digital.network.OkHttpProvider;
import ch.brivetro.digital.network.retry.Retry;
import ch.brivetro.digital.tracking.configuration.BatchingConfiguration;
import ch.brivetro.digital.tracking.configuration.Configuration;
import ch.brivetro.digital.tracking.configuration.LocationConfiguration;
import ch.brivetro.digital.tracking.configuration.TrackingConfiguration;
import ch.brivetro.digital.utils.LogUtils;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;

import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.Request;
import okhttp3.Response;

public class BeagleNativeSettings {
    private static final String TAG = "BeagleNativeSettings";
    private static final String PREFERENCES_KEY_SETTINGS_SDK = "ch.brivetro.digital.TDASettings";
    private static final String DEFAULT_SETTINGS_PATH = "%s://%s/mobile/settings/sdk.json";
    private static final String APP_SPECIFIC_SETTINGS_PATH_PLACEHOLDER = "%s://%s/mobile/settings/%s/sdk.json";
    /**
     * Set by a 404 in performNetworkCall and cleared by initSettings; while it is true,
     * getConfigurationUrl builds the shared path without the app id.
     */
    private static boolean isNotFoundAppSpecificConfig;
    /**
     * When non-empty, this replaces the scheme parsed from the base URL; it changes only through
     * setScheme.
     */
    private static String SCHEME = "";
    /**
     * Volatile so that the unlocked first check in getInstance sees a fully built instance.
     */
    private static volatile BeagleNativeSettings instance = null;
    private final Gson gson = new Gson();
    /**
     * update replaces this whole on the background thread, and readers on other threads see either
     * the old model or the new one; it starts as an empty model.
     */
    private volatile ConnectSdkSettingsModel settings = new ConnectSdkSettingsModel();
    private static final Object object = new Object();
    private List<Configuration> configurations = new ArrayList<>();
    /**
     * Insertion order is kept, and adding the same listener twice has no effect.
     */
    private Set<OnSettingsFetchedListener> listeners = new LinkedHashSet<OnSettingsFetchedListener>();

    private BeagleNativeSettings() {
        // Each of these three is flagged for refresh whenever a new config parses.
        configurations.add(BatchingConfiguration.getInstance());
        configurations.add(LocationConfiguration.getInstance());
        configurations.add(TrackingConfiguration.getInstance());
    }

    /**
     * Builds the endpoint (dev or production) and runs the request through Retry; a URL that
     * cannot be built is rethrown as BrivetroException.
     */
    private synchronized String fetchSettings() throws Exception {
        LogUtils.log(BeagleNative.TAG, "Start fetch fresh config from network");
        URL url;

        try {
            String endpoint = getConfigurationEndpoint();

            // The null substitution only serves the log line; the URL below is built from a second
            // call.
            endpoint = (endpoint == null) ? "null" : endpoint;

            LogUtils.log(BeagleNative.TAG, "Config endpoint url = " + endpoint);

            url = new URL(getConfigurationEndpoint());
        } catch (Exception e) {
            LogUtils.error(BeagleNative.TAG, "Could not construct url for config request", e);
            throw new BrivetroException("could not construct URL for request", e);
        }

        try {
            Retry<String> json = new Retry<>();
            final URL configUrl = url;
            // The URL is fixed here, so a 404 during these attempts switches the path only for the
            // next fetchSettings call.
            Retry.DoWorkListener<String> anrListener = attempt -> fetchConfig(configUrl, attempt);

            return json.execute(anrListener);

        } catch (Exception e) {
            throw e;
        }
    }

    private String getConfigurationEndpoint() {
        if (BeagleNativePreferenceManager.getInstance().isDevConfigurationActivated()) {
            return getDevConfigurationUrl();
        } else {
            return getConfigurationUrl();
        }
    }

    /**
     * Looks the name up first, then requires the topic to hold only letters, digits and dots (an
     * empty topic passes) before substituting it for every {topic}; topic news.sport turns
     * a/{topic}/b into a/news.sport/b, while news-sport throws BrivetroException.
     */
    public String getEndpointUrl(String name, String topic) {
        String url = getEndpointUrl(name);

        if (!topic.matches("^[a-zA-Z0-9.]*$")) {
            Log.e(TAG, "Topic '" + topic + "' does not match ^[a-zA-Z0-9.]*$");
            throw new BrivetroException("Topic '" + topic + "' does not match ^[a-zA-Z0-9.]*$");
        }

        return url.replace("{topic}", topic);

    }

    public String getEndpointUrl(String name) {
        // Returns null when the model has no endpoint map or the name is not in it.
        Map<String, String> endpoints = settings.getEndpoints();
        if (endpoints != null) {
            return endpoints.get(name);
        }
        return null;
    }

    public String getRpcEndpointUrl(String name) {
        Map<String, String> rpcMethods = settings.getRpcMethods();
        if (rpcMethods != null) {
            return rpcMethods.get(name);
        }
        return null;
    }

    public static String getConfigurationUrl() {
        return getConfigurationUrl(BeagleNative.getSdkBaseUrl());
    }

    public static String getDevConfigurationUrl() {
        return getConfigurationUrl(BeagleNative.getSdkDevBaseUrl());
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists yet.
     */
    public static BeagleNativeSettings getInstance() {
        if (null != instance) {
            return instance;
        }
        synchronized (object) {
            if (null == instance) {
                instance = new BeagleNativeSettings();
            }
            return instance;
        }
    }

    public ConnectSdkSettingsModel getSettingsModel() {
        return settings;
    }

    /**
     * Serves as the Retry work; sneakyThrow lets the checked exceptions of performNetworkCall pass
     * out of a method that declares none.
     */
    public static String fetchConfig(URL url, final int retryAttempt) {
        try {
            return performNetworkCall(url, retryAttempt);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static String performNetworkCall(URL url, final int retryAttempt) throws Exception {
        // Tags this thread's socket traffic with the thread id, so TrafficStats can attribute the
        // config download.
        TrafficStats.setThreadStatsTag((int) Thread.currentThread().getId());

        LogUtils.log("BeagleNativeSettings", "Do network call retryAttempt = " + retryAttempt);

        final Request request = new Request.Builder()
                .url(url)
                .get()
                .build();

        final Response response = FirebasePerfOkHttpClient.execute(OkHttpProvider.getInstance().getOkHttpClient().newCall(request));
        if (response.isSuccessful()) {
            LogUtils.log(BeagleNative.TAG, "Success fetch fresh config from network");

            return response.body().string();
        } else {
            // A 404 means the app-specific file is absent, so the flag makes the next URL build
            // use the shared path; any non-2xx status, 404 included, still throws.
            if (response.code() == 404) {
                isNotFoundAppSpecificConfig = true;
            }

            throw new BrivetroException("response does not successful");
        }
    }

    private String refreshSettings() {
        try {
            final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(BeagleNative.getContext());
            // Only a non-null result is cached, so a failed fetch leaves the previously cached
            // copy in place; any exception yields null.
            String json = fetchSettings();
            if (null != json) {
                prefs.edit().putString(PREFERENCES_KEY_SETTINGS_SDK, json).apply();
            }
            return json;
        } catch (Exception e) {
            LogUtils.error(BeagleNative.TAG, "Refreshing the SDK config failed", e);
            return null;
        }
    }

    private void update(String json) {
        // A null config leaves the current model unchanged.
        if (null == json) {
            LogUtils.log(BeagleNative.TAG, "Config is empty");
            return;
        }
        try {
            settings = gson.fromJson(json, ConnectSdkSettingsModel.class);
            // The refresh flags are set only if parsing did not throw; a parse failure keeps the
            // previous model.
            for (Configuration configuration : configurations) {
                configuration.setRefreshConfig(true);
            }
        } catch (Exception e) {
            LogUtils.error(BeagleNative.TAG, "Could not parse config", e);
        }
    }

    public void addListener(OnSettingsFetchedListener listener) {
        listeners.add(listener);
    }

    public void removeListener(OnSettingsFetchedListener listener) {
        listeners.remove(listener);
    }

    public void initSettings() {
        LogUtils.log(BeagleNative.TAG, "Start init config");
        // Reset so that each init starts with the app-specific path.
        isNotFoundAppSpecificConfig = false;

        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(BeagleNative.getContext());
        // This is read before the background fetch starts, so it is the copy stored by an earlier
        // fetch.
        String json = prefs.getString(PREFERENCES_KEY_SETTINGS_SDK, null);

        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                String json = refreshSettings();
                // A second fetch happens only after a 404, and by then the flag points the URL at
                // the shared path.
                if (json == null && isNotFoundAppSpecificConfig) {
                    json = refreshSettings();
                }
                update(json);
                // Listeners run on the pool thread after every fetch, even when both fetches
                // failed and the model did not change.
                for (OnSettingsFetchedListener listener : listeners) {
                    listener.onFetched();
                }
            }
        });

        // The cached copy is applied on the calling thread, so settings are usable without waiting
        // for the network; a missing or empty cache is skipped.
        if (!TextUtils.isEmpty(json)) {
            update(json);
        }
    }

    private static String getConfigurationUrl(String baseUrl) {
        String url;
        String uri = Uri.parse(baseUrl).getScheme();
        if (uri != null) {
            baseUrl = baseUrl.replace(uri + "://", "");
        }
        String scheme = ((SCHEME != null) && (!SCHEME.isEmpty())) ? SCHEME : uri;

        if (isNotFoundAppSpecificConfig) {
            url = String.format(Locale.US, DEFAULT_SETTINGS_PATH, scheme, baseUrl);
        } else {
            url = String.format(Locale.US, APP_SPECIFIC_SETTINGS_PATH_PLACEHOLDER, scheme, baseUrl, BeagleNative.getApplicationIdAndroid());
        }
        return url;
    }

    @VisibleForTesting
    public void setScheme(String scheme) {
        SCHEME = scheme;
    }

    public boolean isWhitelisted(String key) {
        List<String> whitelistedProps = settings.getWhitelistedProps();

        // A missing or empty list means nothing is whitelisted; otherwise the key must match an
        // entry exactly.
        if (whitelistedProps == null || whitelistedProps.size() == 0) return false;

        return whitelistedProps.contains(key);
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface OnSettingsFetchedListener {
        void onFetched();
    }

}
