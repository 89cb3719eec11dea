/* Stand-in for JW Player (com.longtailvideo.jwplayer), which no registry here serves: written from the app's callers. */
package com.longtailvideo.jwplayer.media.ads;

import java.util.List;

/** An IMA ad schedule; kept as given, no ad is ever played here. */
public class ImaAdvertising extends AdvertisingBase {
    private final List<AdBreak> schedule;
    private int skipOffset;

    public ImaAdvertising(List<AdBreak> schedule) {
        this.schedule = schedule;
    }

    public int getSkipOffset() {
        return skipOffset;
    }

    public void setSkipOffset(int skipOffset) {
        this.skipOffset = skipOffset;
    }
}
