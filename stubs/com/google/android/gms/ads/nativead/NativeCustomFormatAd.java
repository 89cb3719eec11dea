/* Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves: written from the app's callers. */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.formats.NativeAd;

/** A native ad of a custom format; none are ever loaded here. */
public interface NativeCustomFormatAd {
    CharSequence getText(String assetName);

    NativeAd.Image getImage(String assetName);

    String getCustomFormatId();

    void performClick(String assetName);

    void recordImpression();

    void destroy();

    DisplayOpenMeasurement getDisplayOpenMeasurement();

    /** Open measurement of the ad's view. */
    interface DisplayOpenMeasurement {
        void setView(android.view.View view);

        boolean start();
    }

    interface OnCustomFormatAdLoadedListener {
        void onCustomFormatAdLoaded(NativeCustomFormatAd ad);
    }

    interface OnCustomClickListener {
        void onCustomClick(NativeCustomFormatAd ad, String assetName);
    }
}
