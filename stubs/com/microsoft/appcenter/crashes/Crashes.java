/* Stand-in for Visual Studio App Center (com.microsoft.appcenter): version 4.4.5 is served, but once started it sends to its own host; this stand-in, written from the app's callers, sends nothing. */
package com.microsoft.appcenter.crashes;

import com.microsoft.appcenter.crashes.ingestion.models.ErrorAttachmentLog;
import java.util.Map;

/** Errors are accepted and not sent. */
public final class Crashes {
    private Crashes() {
    }

    public static void trackError(Throwable throwable) {
    }

    public static void trackError(Throwable throwable, Map<String, String> properties, Iterable<ErrorAttachmentLog> attachments) {
    }
}
