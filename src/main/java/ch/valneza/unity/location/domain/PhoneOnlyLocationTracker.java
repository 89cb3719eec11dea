/*
 * Runs location updates in two tiers. initiateLocationUpdates starts balanced-priority updates
 * and, one minute later, switches to high-accuracy updates for 45 minutes if couldLoadGPS allows
 * it, then falls back to balanced. couldLoadGPS limits high-accuracy runs to two per calendar day,
 * at least 45 minutes apart, and stores the count and last run time in LocationPreferences. All
 * timed steps sit on one main-thread Handler, and each delivered location clears that Handler
 * before reaching OnLocationChanged. stopLocationUpdates removes the callback and clears every
 * pending step.
 */
package ch.valneza.unity.location.domain;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import ch.valneza.location.MswFusedLocationProviderClient;
import ch.valneza.location.MswLocationCallback;
import ch.valneza.location.MswLocationRequest;
import ch.valneza.location.MswLocationResult;
import ch.valneza.locationimpl.MswLocationRequestFactory;
import ch.valneza.unity.location.data.LocationPreferences;
import ch.valneza.unity.location.model.LocationLoadsPerDay;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class PhoneOnlyLocationTracker {

    private static final int MAX_COUNT_PER_DAY = 2;

    private MswFusedLocationProviderClient fusedLocationProviderClient;
    private LocationPreferences locationPreferences;
    private OnLocationChanged locationChanged;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Day key compared against the stored date; a change of day resets the run count.
     */
    SimpleDateFormat pushPromtFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());

    private MswLocationCallback locationCallback = new MswLocationCallback() {
        @Override
        public void onLocationResult(MswLocationResult locationResult) {
            if (locationResult != null && locationResult.lastLocation() != null) {
                // Clearing here cancels whichever step is pending. A location before the
                // one-minute check means high accuracy is never tried. A location during the
                // high-accuracy phase cancels the fallback, so high accuracy continues until
                // stopLocationUpdates.
                handler.removeCallbacksAndMessages(null);
                if (locationChanged != null)
                    locationChanged.onLocationChanged(locationResult.lastLocation());
            }
        }
    };

    public PhoneOnlyLocationTracker(final MswFusedLocationProviderClient fusedLocationProviderClient,
                                    final LocationPreferences locationPreferences,
                                    final OnLocationChanged locationChanged) {
        this.locationPreferences = locationPreferences;
        this.fusedLocationProviderClient = fusedLocationProviderClient;
        this.locationChanged = locationChanged;

    }

    private boolean couldLoadGPS() {
        Timber.d("step 2");
        // Example: last run 50 minutes ago, stored date yesterday with count 2. The count resets
        // to 0 and passes the limit, then today's date with count 1 and the current time are saved
        // before returning true. The same day with count 2 returns false and saves nothing.
        if (System.currentTimeMillis() - locationPreferences.getGPSLastUpdateTime() > TimeUnit.MINUTES.toMillis(45)) {
            Timber.d("step 2.1");
            String date = pushPromtFormat.format(new Date());
            LocationLoadsPerDay forToady = locationPreferences.getGPSUpdatesForToady();
            if (!date.equals(forToady.date)) {
                forToady.count = 0;
            }
            if (forToady.count < MAX_COUNT_PER_DAY) {
                forToady.date = date;
                forToady.count++;
                locationPreferences.setGPSDuringForToday(forToady);
                locationPreferences.setGPSLastUpdateTime(System.currentTimeMillis());
                return true;
            }
        }
        Timber.d("step 2.2");
        return false;
    }

    private MswLocationRequest getLocationRequest(int priority) {
        return MswLocationRequestFactory.INSTANCE.create(1, priority);
    }

    private void startDefaultLocationUpdates() {
        Timber.d("startDefaultLocationUpdates");
        // balanced power accuracy
        int priority = 102;
        fusedLocationProviderClient.requestLocationUpdates(getLocationRequest(priority), locationCallback, null);
    }

    private void startGPSLocationUpdates() {
        Timber.d("step 3");
        // high accuracy
        int priority = 100;
        fusedLocationProviderClient.requestLocationUpdates(getLocationRequest(priority), locationCallback, null);
        handler.postDelayed(() -> {
            Timber.d("step 4");
            stopLocationUpdates();
            startDefaultLocationUpdates();
        }, TimeUnit.MINUTES.toMillis(45));
    }

    public void initiateLocationUpdates() {
        Timber.d("step 1");
        startDefaultLocationUpdates();
        // Cleared after the balanced request so that a repeated call drops any earlier pending
        // switch or fallback and restarts the one-minute wait.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> {
            if (couldLoadGPS()) {
                stopLocationUpdates();
                startGPSLocationUpdates();
            }
        }, TimeUnit.MINUTES.toMillis(1));
    }

    public void stopLocationUpdates() {
        Timber.d("stop updates");
        fusedLocationProviderClient.removeLocationUpdates(locationCallback);
        handler.removeCallbacksAndMessages(null);
    }

    public interface OnLocationChanged {
        void onLocationChanged(Location location);
    }

}
