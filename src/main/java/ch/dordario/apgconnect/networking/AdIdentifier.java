/*
 * Reads the advertising id and tracking consent from Google Play services, and on construction
 * gathers device facts: OS release, maker, model, tablet layout, screen size, battery state,
 * network type and carrier. fetchAdInfo serves both isAdTrackingDisabled and the constructor. Any
 * exception from Play services is logged and leaves the defaults in place, so callers still get a
 * pair back. NetworkService calls isAdTrackingDisabled before sending any request type other than
 * initialize.
 */
package ch.dordario.apgconnect.networking;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.core.util.Pair;

import ch.dordario.apgconnect.logging.Logger;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public class AdIdentifier implements ProguardVisible {
    /**
     * First is the id, second is whether tracking is allowed; the id is replaced, lower-cased,
     * only when Play services returns info with limit-ad-tracking off.
     */
    public static Pair<String, Boolean> fetchAdInfo(final Context context) {
        String adId = "00000000-0000-0000-0000-000000000000";
        boolean trackingAllowed = false;
        try {
            AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
            if (adInfo != null && !adInfo.isLimitAdTrackingEnabled()) {
                adId = adInfo.getId().toLowerCase();
                trackingAllowed = true;
            }
        } catch (Exception e) {
            Logger.logException(Logger.LogCategory.SYSTEM, "Unable to retrieve advertising id", e);
        }

        return new Pair<>(adId, trackingAllowed);
    }

    /**
     * Runs a fresh Play services query on each call, and also returns true when that query fails.
     */
    public static boolean isAdTrackingDisabled(Context context) {
        Pair<String, Boolean> adInfo = fetchAdInfo(context);

        return !adInfo.second;
    }

    public String getAdId() {
        return adId;
    }

    /**
     * Set once from fetchAdInfo; it keeps the starting default whenever tracking is limited or the
     * lookup fails.
     */
    public final String adId;

    public AdIdentifier(Context context) {
        Pair<String, Boolean> adInfo = fetchAdInfo(context);

        adId = adInfo.first;

        String osVersion = Build.VERSION.RELEASE;
        String brand = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Masks out the size bits of screenLayout; the result is true only when they equal LARGE.
        boolean isTablet = (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                == Configuration.SCREENLAYOUT_SIZE_LARGE;
        Point size = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(size);

        // Are we charging / charged?
        Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));

        // The sticky battery intent comes from registerReceiver with a null receiver; status maps
        // to 1 not charging, 2 charging, 3 full, 4 discharging, and 0 for anything else, including
        // a missing extra (-1).
        int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        int bStatus;

        if (status == BatteryManager.BATTERY_STATUS_NOT_CHARGING) {
            bStatus = 1;
        } else if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
            bStatus = 2;
        } else if (status == BatteryManager.BATTERY_STATUS_FULL) {
            bStatus = 3;
        } else if (status == BatteryManager.BATTERY_STATUS_DISCHARGING) {
            bStatus = 4;
        } else {
            bStatus = 0; //"unknown";
        }

        // Battery level (0-100)
        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

        Float batterLevel;
        // A missing level or scale falls back to 50 percent; otherwise, for example, level 45 with
        // scale 100 gives 45.0.
        if (level == -1 || scale == -1) {
            batterLevel = 50.0f;
        } else {
            batterLevel = (((float) level / (float) scale) * 100.0f);
        }

        // The pair scales the percentage to a fraction, so 45.0 becomes 0.45, and the casts unpack
        // it again.
        android.util.Pair batteryLevelPair =  new android.util.Pair<>(bStatus, batterLevel * 0.01f);
        Float batteryLevel = (Float)batteryLevelPair.second;
        Integer batteryStatus2 = (Integer)batteryLevelPair.first;


        TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        ConnectivityManager connManager = (ConnectivityManager) (context.getSystemService(Context.CONNECTIVITY_SERVICE));
        NetworkInfo activeNetwork = connManager.getActiveNetworkInfo();

        // -1 marks no active network; the subtype stays -1 for Wi-Fi because it is read only for
        // other network types.
        Integer activeNetworkType = -1;
        Integer activeNetworkSubtype = -1;
        if(activeNetwork != null)
        {
            activeNetworkType = activeNetwork.getType();
            if(activeNetworkType != ConnectivityManager.TYPE_WIFI)
            {
                activeNetworkSubtype = activeNetwork.getSubtype();
            }
        }

        // The carrier name is lower-cased and the SIM country upper-cased; each stays "unknown"
        // when the value is null or empty, since TextUtils.isEmpty covers both.
        String operatorName = "unknown";
        String networkOperatorName = telephonyManager.getNetworkOperatorName();
        if(!TextUtils.isEmpty(networkOperatorName))
        {
            operatorName = networkOperatorName.toLowerCase();
        }

        String operatorCountry = "unknown";
        String simCountryIso = telephonyManager.getSimCountryIso();
        if(!TextUtils.isEmpty(simCountryIso))
        {
            operatorCountry = simCountryIso.toUpperCase();
        }

        String mobileCountryCode = "unknown";
        String mobileNetworkCode = "unknown";
        // The operator string is split after three characters, so "22801" gives country code "228"
        // and network code "01"; a non-empty value shorter than three characters makes substring
        // throw.
        String fullOperatorCode = telephonyManager.getNetworkOperator();
        if(!TextUtils.isEmpty(fullOperatorCode))
        {
            mobileCountryCode = fullOperatorCode.substring(0, 3);
            mobileNetworkCode = fullOperatorCode.substring(3);
        }
    }
}
