/* Stand-in for TrueTime (com.instacart.library.truetime), which no registry here serves: written from the app's callers. */
package com.instacart.library.truetime;

import java.io.IOException;
import java.util.Date;

/**
 * No time server is reached here: initialize() fails with an IOException, so TrueTime stays
 * uninitialized and now() throws, and callers keep the device clock.
 */
public class TrueTime {
    private static final TrueTime instance = new TrueTime();

    public static TrueTime build() {
        return instance;
    }

    public static boolean isInitialized() {
        return false;
    }

    public static Date now() {
        throw new IllegalStateException("TrueTime was not initialized");
    }

    public TrueTime withNtpHost(String ntpHost) {
        return this;
    }

    public TrueTime withLoggingEnabled(boolean enabled) {
        return this;
    }

    public TrueTime withConnectionTimeout(int timeoutMillis) {
        return this;
    }

    public void initialize() throws IOException {
        throw new IOException("No time server here");
    }
}
