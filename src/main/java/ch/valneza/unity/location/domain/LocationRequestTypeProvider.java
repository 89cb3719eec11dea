/*
 * Classifies the device by its system location mode: isPhoneOnlyUser returns true only on Android
 * N or later when the mode is neither high accuracy nor battery saving.
 */
package ch.valneza.unity.location.domain;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import timber.log.Timber;

public class LocationRequestTypeProvider {

    private Context context;

    public LocationRequestTypeProvider(final Context context) {
        this.context = context;
    }

    private boolean isPossibleToUseBalancedAccuracy() {
        int locationMode;
        try {
            locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (final Settings.SettingNotFoundException e) {
            Timber.d(e);
            // A missing setting counts as location off, which makes balanced accuracy unavailable.
            locationMode = Settings.Secure.LOCATION_MODE_OFF;
        }
        return (locationMode == Settings.Secure.LOCATION_MODE_HIGH_ACCURACY
                || locationMode == Settings.Secure.LOCATION_MODE_BATTERY_SAVING);
    }

    public boolean isPhoneOnlyUser() {
        // Example: sensors-only mode on API 24 gives true, high accuracy gives false, and any mode
        // below API 24 gives false.
        return !isPossibleToUseBalancedAccuracy()
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
