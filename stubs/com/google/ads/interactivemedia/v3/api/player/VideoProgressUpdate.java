/* Stand-in for the Interactive Media Ads SDK (com.google.ads.interactivemedia.v3), which no registry here serves: written from the app's callers. */
package com.google.ads.interactivemedia.v3.api.player;

/** A position and duration in milliseconds, read back in seconds. */
public class VideoProgressUpdate {
    public static final VideoProgressUpdate VIDEO_TIME_NOT_READY = new VideoProgressUpdate(-1L, -1L);

    private final long currentTimeMs;
    private final long durationMs;

    public VideoProgressUpdate(long currentTimeMs, long durationMs) {
        this.currentTimeMs = currentTimeMs;
        this.durationMs = durationMs;
    }

    public float getCurrentTime() {
        return currentTimeMs / 1000f;
    }

    public float getDuration() {
        return durationMs / 1000f;
    }
}
