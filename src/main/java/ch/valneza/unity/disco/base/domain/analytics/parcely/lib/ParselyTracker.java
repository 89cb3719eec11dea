package ch.valneza.unity.disco.base.domain.analytics.parcely.lib;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Collects Parse.ly events (page views, engaged time, video starts and watched time) in a queue and
 * sends them to rootUrl when the queue is flushed. Each queued event's parameters are handed to the
 * caller's callback.
 */
public class ParselyTracker {

    /**
     * Where flushed events are posted; a setting so runs and tests can point it at a local server.
     */
    public static String rootUrl = "http://127.0.0.1:8080/parsely/mobileproxy";

    private static ParselyTracker instance;

    private final String siteId;
    private final List<Map<String, Object>> eventQueue = new ArrayList<>();

    private String engagedUrl;
    private String engagedUrlRef;
    private long engagementStart;

    private String videoUrl;
    private ParselyVideoMetadata videoMetadata;
    private long videoStart;

    protected ParselyTracker(String siteId, Context context) {
        this.siteId = siteId;
    }

    /**
     * The first call creates the tracker; later calls return it whatever site id they pass.
     */
    public static synchronized ParselyTracker sharedInstance(String siteId, Context context) {
        if (instance == null) {
            instance = new ParselyTracker(siteId, context.getApplicationContext());
        }
        return instance;
    }

    public void trackPageview(@NonNull String url, @Nullable String urlRef, @Nullable ParselyMetadata metadata,
            @Nullable Map<String, String> extraData, @Nullable ParamsCallback callback) {
        if (url.isEmpty()) return;
        enqueue(buildEvent(url, urlRef, "pageview", metadata, extraData), callback);
    }

    /**
     * Starts counting engaged time for url; the time is queued as a heartbeat by stopEngagement.
     */
    public void startEngagement(@Nullable String url, @Nullable String urlRef, @Nullable ParamsCallback callback) {
        if (url == null || url.isEmpty()) return;
        stopEngagement();
        engagedUrl = url;
        engagedUrlRef = urlRef;
        engagementStart = System.currentTimeMillis();
        if (callback != null) callback.trackingParams(buildEvent(url, urlRef, "heartbeat", null, null));
    }

    public synchronized void stopEngagement() {
        if (engagedUrl == null) return;
        Map<String, Object> event = buildEvent(engagedUrl, engagedUrlRef, "heartbeat", null, null);
        event.put("inc", (System.currentTimeMillis() - engagementStart) / 1000);
        eventQueue.add(event);
        engagedUrl = null;
        engagedUrlRef = null;
    }

    public void trackPlay(@NonNull String url, @Nullable String urlRef, @NonNull ParselyVideoMetadata metadata,
            @Nullable Map<String, String> extraData, @Nullable ParamsCallback callback) {
        if (url.isEmpty()) return;
        trackPause();
        videoUrl = url;
        videoMetadata = metadata;
        videoStart = System.currentTimeMillis();
        enqueue(buildEvent(url, urlRef, "videostart", metadata, extraData), callback);
    }

    /**
     * Queues the watched time of the playing video, if any.
     */
    public synchronized void trackPause() {
        if (videoUrl == null) return;
        Map<String, Object> event = buildEvent(videoUrl, null, "vheartbeat", videoMetadata, null);
        event.put("inc", (System.currentTimeMillis() - videoStart) / 1000);
        eventQueue.add(event);
        videoUrl = null;
        videoMetadata = null;
    }

    /**
     * Posts the queued events in one request on a background thread; they stay queued when it fails.
     */
    public synchronized void flushEventQueue() {
        if (eventQueue.isEmpty()) return;
        final List<Map<String, Object>> events = new ArrayList<>(eventQueue);
        eventQueue.clear();
        new Thread(() -> {
            if (!send(events)) {
                synchronized (ParselyTracker.this) {
                    eventQueue.addAll(0, events);
                }
            }
        }).start();
    }

    private boolean send(List<Map<String, Object>> events) {
        HttpURLConnection connection = null;
        try {
            Map<String, Object> body = new HashMap<>();
            body.put("events", events);
            byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
            connection = (HttpURLConnection) new URL(rootUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            int code = connection.getResponseCode();
            return code >= 200 && code < 300;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    private synchronized void enqueue(Map<String, Object> event, @Nullable ParamsCallback callback) {
        eventQueue.add(event);
        if (callback != null) callback.trackingParams(event);
    }

    private Map<String, Object> buildEvent(String url, @Nullable String urlRef, String action,
            @Nullable ParselyMetadata metadata, @Nullable Map<String, String> extraData) {
        Map<String, Object> event = new HashMap<>();
        event.put("url", url);
        event.put("urlref", urlRef != null ? urlRef : "");
        event.put("action", action);
        event.put("idsite", siteId);
        event.put("ts", System.currentTimeMillis());
        Map<String, Object> data = new HashMap<>();
        if (extraData != null) data.putAll(extraData);
        event.put("data", data);
        if (metadata != null) event.put("metadata", metadata.toMap());
        return event;
    }
}
