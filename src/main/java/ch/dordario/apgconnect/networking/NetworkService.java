/*
 * Background job that turns one intent into one REST call: the intent's call type picks the
 * endpoint, an optional serialized EventPayload supplies event data, and cached DeviceInfo
 * supplies the body. On first use it resolves a static base URL from manifest metadata and string
 * resources, and it builds the Retrofit client only once an API token exists. Responses arrive
 * asynchronously through onResponse or, for initialize, through NetworkCallback, which also
 * broadcasts success.
 */
package ch.dordario.apgconnect.networking;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import ch.dordario.apgconnect.APGSDKManager;
import ch.dordario.apgconnect.configuration.KeywordSaver;
import ch.dordario.apgconnect.configuration.SettingsWriter;
import ch.dordario.apgconnect.logging.Logger;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

public class NetworkService extends JobIntentService implements Callback<ApiResponse> {

    public static final String NETWORK_CALL_TYPE = "networkCallType";
    public static final String NETWORK_CALL_EVENT_PAYLOAD = "networkCallEventPayload";
    public static final String NETWORK_CALL_EVENT_PAYLOAD_LIST = "networkCallEventList";
    /**
     * Call type codes carried in the NETWORK_CALL_TYPE extra; any other value falls through the
     * switch default, so no request is made and an error is logged.
     */
    public static final int INITIALIZE = 0;
    public static final int KEYWORDS = 1;
    public static final int PUBLISHER = 2;
    public static final int GPS = 3;
    public static final int AD = 6;

    /**
     * Built on the first job that has a token and reused by this instance afterwards.
     */
    public ApiService apiService;
    /**
     * Gathered on first use and reused by every later call type on this instance.
     */
    public DeviceInfo deviceInfo;
    public Context appContext;

    /**
     * Shared across instances; once it is non-empty, metadata and resources are no longer read.
     */
    public static String baseUrl;
    /**
     * Updated only while baseUrl is being resolved, so it must be set before the first client is
     * built.
     */
    public static boolean loggingEnabled;

    /**
     * Caches the application context on the first call.
     */
    public final Context getAppContext() {
        if (appContext == null) {
            appContext = getApplicationContext();
        }
        return appContext;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHandleWork(@NonNull Intent intent) {
        if (intent == null) {
            return;
        }

        if(baseUrl == null || baseUrl.isEmpty())
        {
            try {
                ApplicationInfo ai = getPackageManager().getApplicationInfo(getAppContext().getPackageName(), PackageManager.GET_META_DATA);
                // Missing metadata counts as false, which selects the production URL string.
                Boolean stage = Boolean.valueOf(ai.metaData != null && ai.metaData.getBoolean("apgconnect-stage"));
                if (ai.metaData != null) {
                    loggingEnabled = ai.metaData.getBoolean("apgconnect-enableLogging");
                }
                baseUrl = getString(stage ? ch.valneza.disco.R.string.apgconnect_staging_base_url : ch.valneza.disco.R.string.apgconnect_base_url);
            }
            catch (PackageManager.NameNotFoundException ex)
            {
                ex.printStackTrace();
                // When the package cannot be found, the production URL is used and loggingEnabled
                // keeps its value.
                baseUrl = getString(ch.valneza.disco.R.string.apgconnect_base_url);
            }
        }

        // A missing type extra defaults to INITIALIZE.
        int type = intent.getIntExtra(NETWORK_CALL_TYPE, NetworkService.INITIALIZE);
        // Null when the sender attached no payload; only the event types read it.
        EventPayload payload = (EventPayload) intent.getSerializableExtra(NETWORK_CALL_EVENT_PAYLOAD);
        intent.getParcelableArrayListExtra(NETWORK_CALL_EVENT_PAYLOAD_LIST);

        Logger.logDebug(Logger.LogCategory.NETWORKING, "type: " + String.valueOf(type));

        // The client is built only once a token exists; with no token, apiService stays null and
        // the job is skipped below.
        if(apiService == null && !TextUtils.isEmpty(APGSDKManager.getAPIToken()))
        {
            // Interceptors run in the order they are added, so the logging interceptor sees each
            // request after AuthInterceptor has handled it.
            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.addInterceptor(new AuthInterceptor());

            if(loggingEnabled){
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                // BODY level logs headers and full bodies, and is turned on only by the
                // apgconnect-enableLogging metadata flag.
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                httpClient.addInterceptor(logging);
            }

            OkHttpClient client = (OkHttpClient)httpClient.build();
            Moshi moshi = new Moshi.Builder().add(new NullSafeAdapters()).build();

            // withNullSerialization writes null fields as JSON null instead of dropping them;
            // NullSafeAdapters handles nulls when decoding primitives.
            apiService = new Retrofit.Builder().
                    baseUrl(baseUrl).
                    addConverterFactory(MoshiConverterFactory.create(moshi).withNullSerialization()).
                            client(client).build().
                    create(ApiService.class);
        }

        ApiService service = this.apiService;
        if (service == null) {
            Logger.logError(Logger.LogCategory.NETWORKING, "No API token, call skipped: " + String.valueOf(type));
            return;
        }
        Call<ApiResponse> call = null;
        if(deviceInfo == null)
        {
            deviceInfo = new DeviceInfo(getAppContext());
        }

        DeviceInfo data = deviceInfo;
        // The default callback is this service; only INITIALIZE swaps in NetworkCallback so that a
        // success also broadcasts.
        Callback cb = this;
        switch(type) {
            case INITIALIZE: {
                call = service.postInitialize(data);
                cb = new NetworkCallback(this);
                break;
            }
            case KEYWORDS: {
                call = service.postKeywords(data);
                break;
            }
            // Event calls wrap the payload in an EventRequest; the payload extra must be present,
            // or building the request throws.
            case PUBLISHER: {
                call = service.postPublisherEvent(new EventRequest(data, payload));
                break;
            }
            case GPS: {
                call = service.postGpsEvent(new EventRequest(data, payload));
                break;
            }
            case AD: {
                call = service.postAdEvent(new EventRequest(data, payload));
                break;
            }
            default: {
                break;
            }
        }
        Call<ApiResponse> finalRequest = call;

        // INITIALIZE is sent regardless of tracking consent; every other type first runs a Play
        // services query and is dropped without logging if tracking is limited.
        if (finalRequest != null) {
            // don't transmit any requests if "ad tracking" is disabled
            if (type != INITIALIZE && AdIdentifier.isAdTrackingDisabled(getAppContext())) {
                return;
            }

            // enqueue returns at once and delivers the result later on another thread, so the job
            // may finish before the response arrives.
            finalRequest.enqueue(cb);
        } else {
            Logger.logError(Logger.LogCategory.NETWORKING, "Call couldn't be created: " + String.valueOf(type));
        }

    }

    @Override
    public void onFailure(Call<ApiResponse> call, Throwable t) {
        // Transport and conversion failures are logged with their stack trace.
        Logger.logException(Logger.LogCategory.NETWORKING, "Server Error", t);
    }

    @Override
    public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // On success both persistence helpers are called; on an HTTP error the error body is
        // logged as text. Any exception here is caught and logged as an unexpected response.
        try {
            if (response.isSuccessful()) {
                Context context = getAppContext();

                new SettingsWriter(context).save(null);
                new KeywordSaver(context).saveKeywords(null);
            } else {
                String errorMsg = new String(response.errorBody().bytes());
                Logger.logError(Logger.LogCategory.NETWORKING, errorMsg);
            }
        } catch (Exception ex) {
            Logger.logException(Logger.LogCategory.NETWORKING, "Unexpected Response", ex);
        }
    }
}
