/*
 * Shared constants and small static helpers for the SDK. The string constants are key names and
 * message types used when building event and broadcast data. The helpers read device and package
 * data through the context from BeagleNative.getContext() or a passed Context, and they turn
 * failures into fallback values rather than exceptions. Lifecycle observers are registered by
 * posting to the main looper, with one failure type caught and logged.
 */
package ch.brivetro.digital.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import ch.brivetro.digital.BeagleNative;

import java.io.Closeable;
import java.io.IOException;

/**
 * Android class for universal utileties only. The more specific helpers should be put to more specific classes.
 */
public class Utils {
    public static final String APP_ID_KEY = "appid";
    public static final String USER_ID_KEY = "userid";

    public static final String SENDER_PACKAGE_NAME = "sender_package_name";
    public static final String ID_BROADCAST_INTENT = "ch.brivetro.digital.intent.action.ID_BROADCAST";
    public static final String WAS_SENT_BACK = "is_send_back";


    /**
     * Event field names below are used as keys in outgoing event data, so changing a value changes
     * what receivers see.
     */
    public static final String EVENT_CONFIG_URL = "ConfigUrl";

    public static final String EVENT_RESOURCE_TYPE = "resourceType";
    public static final String EVENT_INIT_SDK = "initSdk";

    public static final String EVENT_PARAMS_KEY = "messageData";
    public static final String EVENT_MESSAGE_KEY = "messageType"; // the type of the message sent
    public static final String EVENT_UNIVERSAL_IDENTIFIER_KEY = "universalId";
    public static final String EVENT_GA_CLIENT_ID = "gaCid";
    public static final String EVENT_USER_ID_KEY = "userId";
    public static final String EVENT_TIMESTAMP_KEY = "ts";
    public static final String EVENT_LOGGED_IN = "loggedIn";
    public static final String EVENT_PLATFORM = "platform";
    public static final String EVENT_APP_VERSION = "appVersion";
    public static final String EVENT_RESOURCE_ID = "resourceId";

    public static final String EVENT_TIME_SPENT_SECONDS = "timeSpent";

    public static final String EVENT_SDK_MODE = "sdkMode";
    public static final String EVENT_SDK_VERSION = "sdkVersion";


    public static final String EVENT_USER_AGENT = "userAgent";
    public static final String EVENT_SESSION_ID_KEY = "sessionId";
    public static final String EVENT_SESSION_COUNT_KEY = "sessionCount";

    /**
     * Keys used when a client reference switches from an old value to a new one.
     */
    public static final String EVENT_CLIENT_REF_KEY = "clientRef";
    public static final String EVENT_CLIENT_REF_NEW = "new";
    public static final String EVENT_CLIENT_REF_OLD = "old";
    public static final String EVENT_CLIENT_REF_CHANGED = "clientRefChanged";

    public static final String EVENT_SCREEN_ACTIVE_MESSAGE = "screenActive";
    public static final String EVENT_TOPIC_ACTIVATED_APP = "appActivated";
    public static final String EVENT_TOPIC_DEACTIVATED_APP = "appDeactivated";
    public static final String EVENT_OPT_OUT = "optOut";
    public static final String EVENT_APP_ID = "appId";


    public static int convertDpToPixels(int dp) {
        DisplayMetrics displayMetrics = BeagleNative.getContext().getResources().getDisplayMetrics();
        // The float cast makes the ratio fractional before scaling, and the final int cast
        // truncates. Example: densityDpi 480 gives 480 / 160 = 3.0, so 10 dp becomes 30 px;
        // densityDpi 240 gives 1.5, so 5 dp becomes 7 px after truncating 7.5.
        return (int) ((float) displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT * dp);
    }

    public static String normalizeUrl(String url) {
        return url.replaceAll("[^A-Za-z0-9]", "") + ".events";
    }

    public static boolean isDependencyPresent(String className) {
        boolean isDependencyPresent = true;
        try {
            // Class.forName also initializes the class, so a class that exists but fails static
            // initialization or linkage is reported as absent, because Throwable is caught.
            Class.forName(className);
        } catch (Throwable e) {
            isDependencyPresent = false;
        }
        return isDependencyPresent;
    }

    // Returns version of app in a string format: version_name.version_code
    public static String getAppVersion() {
        PackageManager packageManager;
        packageManager = BeagleNative.getContext().getPackageManager();
        String currentPackageName = BeagleNative.getContext().getPackageName();
        String appVersionName = "";
        int appVersionCode = 0;

        try {
            appVersionName = packageManager.getPackageInfo(currentPackageName, 0).versionName;
            // If the package lookup fails, both values keep their defaults and the method returns
            // ".0".
            appVersionCode = packageManager.getPackageInfo(currentPackageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }

        // A null versionName becomes an empty string. Example: name "1.2" and code 34 give
        // "1.2.34".
        return (appVersionName != null ? appVersionName : "") + "." + appVersionCode;
    }

    public static String getAppName(Context context) {
        PackageManager pm = context.getApplicationContext().getPackageManager();
        ApplicationInfo appInfo = null;
        try {
            // Any lookup failure leaves appInfo null, and the method then returns "(unknown)".
            appInfo = pm.getApplicationInfo(context.getPackageName(), 0);
        } catch (final Exception e) {
        }
        String appName = "(unknown)";
        if (appInfo != null) {
            CharSequence label = pm.getApplicationLabel(appInfo);
            if (label != null) {
                appName = label.toString();
            }
        }
        return appName;
    }

    private static void addObserverSafely(LifecycleObserver observer) {
        try {
            // Only ArrayIndexOutOfBoundsException is caught here; any other exception from
            // registration propagates out of the posted task.
            ProcessLifecycleOwner.get().getLifecycle()
                    .addObserver(observer);
        } catch (ArrayIndexOutOfBoundsException e) {
            // Registration failures are only logged.
            e.printStackTrace();
        }
    }

    public static void safeAddLifecycleObserver(@NonNull final LifecycleObserver observer) {
        // Registration is posted to the main looper because androidx Lifecycle requires
        // addObserver on the main thread. As a result, the observer is attached later, not before
        // this method returns.
        new Handler(Looper.getMainLooper()).post(() -> addObserverSafely(observer));
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            // A null closeable is ignored, IOException from close is swallowed, and runtime
            // exceptions still propagate.
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }
    }
}
