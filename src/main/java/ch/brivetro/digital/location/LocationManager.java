/*
 * Keeps a single instance that sends device location fixes to registered listeners while tracking
 * is enabled and the app is in the foreground. enableLocationTracking and disableLocationTracking
 * set the enabled flag, and ApplicationStateUtils foreground/background callbacks start and stop
 * tracking. A start first reads the fused provider's last location and forwards it if it is
 * accurate and at most 30 minutes old. It then requests ongoing updates, through
 * PhoneOnlyLocationTracker for phone-only users or through its own callback otherwise. Each
 * accepted fix goes through notifyListeners, which also stores it as lastKnownLocation.
 */
package ch.brivetro.digital.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.models.LocationConfig;
import ch.brivetro.digital.tracking.configuration.LocationConfiguration;
import ch.brivetro.digital.utils.ApplicationStateUtils;
import ch.brivetro.digital.utils.LogUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import ch.valneza.unity.location.domain.LocationRequestTypeProvider;

import java.util.LinkedHashSet;
import java.util.Set;

public class LocationManager {

  public interface OnLocationUpdateListener {
    void locationChanged(@NonNull Location location);
  }

  /**
   * Volatile so the unlocked read in getInstance sees a fully constructed instance.
   */
  private static volatile LocationManager INSTANCE = null;

  private final static Object object = new Object();

  private static final long ONE_SECOND = 1000L; // msec

  private static final long ONE_MINUTE = ONE_SECOND * 60L; // msec

  /**
   * A last-known location older than this many minutes is discarded when tracking starts.
   */
  private static final int FRESH_PERIOD_IN_MIN = 30; // минут

  /**
   * Insertion-ordered set: listeners are called in registration order, and adding the same
   * listener twice keeps one entry.
   */
  private final Set<OnLocationUpdateListener> listeners = new LinkedHashSet<>();

  private final ApplicationStateUtils applicationStateUtils;

  private final LocationConfig locationConfig;

  private FusedLocationProviderClient fusedLocationProviderClient;

  private PhoneOnlyLocationTracker phoneOnlyLocationTracker;

  private LocationRequestTypeProvider locationRequestTypeProvider;

  private Location lastKnownLocation = null;

  private boolean enabled = false;

  /**
   * Set once the last-location request is issued; cleared by stopTrackLocation or when that result
   * arrives while in the background. While true, startTrackLocation does nothing.
   */
  private boolean isAlreadyTracking = false;

  private boolean isDeviceLocationSupported = false;

  private boolean isInBackground = false;

  /**
   * On background, tracking stops before isInBackground is set. A last-location result that
   * arrives later then sees the flag and requests no updates.
   */
  private final ApplicationStateUtils.ApplicationStateListener applicationStateListener = new ApplicationStateUtils.ApplicationStateListener() {
    @Override
    public void onMoveToForeground() {
      isInBackground = false;
      startTrackLocation();
    }

    @Override
    public void onMoveToBackground() {
      stopTrackLocation();
      isInBackground = true;
    }
  };

  /**
   * Receives updates from the default request path and drops fixes whose accuracy radius exceeds
   * the configured tolerance.
   */
  private final LocationCallback locationCallback = new LocationCallback() {
    @Override
    public void onLocationResult(LocationResult locationResult) {
      LogUtils.log(BeagleNative.TAG, "onLocationResult");
      if (locationResult != null && locationResult.getLastLocation() != null) {
        Location location = locationResult.getLastLocation();
        if (isLocationNotAccurate(location)) {
          return;
        }
        notifyListeners(location);
      }
    }
  };

