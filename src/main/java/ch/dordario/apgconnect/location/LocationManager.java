package ch.dordario.apgconnect.location;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import ch.dordario.apgconnect.APGSDKManager;
import ch.dordario.apgconnect.SessionReceiver;
import ch.dordario.apgconnect.config.LocationConfig;
import ch.dordario.apgconnect.configuration.SettingsFactory;
import ch.dordario.apgconnect.events.EventType;
import ch.dordario.apgconnect.location2.LastLocationScanner;
import ch.dordario.apgconnect.location2.LocationHost;
import ch.dordario.apgconnect.location2.LocationScanner;
import ch.dordario.apgconnect.location2.LocationUpdater;
import ch.dordario.apgconnect.networking.EventPayload;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Host of the location scanners: on each connect, when a location permission is granted, it
 * connects the API client and runs the last-location scanner and the updater. A received location
 * is sent as a GPS event and announced with the LOCATION_RECEIVED broadcast that KeywordService
 * listens to.
 */
public class LocationManager extends SessionReceiver implements LocationHost,
        GoogleApiClient.ConnectionCallbacks {
    private final List<LocationScanner> scanners = new ArrayList<>();
    private GoogleApiClient googleApiClient;
    private LocationConfig settings;

    public LocationManager(Context context, Looper looper) {
        super(context, looper);
    }

    @Override
    public void initialize() {
        super.initialize();
        settings = new SettingsFactory(getContext()).getLocationSettings().load();
        googleApiClient = new GoogleApiClient.Builder(getContext())
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .setHandler(getHandler())
                .build();
    }

    @Override
    public void connect() {
        if (googleApiClient == null || !hasLocationPermission()) {
            return;
        }
        if (googleApiClient.isConnected()) {
            startScanners();
        } else {
            googleApiClient.connect();
        }
    }

    @Override
    public void shutdown() {
        super.shutdown();
        for (LocationScanner scanner : new ArrayList<>(scanners)) {
            removeScanner(scanner);
        }
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        startScanners();
    }

    @Override
    public void onConnectionSuspended(int cause) {
    }

    private void startScanners() {
        addScanner(new LastLocationScanner(this));
        addScanner(new LocationUpdater(this));
    }

    private boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onLocationReceived(Location location) {
        Map<String, Object> data = new HashMap<>();
        data.put("latitude", location.getLatitude());
        data.put("longitude", location.getLongitude());
        data.put("accuracy", location.getAccuracy());
        APGSDKManager.sendEvent(EventType.GPS, new EventPayload(data));
        LocalBroadcastManager.getInstance(getContext())
                .sendBroadcast(new Intent("ch.apgsa.apgconnect.location.LOCATION_RECEIVED"));
    }

    @Override
    public void addScanner(LocationScanner scanner) {
        scanners.add(scanner);
        getHandler().post(scanner);
    }

    @Override
    public void removeScanner(LocationScanner scanner) {
        scanners.remove(scanner);
        getHandler().removeCallbacks(scanner);
        scanner.finish();
    }

    @Override
    public GoogleApiClient getGoogleApiClient() {
        return googleApiClient;
    }

    @Override
    public LocationConfig getSettings() {
        return settings;
    }
}
