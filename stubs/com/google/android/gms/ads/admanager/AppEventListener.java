/* Stand-in for Google Mobile Ads (com.google.android.gms.ads), which no registry here serves: written from the app's callers. */
package com.google.android.gms.ads.admanager;

/** Receives the app events that an ad's creative sends; no creative is ever loaded here. */
public interface AppEventListener {
    void onAppEvent(String name, String info);
}
