/*
 * Location scan settings parsed from JSON by Moshi, each defaulting to 0.
 */
package ch.dordario.apgconnect.config;

import com.squareup.moshi.Json;

import lombok.Getter;

public class LocationConfig implements ConfigProvider {

    @Getter
    @Json(name = "accuracy_priority")
    public final Integer accuracyPriority = getDefault();

    @Getter
    @Json(name = "distance_filter")
    public final Integer distanceFilter = getDefault();

    @Json(name = "scan_time")
    public final Integer scanTime = getDefault();

    @Json(name = "delay_time")
    public final Integer delayTime = getDefault();

    @Json(name = "filter_time")
    public final Integer filterTime = getDefault();

    public Integer getDefault() {
        return 0;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    public Integer getScanTime() {
        // -1 is a sentinel for a single update in LocationUpdater, so it is returned unscaled;
        // otherwise seconds become milliseconds, e.g. 5 gives 5000.
        if (scanTime == -1) return scanTime;
        return scanTime * 1000;
    }

    public Integer getDelayTime() {
        return delayTime * 1000;
    }

    public long getFilterTime() {
        // Seconds; 0 falls back to 120, the maximum fix age LocationUpdater keeps.
        return filterTime == 0 ? 120 : filterTime;
    }
}
