/* Stand-in for the Google Mobile Ads AdMob adapter (com.google.ads.mediation.admob), which no registry here serves: written from the app's callers. */
package com.google.ads.mediation.admob;

/** Names the AdMob network when extras are added to an ad request. */
public final class AdMobAdapter {
}
