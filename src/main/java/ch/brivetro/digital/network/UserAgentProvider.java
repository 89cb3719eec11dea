/*
 * Builds the User-Agent string once and caches it in a lazily created singleton that uses the
 * Context from BeagleNative. The string joins the app name, the version name if present, the build
 * number if nonzero, and the system http.agent property.
 */
package ch.brivetro.digital.network;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import app.math.MathUtils;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.utils.Utils;

/**
 * This class generates the User-Agent header to be added to all the requests
 */
public class UserAgentProvider {

    /**
     * Volatile so the unlocked read in getInstance sees a fully constructed provider.
     */
    private static volatile UserAgentProvider INSTANCE;
    private static final Object object = new Object();
    private final Context context;
    private String userAgentString;

    private UserAgentProvider(Context context) {
        this.context = context;
    }

    public static UserAgentProvider getInstance() {
        if (INSTANCE != null) {
            return INSTANCE;
        }
        synchronized (object) {
            if (INSTANCE == null) {
                INSTANCE = new UserAgentProvider(BeagleNative.getContext());
            }
            return INSTANCE;
        }
    }

    public String getUserAgent() {
        // The value is rebuilt only while the cache is empty and without a lock, so two threads
        // may both build it. For example, app "Shop" with version "2.1" and code 42 gives "Shop
        // 2.1 build 42; " followed by the http.agent value.
        if (TextUtils.isEmpty(userAgentString)) {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            String version = "";
            int build = 0;

            try {
                // If the package lookup throws, version stays empty and build stays 0, so both are
                // left out below.
                version = packageManager.getPackageInfo(packageName, 0).versionName;
                build = packageManager.getPackageInfo(packageName, 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) { }

            String platform = Utils.getAppName(context);

            if (!TextUtils.isEmpty(version)) {
                platform = MathUtils.concat(platform, " ", version);
            }

            // Zero stands for "no build number", so a real version code of 0 is never shown.
            if (build != 0) {
                platform = platform + " build " + build;
            }

            String defaultUserAgent = "";
            try {
                // http.agent may be unset, so defaultUserAgent can be null when passed to
                // MathUtils.concat.
                defaultUserAgent = System.getProperty("http.agent");
            } catch (Exception ignored) { }

            userAgentString =
                    MathUtils.concat(platform, "; ", defaultUserAgent);
        }
        return userAgentString;
    }
}
