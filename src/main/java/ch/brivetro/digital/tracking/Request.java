package ch.brivetro.digital.tracking;

import androidx.annotation.Nullable;

import ch.brivetro.digital.network.OkHttpProvider;
import ch.brivetro.digital.network.UserAgentProvider;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import org.json.JSONArray;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A POST of a JSON payload (the events of one batch) to an endpoint of the tracking server.
 */
public class Request {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final String url;
    private String jsonPayload;

    private Request(@Nullable String jsonPayload, String url) {
        this.jsonPayload = jsonPayload;
        this.url = url;
    }

    public static Request post(@Nullable String jsonPayload, String url) {
        return new Request(jsonPayload, url);
    }

    public void setJsonArrayPayload(List<Object> payload) {
        jsonPayload = new JSONArray(payload).toString();
    }

    public String getJsonPayload() {
        return jsonPayload;
    }

    /**
     * Sends the request on the calling thread; null when it could not be sent.
     */
    @Nullable
    public Response runSync() {
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(url)
                .header("User-Agent", UserAgentProvider.getInstance().getUserAgent())
                .post(RequestBody.create(JSON, jsonPayload == null ? "[]" : jsonPayload))
                .build();
        try {
            return FirebasePerfOkHttpClient.execute(OkHttpProvider.getInstance().getOkHttpClient().newCall(request));
        } catch (IOException e) {
            return null;
        }
    }
}
