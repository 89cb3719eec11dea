/*
 * Cycles location requests for phone-only users through a main-thread Handler.
 * initiateLocationUpdates starts default-priority updates and, one minute later, switches to a
 * single high-accuracy request if the GPS budget allows. The budget is stored in
 * BeagleNativePreferenceManager: at least 45 minutes between high-accuracy attempts and at most
 * two per calendar day. If a high-accuracy attempt gets no fix within 45 seconds, default updates
 * resume. Any delivered fix cancels pending Handler tasks and goes to the OnLocationChanged
 * listener.
 */
package ch.brivetro.digital.location;

import android.Manifest;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.RequiresPermission;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.managers.BeagleNativePreferenceManager;
import ch.brivetro.digital.models.LocationConfig;
import ch.brivetro.digital.utils.LogUtils;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PhoneOnlyLocationTracker {

    private static final long ONE_SECOND = 1000L; // msec

    private static final long ONE_MINUTE = ONE_SECOND * 60L; // msec

    /**
     * Daily cap on high-accuracy attempts, counted per stored date string.
     */
    private static final int MAX_COUNT_PER_DAY = 2;

    private OnLocationChanged locationChanged;

    private FusedLocationProviderClient fusedLocationProviderClient;

    private final LocationConfig locationConfig;

    /**
     * Every scheduled step runs here, so removeCallbacksAndMessages(null) cancels whichever step
     * is pending.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    private final BeagleNativePreferenceManager preferenceManager;
    private final SimpleDateFormat simpleDateFormat;

    public PhoneOnlyLocationTracker(FusedLocationProviderClient fusedLocationProviderClient, LocationConfig locationConfig, OnLocationChanged listener) {
        this.fusedLocationProviderClient = fusedLocationProviderClient;
        this.locationConfig = locationConfig;
        this.locationChanged = listener;

        preferenceManager = BeagleNativePreferenceManager.getInstance();
        // A new day is detected by comparing yyyyMMdd strings in the default locale.
        simpleDateFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    }

    /**
     * setNumUpdates(1) ends the request after the first fix. Only the priority is set.
     */
    private LocationRequest getLocationRequest(int priority) {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setNumUpdates(1);
        locationRequest.setPriority(priority);
        return locationRequest;
    }

    /**
     * Checks and uses up budget, writing state only when it returns true. Example: last attempt 50
     * minutes ago, stored date today, count 1. Then 1 < 2, so the count becomes 2, the time is
     * saved and the result is true. A third attempt that day fails. On a new date the count
     * restarts at 0.
     */
    private boolean couldLoadGPS() {
        LogUtils.log(BeagleNative.TAG, "step 2");
        if(System.currentTimeMillis() - preferenceManager.getGpsUpdateLastTime() > 45 * ONE_MINUTE) {
            LogUtils.log(BeagleNative.TAG, "step 2.1");
            String date = simpleDateFormat.format(new Date());
            String gpsDate = preferenceManager.getGpsRequestDate();
            int count = preferenceManager.getGpsRequestCount();
            if(!date.equals(gpsDate)) {
                count = 0;
            }
            if (count < MAX_COUNT_PER_DAY ) {
                preferenceManager.setGpsRequestDate(date);
                preferenceManager.setGpsRequestCount(count + 1);
                preferenceManager.setGpsUpdateLastTime(System.currentTimeMillis());
                return true;
            }
        }
        LogUtils.log(BeagleNative.TAG, "step 2.2");
        return false;
    }

    /**
     * Shared by default and high-accuracy requests. Clearing the Handler on a fix cancels both the
     * one-minute switch and the 45-second fallback. After a high-accuracy fix the single-update
     * request ends and no step here restarts default updates.
     */
    private LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult != null && locationResult.getLastLocation() != null) {
                handler.removeCallbacksAndMessages(null);
                if (locationChanged != null) {
                    locationChanged.onLocationChanged(locationResult.getLastLocation());
                }
            }
        }
    };

    @RequiresPermission(anyOf = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    private void startGPSLocationUpdates() {
        LogUtils.log(BeagleNative.TAG, "step 3");
        fusedLocationProviderClient.requestLocationUpdates(getLocationRequest(LocationRequest.PRIORITY_HIGH_ACCURACY), locationCallback, null);
        PhoneOnlyLocationTracker tracker = this;
        handler.postDelayed(() -> {
            LogUtils.log(BeagleNative.TAG, "step 4");
            tracker.stopLocationUpdates();
            tracker.startDefaultLocationUpdates();
        }, 45 * ONE_SECOND);
    }

    @RequiresPermission(anyOf = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    public void initiateLocationUpdates() {
        LogUtils.log(BeagleNative.TAG, "step 1");
        startDefaultLocationUpdates();

        handler.removeCallbacksAndMessages(null);
        PhoneOnlyLocationTracker tracker = this;
        handler.postDelayed(() -> {
            if(couldLoadGPS()) {
                tracker.stopLocationUpdates();
                tracker.startGPSLocationUpdates();
            }
        }, ONE_MINUTE);
    }

    /**
     * Removes updates from either mode and drops any pending switch or fallback step.
     */
    public void stopLocationUpdates() {
        LogUtils.log(BeagleNative.TAG, "stop updates");
        fusedLocationProviderClient.removeLocationUpdates(locationCallback);
        handler.removeCallbacksAndMessages(null);
    }

    @RequiresPermission(anyOf = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})
    private void startDefaultLocationUpdates() {
        LogUtils.log(BeagleNative.TAG, "startDefaultLocationUpdates");
        fusedLocationProviderClient.requestLocationUpdates(LocationManager.getDefaultLocationRequest(locationConfig), locationCallback, null);
    }

    public interface OnLocationChanged {
        void onLocationChanged(Location location);
    }
}
