/* Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging), which no registry here serves: written from the app's callers. */
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

/**
 * A received message. Built from a Bundle, its string entries are the data; the entries named
 * {@link #KEY_TITLE}, {@link #KEY_BODY} and {@link #KEY_COLLAPSE_KEY} give the notification and
 * the collapse key instead.
 */
public class RemoteMessage {
    public static final String KEY_TITLE = "notification.title";
    public static final String KEY_BODY = "notification.body";
    public static final String KEY_COLLAPSE_KEY = "collapse_key";

    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;
    private final String collapseKey;

    public RemoteMessage(Bundle bundle) {
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.equals(KEY_TITLE) && !key.equals(KEY_BODY)
                    && !key.equals(KEY_COLLAPSE_KEY)) {
                data.put(key, (String) value);
            }
        }
        String title = bundle.getString(KEY_TITLE);
        String body = bundle.getString(KEY_BODY);
        notification = title != null || body != null ? new Notification(title, body) : null;
        collapseKey = bundle.getString(KEY_COLLAPSE_KEY);
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public String getCollapseKey() {
        return collapseKey;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
