/* Stand-in for the Interactive Media Ads SDK (com.google.ads.interactivemedia.v3), which no registry here serves: written from the app's callers. */
package com.google.ads.interactivemedia.v3.api.player;

public class AdMediaInfo {
    private final String url;

    public AdMediaInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
