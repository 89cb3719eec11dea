/* Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves: written from the app's callers. */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The answer to every ad request here: no ad to show. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill", "com.google.android.gms.ads");
    }
}
