/* Stand-in for the Interactive Media Ads SDK (com.google.ads.interactivemedia.v3), which no registry here serves: written from the app's callers. */
package com.google.ads.interactivemedia.v3.api.player;

public interface ContentProgressProvider {
    VideoProgressUpdate getContentProgress();
}
