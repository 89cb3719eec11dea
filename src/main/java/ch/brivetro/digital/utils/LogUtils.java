/*
 * Wraps android.util.Log under one fixed tag, prefixing each message with the caller's id and
 * writing nothing unless BeagleNative reports logging as enabled. A separate bit-mask level is
 * kept for callers to query through canLogEvents and canLogPayload. The write methods themselves
 * do not consult that mask.
 */
package ch.brivetro.digital.utils;

import android.util.Log;

import androidx.annotation.NonNull;

import ch.brivetro.digital.BeagleNative;

import java.util.Locale;

public class LogUtils {

    public static final String LOG_TAG = "BeagleNative";

    /**
     * Bit flags that combine with |, so LOG_ALL is 0x07 with all three set.
     */
    public static final int LOG_LVL_BASE = 0x01;
    public static final int LOG_LVL_EVENTS = 0x02;
    public static final int LOG_LVL_PAYLOAD = 0x04;
    public static final int LOG_ALL = LOG_LVL_BASE | LOG_LVL_EVENTS | LOG_LVL_PAYLOAD;

    /**
     * Starts with every flag set. setLogLvl replaces the whole mask, so setLogLvl(LOG_LVL_BASE)
     * makes both canLog checks false.
     */
    private static int logLvl = LOG_ALL;

    public static boolean canLogEvents() {
        return (logLvl & LOG_LVL_EVENTS) == LOG_LVL_EVENTS;
    }

    public static boolean canLogPayload() {
        return (logLvl & LOG_LVL_PAYLOAD) == LOG_LVL_PAYLOAD;
    }

    private static boolean shouldLog() {
        return BeagleNative.isLoggingEnabled();
    }

    @NonNull
    private static String buildMessage(String id, final String content) {
        return id + " - " + content;
    }

    public static void error(String id, final String msg) {
        if (shouldLog()) Log.e(LOG_TAG, buildMessage(id, msg));
    }

    public static void error(String id, final String msg, final Throwable e) {
        if (shouldLog()) Log.e(LOG_TAG, buildMessage(id, msg), e);
    }

    /**
     * Frames the message with two separator lines above and two below so it stands out in logcat.
     * All five lines are written at info level.
     */
    public static void info(String id, final String msg) {
        if (shouldLog()) {
            Log.i(LOG_TAG, "+++++++++++++++++++++++++++++++++++++");
            Log.i(LOG_TAG, "+++++++++++++++++++++++++++++++++++++");
            Log.i(LOG_TAG, buildMessage(id, msg));
            Log.i(LOG_TAG, "+++++++++++++++++++++++++++++++++++++");
            Log.i(LOG_TAG, "+++++++++++++++++++++++++++++++++++++");
        }
    }

    /**
     * Formats with Locale.US so numbers render the same whatever the device locale. The formatting
     * runs only when logging is enabled.
     */
    public static void log(String id, String format, final Object... args) {
        if (shouldLog()) Log.d(LOG_TAG, buildMessage(id, String.format(Locale.US, format, args)));
    }

    public static void log(String id, String msg) {
        if (shouldLog()) Log.d(LOG_TAG, buildMessage(id, msg));
    }

    public static void log(String id, String msg, final Exception e) {
        if (shouldLog()) Log.d(LOG_TAG, buildMessage(id, msg), e);
    }

    public static void log(String id, String msg, final Throwable t) {
        if (shouldLog()) Log.d(LOG_TAG, buildMessage(id, msg), t);
    }

    public static void setLogLvl(int lvl) {
        logLvl = lvl;
    }
}
