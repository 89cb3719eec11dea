/*
 * Request body for device-level calls; Moshi serializes its public payload field. The Map
 * constructor serves EventRequest, while the Context constructor gathers the session id, ad
 * identity, app instance id and locale.
 */
package ch.dordario.apgconnect.networking;

import android.content.Context;
import android.os.Build;


import ch.dordario.apgconnect.APGSDKManager;

import java.util.Locale;
import java.util.Map;

public class DeviceInfo implements ProguardVisible {

    public Object payload;

    public DeviceInfo(Map payload){
        this.payload = payload;
    }

    public DeviceInfo(Context context) {
        String sessionId = APGSDKManager.getSessionID();
        AdIdentifier adIdentifier = new AdIdentifier(context);
        AppInstanceIdStore appInstanceIdStore = new AppInstanceIdStore(context);

        Locale locale;
        // API 24 and later read the first entry of the locale list; older versions read the single
        // locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = context.getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = context.getResources().getConfiguration().locale;
        }
        String language, countryCode;
        // For example, a locale with country "ch" and language "de" yields "CH" and "de".
        countryCode = locale.getCountry().toUpperCase();
        language = locale.getLanguage();
    }
}
