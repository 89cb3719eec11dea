/* Stand-in for Visual Studio App Center (com.microsoft.appcenter): version 4.4.5 is served, but once started it sends to its own host; this stand-in, written from the app's callers, sends nothing. */
package com.microsoft.appcenter.analytics;

/** Names the analytics service when App Center is started. */
public final class Analytics {
    private Analytics() {
    }
}
