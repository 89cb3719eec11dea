/* Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves: written from the app's callers. */
package com.google.android.gms.ads.mediation;

/** Told about a loaded native ad's clicks and impressions. */
public interface MediationNativeAdCallback {
    void reportAdClicked();

    void reportAdImpression();
}
