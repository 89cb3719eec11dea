/*
 * One-shot scanner: on start it passes the fused provider's cached last location, if one exists,
 * to the host. It requests no updates, so finish has nothing to release.
 */
package ch.dordario.apgconnect.location2;

import android.location.Location;

import com.google.android.gms.location.LocationServices;

import tasks.LocationTask;

public class LastLocationScanner extends LocationTask {

    public LastLocationScanner(LocationHost delegate) {
        super(delegate);
    }

    @Override
    public void start() {
        Location location = LocationServices.FusedLocationApi.getLastLocation(delegate.getGoogleApiClient());
        if (location != null)
            delegate.onLocationReceived(location);
    }

    @Override
    public void finish() {
        // empty
    }
}
