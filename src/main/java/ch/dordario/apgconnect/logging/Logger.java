/*
 * Thin wrappers over android.util.Log that log under one fixed tag, prefix each message with its
 * category, and return Log's result.
 */
package ch.dordario.apgconnect.logging;

import android.util.Log;

public abstract class Logger {
    public enum LogCategory {
        NETWORKING,
        SYSTEM,
        UI,
        LOCATION,
        SECURITY,
        STORAGE
    }

    /**
     * An enum constant's string form is its name, so NETWORKING with "x" yields "NETWORKING: x".
     */
    public static String format(LogCategory category, String message) {
        return category + ": " + message;
    }

    public static int logDebug(LogCategory category, String message) {
        return Log.d("APGconnect", format(category, message));
    }

    public static int logError(LogCategory category, String message) {
        return Log.e("APGconnect", format(category, message));
    }

    public static int logException(LogCategory category, String message, Throwable t) {
        return Log.e("APGconnect", format(category, message), t);
    }

}
