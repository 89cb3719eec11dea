/*
 * What a host provides to its scanners: a sink for fixes, scanner registration, a handler for
 * delayed work, the API client and the current LocationConfig.
 */
package ch.dordario.apgconnect.location2;

import android.location.Location;
import android.os.Handler;

import com.google.android.gms.common.api.GoogleApiClient;

import ch.dordario.apgconnect.config.LocationConfig;

public interface LocationHost {
    void onLocationReceived(Location location);

    void addScanner(LocationScanner scanner);

    void removeScanner(LocationScanner scanner);

    Handler getHandler();

    GoogleApiClient getGoogleApiClient();

    LocationConfig getSettings();
}
