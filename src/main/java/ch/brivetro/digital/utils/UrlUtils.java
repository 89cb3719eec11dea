/*
 * Rejects configuration URLs that carry no scheme.
 */
package ch.brivetro.digital.utils;

import android.net.Uri;

import androidx.annotation.NonNull;

public class UrlUtils {
    public static void checkConfigurationUrl(@NonNull String configUrl){
        String scheme = Uri.parse(configUrl).getScheme();
        if(scheme == null || scheme.isEmpty()){
            throw new IllegalArgumentException("TDA SDK please use url = https://" + configUrl + " instead");
        }
    }
}
