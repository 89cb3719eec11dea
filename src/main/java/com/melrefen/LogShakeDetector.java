/*
 * Uses the seismic ShakeDetector to clear the on-screen log whenever the device is shaken. init()
 * must run before enable() or disable(), because it creates shakeDetector, and it starts listening
 * right away. enable() and disable() are meant to follow app resume and pause.
 */
package com.melrefen;

import android.content.Context;
import android.hardware.SensorManager;

import com.squareup.seismic.ShakeDetector;

public class LogShakeDetector {

    private final Context context;

    ShakeDetector shakeDetector;

    public LogShakeDetector(Context context) {
        this.context = context;
    }

    private static void onShakeEvent() {
        // Clears the UI through the shared Alvi instance, which does nothing unless UI tracking is
        // enabled.
        Alvi.getInstance().clearUI();
    }

    public void disable() {
        shakeDetector.stop();
    }

    public void enable() {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // SENSOR_DELAY_NORMAL sets how often accelerometer readings arrive while listening.
        shakeDetector.start(sensorManager, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void init() {
        // setup accelerometer sensor
        shakeDetector = new ShakeDetector(LogShakeDetector::onShakeEvent);

        // start listening for sensor input
        enable();
    }

}
