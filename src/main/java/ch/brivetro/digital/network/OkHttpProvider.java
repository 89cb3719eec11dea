package ch.brivetro.digital.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * The one OkHttp client of the tracking SDK, shared by its settings and event requests.
 */
public class OkHttpProvider {
    private static final OkHttpProvider INSTANCE = new OkHttpProvider();

    private final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    private OkHttpProvider() {
    }

    public static OkHttpProvider getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }
}
