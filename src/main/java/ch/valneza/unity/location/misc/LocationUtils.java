/*
 * Location helpers. One reduces a geocoder address list to a postal code and locality pair,
 * falling back to a fixed Zurich postal code. The other reads the device's location mode setting
 * to tell whether location services are on.
 */
package ch.valneza.unity.location.misc;

import android.content.Context;
import android.location.Address;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.List;

import kotlin.Pair;

import timber.log.Timber;

public class LocationUtils {

    private static final String zurichConst = "Z\u00fcrich";
    private static final String zipCodeZurich = "8001";

    /**
     * Returns (zip, city), and both are empty strings for a null or empty list. Example: [Zürich
     * without postal code, Bern with 3001] gives (3001, Bern), while [Zürich without postal code]
     * gives (8001, Zürich).
     */
    public static Pair<String, String> getZipFromListOfAddress(List<Address> addresses) {
        String zip = "";
        String city = "";
        boolean isLocationZurich = false;
        if (addresses != null && addresses.size() > 0) {
            for (Address singleAddress : addresses) {
                if (singleAddress == null) {
                    continue;
                }

                // Overwritten for each non-null address, so city ends as the locality of the
                // address that supplied the zip, or of the last non-null address if none did.
                city = singleAddress.getLocality();

                if (zurichConst.equals(city) || "Zurich".equals(city)) {
                    isLocationZurich = true;
                }

                final String postalCode = singleAddress.getPostalCode();
                if (!TextUtils.isEmpty(postalCode)) {
                    zip = postalCode;
                    Timber.d("City: " + singleAddress.getLocality() + " Zip: " + zip);
                    break;
                }
                // postal code is empty, go to next address
            }
            // there was no available zip, but as Zurich is location, I set it to Zurich one
            if (TextUtils.isEmpty(zip) && isLocationZurich) {
                zip = zipCodeZurich;
            }
        } else {
            Timber.d("No addresses found");
        }
        return new Pair<>(zip, city);
    }

    public static boolean isLocationEnabled(Context context) {
        try {
            int mode = android.provider.Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
            // A LOCATION_MODE of 0 means off and any other mode counts as on. A missing setting is
            // reported as off.
            if (mode != 0) {
                return true;
            }
        } catch (Settings.SettingNotFoundException e) {
            Timber.d(e);
            return false;
        }
        return false;
    }
}
