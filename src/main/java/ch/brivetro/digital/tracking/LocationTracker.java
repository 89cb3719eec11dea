package ch.brivetro.digital.tracking;

import android.location.Location;

import androidx.annotation.NonNull;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.location.LocationManager;
import ch.brivetro.digital.managers.BeagleNativePreferenceManager;
import ch.brivetro.digital.models.LocationConfig;
import ch.brivetro.digital.tracking.helpers.ConsentChecker;
import ch.brivetro.digital.tracking.helpers.OptInOutHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Location tracking of the SDK. It runs only while the app enabled it, the user is not opted out
 * and the consent allows geolocation; each location update is tracked as a "location" event.
 */
public class LocationTracker {
    private static final String KEY_LOCATION_TRACKING_ENABLED = "ch.brivetro.digital.tracking.locationTrackingEnabled";

    private final LocationConfig locationConfig;
    private final ConsentChecker consentChecker;
    private final OptInOutHelper optInOutHelper;
    private boolean listening = false;

    private final LocationManager.OnLocationUpdateListener locationUpdateListener = new LocationManager.OnLocationUpdateListener() {
        @Override
        public void locationChanged(@NonNull Location location) {
            Map<String, Object> params = new HashMap<>();
            params.put("latitude", location.getLatitude());
            params.put("longitude", location.getLongitude());
            params.put("accuracy", location.getAccuracy());
            BeagleNative.getEventTracker().trackEvent("location", params);
        }
    };

    public LocationTracker(LocationConfig locationConfig, ConsentChecker consentChecker, OptInOutHelper optInOutHelper) {
        this.locationConfig = locationConfig;
        this.consentChecker = consentChecker;
        this.optInOutHelper = optInOutHelper;
        consentChecker.setOnLocationTrackingAllowedListener(allowed -> update());
        update();
    }

    public void enableLocationTracking() {
        BeagleNativePreferenceManager.getInstance().setBooleanValue(KEY_LOCATION_TRACKING_ENABLED, true);
        update();
    }

    public void disableLocationTracking() {
        BeagleNativePreferenceManager.getInstance().setBooleanValue(KEY_LOCATION_TRACKING_ENABLED, false);
        update();
    }

    public boolean isLocationTrackingEnabled() {
        return BeagleNativePreferenceManager.getInstance().getBooleanValue(KEY_LOCATION_TRACKING_ENABLED, false);
    }

    public void optIn() {
        update();
    }

    public void optOut() {
        update();
    }

    private synchronized void update() {
        boolean run = isLocationTrackingEnabled()
                && !optInOutHelper.isOptedOut()
                && consentChecker.getCanCollectGeoLocationData();
        if (run && !listening) {
            listening = true;
            LocationManager.getInstance().addListener(locationUpdateListener);
            LocationManager.getInstance().enableLocationTracking();
        } else if (!run && listening) {
            listening = false;
            LocationManager.getInstance().removeListener(locationUpdateListener);
            LocationManager.getInstance().disableLocationTracking();
        }
    }
}
