/*
 * Process-wide entry point that hands out file loggers by name. The single instance is created
 * lazily on the first getInstance call and keeps the Context from that call. Later contexts are
 * ignored.
 */
package com.melrefen;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class AlviFilesLogger {

    private final Map<String, AlviFileLogger> fileLoggersMap = new HashMap<>();
    private final Context context;

    public static class AlviFilesLoggerHolder {

        static AlviFilesLogger logger;

        private AlviFilesLoggerHolder() {
        }

        private static final AlviFilesLogger INSTANCE(Context context) {
            // Only the first call's context is kept; later calls return the existing instance and
            // their argument has no effect.
            if (logger == null) {
                logger = new AlviFilesLogger(context);
            }
            return logger;
        }
    }

    public static AlviFilesLogger getInstance(Context context) {
        return AlviFilesLoggerHolder.INSTANCE(context);
    }

    private AlviFilesLogger(Context context) {
        this.context = context;
    }

    public AlviFileLogger getLogger(String fileName) {
        // Nothing in this class puts entries into the map, so each call builds a new
        // AlviFileLogger. Each construction runs init and its date check.
        AlviFileLogger logger = fileLoggersMap.get(fileName);
        if (logger == null) {
            return new AlviFileLogger(context, fileName);
        }
        return logger;
    }

}
