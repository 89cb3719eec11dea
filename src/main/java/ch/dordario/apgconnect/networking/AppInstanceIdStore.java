package ch.dordario.apgconnect.networking;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The id of this app installation for the APG SDK (made by APGSDKManager.createAppInstanceId).
 */
public class AppInstanceIdStore {
    private static final String PREFERENCES_NAME = "APG_APP_INSTANCE_ID_PREFERENCES";
    private static final String KEY_APP_INSTANCE_ID = "APG_APP_INSTANCE_ID";

    private final String appInstanceId;

    public AppInstanceIdStore(Context context) {
        appInstanceId = getAppInstanceId(context);
    }

    public String getAppInstanceId() {
        return appInstanceId;
    }

    public static SharedPreferences getSharedPreferencesForAppInstanceID(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Empty while none was made.
     */
    public static String getAppInstanceId(Context context) {
        return getSharedPreferencesForAppInstanceID(context).getString(KEY_APP_INSTANCE_ID, "");
    }
}
