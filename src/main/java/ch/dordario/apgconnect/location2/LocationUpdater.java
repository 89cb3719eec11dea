/*
 * Timed scan through the fused location provider. start posts a timer for the configured scan
 * time, then requests updates built from LocationConfig. Updates are buffered in locations. When
 * the timer fires, it stops the updates, picks one fix and passes it to the host. The pick is the
 * first after sorting the fixes younger than the filter time, or all buffered fixes if none is
 * young enough. If nothing was buffered, the last known location is used.
 */
package ch.dordario.apgconnect.location2;

import android.location.Location;
import android.os.SystemClock;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ch.dordario.apgconnect.config.LocationConfig;
import ch.dordario.apgconnect.logging.Logger;
import ch.dordario.apgconnect.logging.TimingLogs;
import tasks.LocationComparator;
import tasks.LocationTask;

public class LocationUpdater extends LocationTask implements LocationListener {
    /**
     * Buffer filled by onLocationChanged and emptied after each timer run; created lazily by
     * getLocations.
     */
    public ArrayList<Location> locations;

    public LocationUpdater(LocationHost delegate) {
        super(delegate);
    }

    public ArrayList<Location> getLocations() {
        if(locations == null) {
            locations = new ArrayList<>();
        }
        return locations;
    }

    @Override
    public void start() {
        // Posted before updates are requested, so the timer starts with the scan; a scan time of
        // -1 gives a negative delay, which Handler treats as zero.
        delegate.getHandler().postDelayed(() -> {
            LocationHost host = delegate;
            GoogleApiClient googleApi = host.getGoogleApiClient();
            final boolean connected = googleApi.isConnected();
            // Updates are stopped first so no further fix lands in the buffer while it is read and
            // cleared.
            if (connected)
                LocationServices.FusedLocationApi.removeLocationUpdates(googleApi, LocationUpdater.this);

            Location bestLocation = null;
            if (!getLocations().isEmpty()) {

                List<Location> locations = getLocations();
                LocationConfig config = host.getSettings();
                List<Location> freshLocations = new ArrayList<>();
                // Fixes are compared in whole seconds of elapsed realtime: with a filter of 120, a
                // current time of 1000 s keeps a fix from 900 s (diff 100) and drops one from 850
                // s (diff 150).
                long filterTime = config.getFilterTime();
                long currentSeconds = SystemClock.elapsedRealtimeNanos() / 1000000000L;

                for (Location l :
                         locations) {
                    long locSeconds = l.getElapsedRealtimeNanos() / 1000000000L;
                    long diff = currentSeconds - locSeconds;
                    if(diff < filterTime)
                        freshLocations.add(l);
                }

                // If every fix is too old, the whole buffer is sorted instead, so a buffered fix
                // is still delivered.
                if(freshLocations.size() > 0)
                    locations = freshLocations;

                // The first element after sorting with LocationComparator is taken as the best
                // fix.
                Collections.sort(locations, new LocationComparator());
                bestLocation = locations.get(0);
                // Cleared after the pick so the next start begins with an empty buffer.
                getLocations().clear();
            } else if (connected) {
                // No updates arrived, so the provider's cached fix is used, provided the client is
                // connected.
                bestLocation = LocationServices.FusedLocationApi.getLastLocation(googleApi);
            }

            if (bestLocation != null)
                host.onLocationReceived(bestLocation);
            TimingLogs.addSplit(this, "Sent location updates");

        }, delegate.getSettings().getScanTime());

        LocationConfig config = delegate.getSettings();
        LocationRequest request = new LocationRequest();
        // Intervals are in milliseconds: updates are requested every 150 ms and accepted as often
        // as every 16 ms.
        request.setInterval(150);
        request.setFastestInterval(16);
        Integer mScanTime = config.getScanTime();
        Integer mDistanceFilter = config.getDistanceFilter();
        // -1 asks for one update. Any other value is already milliseconds from getScanTime and
        // limits how long the request stays active.
        if (mScanTime == -1) {
            // scan une fois puis arrete
            request.setNumUpdates(1);
        } else {
            // arrete après mScanTime
            request.setExpirationDuration(mScanTime);
        }
        // Only values of 0 or more are applied as the minimum move in meters; negative values
        // leave the provider default.
        if (mDistanceFilter > -1) {
            request.setSmallestDisplacement(mDistanceFilter);
        }
        int mPriority = config.getAccuracyPriority();
        // Maps the config level to a provider priority: 3 is high accuracy, 2 balanced, 1 low
        // power, and anything else, including the default 0, no power.
        switch (mPriority) {
            case 3 :
                mPriority=LocationRequest.PRIORITY_HIGH_ACCURACY;
                break;
            case 2 :
                mPriority=LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
                break;
            case 1 :
                mPriority=LocationRequest.PRIORITY_LOW_POWER;
                break;
            default :
                mPriority=LocationRequest.PRIORITY_NO_POWER;
                break;
        }
        request.setPriority(mPriority);

        GoogleApiClient apiClient = delegate.getGoogleApiClient();
        // Without a connection no updates are requested; the timer then finds an empty buffer and,
        // still disconnected, delivers nothing.
        if (apiClient.isConnected()) {
            TimingLogs.addSplit(this, "Request location updates");
            LocationServices.FusedLocationApi.requestLocationUpdates(apiClient, request, this);
        }
    }

    @Override
    public void finish() {
        Logger.logDebug(Logger.LogCategory.LOCATION, "Continous Scan and Delay finished");
    }

    @Override
    public void onLocationChanged(Location location) {
        // Only buffers the fix; the posted timer decides which one reaches the host.
        getLocations().add(location);
    }
}
