/*
 * Reports whether any network known to the connectivity service is in the CONNECTED state, using
 * the SDK's stored context.
 */
package ch.brivetro.digital.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import ch.brivetro.digital.BeagleNative;

public class NetworkStateUtils {

    /**
     * Scans every network, not only the active one. A missing service, a null array or any
     * exception gives false, and isOffline then returns true.
     */
    public static boolean isNetConnected() {
        boolean isConnected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) BeagleNative.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) return false;
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if (info == null) return false;
            for (NetworkInfo ni : info) {
                if (NetworkInfo.State.CONNECTED == ni.getState()) isConnected = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isConnected;
    }

    public static boolean isOffline() {
        return !isNetConnected();
    }
}