  /**
   * The state listener is registered before the feature check. On devices without
   * FEATURE_LOCATION, or when setup throws, the client and phone-only tracker stay null, which
   * makes startTrackLocation skip.
   */
  private LocationManager() {
    applicationStateUtils = ApplicationStateUtils.getInstance();
    locationConfig = LocationConfiguration.getInstance().getLocationConfig();
    applicationStateUtils.addListener(applicationStateListener);

    Context context = BeagleNative.getContext();

    locationRequestTypeProvider = new LocationRequestTypeProvider(context);

    try {
      isDeviceLocationSupported = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION);
      // initialize fusedLocation for device
      if(!isDeviceLocationSupported) {
        return;
      }
      fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);
      // initialize special location tracker for phone only users
      phoneOnlyLocationTracker = new PhoneOnlyLocationTracker(fusedLocationProviderClient, locationConfig, this::handleLocationUpdates);
    } catch (Throwable e) {
      LogUtils.log(BeagleNative.TAG, "error check is device location supported and phone only location tracker initialization", e);
    }
  }

  /**
   * Interval and fastest interval both come from the configured sending interval in seconds, for
   * example 60 gives 60000 ms. PhoneOnlyLocationTracker reuses this request for its default mode.
   */
  public static LocationRequest getDefaultLocationRequest(LocationConfig locationConfig) {
    LocationRequest locationRequest = LocationRequest.create();
    locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
    locationRequest.setInterval(getInterval(locationConfig));
    locationRequest.setFastestInterval(getInterval(locationConfig));
    locationRequest.setSmallestDisplacement(locationConfig.getSmallestDisplacement());
    return locationRequest;
  }

  /**
   * Double-checked locking: the fast path returns without locking, and the second null check
   * inside the lock keeps two threads from both constructing.
   */
  public static LocationManager getInstance() {
    if (INSTANCE != null) {
      return INSTANCE;
    }

    synchronized (object) {
      if (INSTANCE == null) {
        INSTANCE = new LocationManager();
      }

      return INSTANCE;
    }
  }

  private static long getInterval(LocationConfig locationConfig) {
    return locationConfig.getIntervalForSending() * ONE_SECOND;
  }

  /**
   * A missing LOCATION_MODE setting counts as disabled.
   */
  private static boolean isLocationEnabled(Context context) {
    try{
      return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF;
    }catch (Settings.SettingNotFoundException e){
      e.printStackTrace();
      return false;
    }
  }

  /**
   * Checks if there is location with bad accuracy
   */
  private boolean isLocationNotAccurate(Location location) {
    // Accuracy is a radius, so larger is worse. A value equal to the tolerance is still accepted.
    if(location.getAccuracy() > locationConfig.getAccuracyTolerance()) {
      LogUtils.log(BeagleNative.TAG, "location with bad accuracy");
      return true;
    }
    return false;
  }

  private boolean hasLocationPermission() {
    return ContextCompat.checkSelfPermission(BeagleNative.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
  }

  private boolean isGooglePlayServicesAvailable(Context context) {
    try {
      return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    } catch (Throwable e) {
      e.printStackTrace();
      return false;
    }
  }

  @SuppressLint("MissingPermission")
  private void checkLastAvailableLocation(Location location) {
    if(isInBackground) {
      isAlreadyTracking = false;
      return;
    }
    // Logging is wrapped so a failure while building the message cannot stop the update request
    // below.
    try {
      LogUtils.log(BeagleNative.TAG, "last location " + (location == null ? "null" : location.toString()));
    } catch (Exception e) {
    }

    if (location != null &&
            ( location.getAccuracy() > locationConfig.getAccuracyTolerance()
                    || location.getTime() < System.currentTimeMillis() - FRESH_PERIOD_IN_MIN * ONE_MINUTE)) {
      LogUtils.log(BeagleNative.TAG, "skipped invalid location");
      location = null;
    }

    if(location != null) {
      notifyListeners(location);
    }
    LogUtils.log(BeagleNative.TAG, "request api location update");
    // The phone-only path is used only when the provider reports a phone-only user and the tracker
    // exists; otherwise the default request feeds locationCallback.
    if(locationRequestTypeProvider.isPhoneOnlyUser() && phoneOnlyLocationTracker != null){
      phoneOnlyLocationTracker.initiateLocationUpdates();
    } else {
      LocationRequest locationRequest = getDefaultLocationRequest(locationConfig);
      fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, null);
    }
  }

  @SuppressLint("MissingPermission")
  private void handleLocationUpdates(Location location) {
    if (location == null) {
      return;
    }

    if (isLocationNotAccurate(location)) {
      phoneOnlyLocationTracker.initiateLocationUpdates();
    } else {
      notifyListeners(location);
    }
  }

  /**
   * The fix is stored before listeners run, so a listener calling getLastKnownLocation sees it.
   */
  private void notifyListeners(Location location) {
    if(location == null) return;
    lastKnownLocation = location;

    for (OnLocationUpdateListener listener : listeners) {
      listener.locationChanged(location);
    }
  }

  @SuppressLint("MissingPermission")
  private void startTrackLocation() {
    if (!enabled || isAlreadyTracking) {
      return;
    }
    if(!hasLocationPermission()) {
      LogUtils.log(BeagleNative.TAG, "ACCESS_FINE_LOCATION permission denied");
      return;
    }

    Context context =  BeagleNative.getContext();
    if(!isDeviceLocationSupported || !isGooglePlayServicesAvailable(context) || fusedLocationProviderClient == null || phoneOnlyLocationTracker == null || !isLocationEnabled(context)) {
      LogUtils.log(BeagleNative.TAG, "startTrackLocation skipped "
              + "isDeviceLocationSupported = " + isDeviceLocationSupported
              + "isGooglePlayServicesAvailable = " + isGooglePlayServicesAvailable(context)
              + "isLocationEnabled = " + isLocationEnabled(context)
      );
      return;
    }
    try {
      fusedLocationProviderClient.getLastLocation().addOnSuccessListener(this::checkLastAvailableLocation).addOnFailureListener(e -> checkLastAvailableLocation(null));
      isAlreadyTracking = true;
    } catch (Throwable throwable) {
      LogUtils.log(BeagleNative.TAG, "error start tracking location");
    }
  }

  private void stopTrackLocation() {
    // The flag is cleared first, so a later start can run even if the removal below fails or is
    // skipped.
    isAlreadyTracking = false;
    if (!isDeviceLocationSupported) {
      return;
    }
    try {
      // Both paths are removed because it is not recorded which one was started.
      fusedLocationProviderClient.removeLocationUpdates(locationCallback);
      phoneOnlyLocationTracker.stopLocationUpdates();
    } catch (Throwable throwable) {
      LogUtils.log(BeagleNative.TAG, "Error during stop location updates", throwable);
    }
  }

  public void addListener(OnLocationUpdateListener listener) {
    listeners.add(listener);
  }

  /**
   * Stops active updates and keeps foreground moves from restarting them.
   */
  public void disableLocationTracking() {
    enabled = false;

    stopTrackLocation();
  }

  /**
   * Also allowed in the background: the last-location request is issued, but its result only
   * clears the tracking flag.
   */
  public void enableLocationTracking() {
    enabled = true;

    startTrackLocation();
  }

  /**
   * Null until the first fix from any path is accepted.
   */
  public @Nullable Location getLastKnownLocation() {
    return lastKnownLocation;
  }

  public void removeListener(OnLocationUpdateListener listener) {
    listeners.remove(listener);
  }
}
