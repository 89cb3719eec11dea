/* Stand-in for Google Analytics for Android (com.google.android.gms.analytics), which no registry here serves: written from the app's callers. */
package com.google.android.gms.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

/** Gives trackers whose client id ("&cid") is a random id kept for the install; nothing is sent. */
public class GoogleAnalytics {
    private static GoogleAnalytics instance;
    private final String clientId;

    private GoogleAnalytics(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("stand_in_google_analytics", Context.MODE_PRIVATE);
        String id = prefs.getString("cid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("cid", id).apply();
        }
        clientId = id;
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics(context.getApplicationContext());
        }
        return instance;
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId, clientId);
    }
}
