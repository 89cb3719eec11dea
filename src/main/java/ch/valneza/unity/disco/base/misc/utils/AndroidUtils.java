/*
 * Static Android helpers: one turns a Bundle into a readable debug string, the other checks
 * whether a context can still be used to show images.
 */
package ch.valneza.unity.disco.base.misc.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class AndroidUtils {
    /**
     * Example: a bundle holding key a with value 1 gives '{ a => 1; }', an empty bundle gives '{
     * }', and a null bundle gives null.
     */
    public static String bundle2string(final Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        String string = "{";
        for (final String key : bundle.keySet()) {
            string += " " + key + " => " + bundle.get(key) + ";";
        }
        string += " }";
        return string;
    }

    public static boolean isContextValidForImageDisplaying(Context context) {
        // A context that is not an Activity, including null, always counts as valid; an Activity
        // stops being valid once it is finishing or destroyed.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed()) {
                return false;
            }
            if (activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }
}
