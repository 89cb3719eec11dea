/*
 * Records per-scanner timing splits through android.util.TimingLogger, gated by a static flag read
 * from the app's manifest metadata. Timers live in a shared concurrent map keyed by the scanner's
 * hash code, so addSplit and dumpTimer for the same scanner reach the same logger. loadEnabledFlag
 * has to run first: enabled starts false, and both timer methods do nothing until it is true.
 */
package ch.dordario.apgconnect.logging;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.TimingLogger;

import ch.dordario.apgconnect.location2.LocationScanner;

import java.util.concurrent.ConcurrentHashMap;

public abstract class TimingLogs {
    public static final ConcurrentHashMap<String, TimingLogger> timers = new ConcurrentHashMap<>();
    public static boolean enabled = false;

    /**
     * Missing metadata leaves the flag unchanged; with no meta-data block at all, aBundle is null
     * and the flag is not read.
     */
    public static void loadEnabledFlag(Context context) {
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle aBundle = ai.metaData;
            if (aBundle != null) {
                enabled = aBundle.getBoolean("apgconnect-enableLogging");
            }
        }
        catch (PackageManager.NameNotFoundException ex)
        {
            // A missing package is only printed, and the flag keeps its previous value.
            ex.printStackTrace();
        }
    }

    public static void dumpTimer(LocationScanner locationScanner) {
        if(enabled)
        {
            String key = "LocationTimer#" + locationScanner.hashCode();

            // putIfAbsent followed by get leaves one TimingLogger per key even when threads race;
            // dumping before any split creates an empty logger.
            timers.putIfAbsent(key, new TimingLogger("APGconnect", key));
            timers.get(key).dumpToLog();
        }
    }


    public static void addSplit(LocationScanner locationScanner, String label) {
        if(enabled)
        {
            String key = "LocationTimer#" + locationScanner.hashCode();

            timers.putIfAbsent(key, new TimingLogger("APGconnect", key));
            timers.get(key).addSplit(label);
        }
    }
}
