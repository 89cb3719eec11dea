package ch.dordario.apgconnect.networking;

import android.content.Context;
import android.os.Build;

import androidx.core.app.u_2;

import ch.dordario.apgconnect.APGSDKManager;

import java.util.Locale;
import java.util.Map;

public class DeviceInfo implements ProguardVisible {

    public Object payload;

    public DeviceInfo(Map payload){
        this.payload = payload;
    }

    /**
     * Locale resolution differs from API 24 (N) onward, where the configuration holds a list of
     * locales.
     */
    public DeviceInfo(Context context) {
        String sessionId = APGSDKManager.getSessionID();
        AdIdentifier adIdentifier = new AdIdentifier(context);
        AppInstanceIdStore appInstanceIdStore = new AppInstanceIdStore(context);

        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = u_2.d(context.getResources().getConfiguration().getLocales());
        } else {
            locale = context.getResources().getConfiguration().locale;
        }
        String language, countryCode;
        countryCode = locale.getCountry().toUpperCase();
        language = locale.getLanguage();
    }
}
