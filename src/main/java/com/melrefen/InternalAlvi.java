/*
 * Static holder that connects the logger API to a single AlviUI and the options it was last
 * enabled with. Overlays added before the first enable are queued in pendingLoggers. init() moves
 * them to the UI in insertion order once it exists. Before the first enable, clear, disable and
 * log do nothing.
 */
package com.melrefen;

import android.content.Context;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class InternalAlvi {

    private static AlviOptions sOptions;

    private static AlviUI alviUI;

    private static List<ILoggerOverlay> pendingLoggers = new ArrayList<>();

    public InternalAlvi() {
    }

    public static void addLoggerOverlay(ILoggerOverlay customView, Boolean show) {
        if (alviUI != null) {
            alviUI.addLoggerOverlay(customView, show);
        } else {
            // The show flag is not stored with the queued overlay. init() later adds every queued
            // overlay with show set to false.
            pendingLoggers.add(customView);
        }
    }
    
    public static void clear() {
        if (alviUI != null) {
            alviUI.clearText();
        }
    }

    public static void disable() {
        if (alviUI != null) {
            alviUI.disable();
        }
    }

    public static void enable(Context context) {
        enable(context, new AlviOptions.Builder()
                .backgroundColor(Color.parseColor("#D9d6d6d6"))
                .textColor(Color.BLACK)
                .textSize(15)
                .build());
    }

    public static void enable(Context context, AlviOptions alviOptions) {
        sOptions = alviOptions;
        // Only the application context reaches the UI, so an Activity passed by the caller is not
        // kept by this static state.
        init(context.getApplicationContext());
    }

    private static void init(Context applicationContext) {
        // The UI object is created once and reused. Each later enable calls init on it again with
        // the newest options.
        if (alviUI == null) {
            alviUI = new AlviUI();
        }
        alviUI.init(applicationContext, sOptions);
        Iterator<ILoggerOverlay> iterator = pendingLoggers.iterator();
        while (iterator.hasNext()) {
            ILoggerOverlay next = iterator.next();
            alviUI.addLoggerOverlay(next, false);
            // Removing through the iterator empties the queue while draining it, so overlays are
            // not added twice on a later enable.
            iterator.remove();
        }
    }

    public static void log(String message, String trackParameterString) {
        if (alviUI != null) {
            alviUI.displayText(message, trackParameterString);
        }
    }
}
