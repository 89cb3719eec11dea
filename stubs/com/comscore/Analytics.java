/* Stand-in for comScore analytics (com.comscore), which no registry here serves: written from the app's callers. */
package com.comscore;

import android.content.Context;
import java.util.Map;

/** Takes the app's view and activity notifications and sends nothing. */
public final class Analytics {
    private static final Configuration configuration = new Configuration();

    private Analytics() {
    }

    public static Configuration getConfiguration() {
        return configuration;
    }

    public static void start(Context context) {
    }

    public static void notifyViewEvent() {
    }

    public static void notifyViewEvent(Map<String, String> labels) {
    }

    public static void notifyUxActive() {
    }

    public static void notifyUxInactive() {
    }
}
