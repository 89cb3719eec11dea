/* Stand-in for Visual Studio App Center (com.microsoft.appcenter): version 4.4.5 is served, but once started it sends to its own host; this stand-in, written from the app's callers, sends nothing. */
package com.microsoft.appcenter;

import android.app.Application;

/** Start is accepted; no service runs and nothing is sent. */
public final class AppCenter {
    private AppCenter() {
    }

    public static void start(Application application, String appSecret, Class<?>... services) {
    }
}
