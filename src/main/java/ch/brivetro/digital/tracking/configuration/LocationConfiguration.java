/*
 * Resolves location settings (accuracy tolerance, smallest displacement, sending interval) from
 * the location section of the shared settings model. The section is parsed into a cached
 * LocationConfig on first use, or while the inherited refreshConfig flag is set. getLocationConfig
 * then builds a fresh object in which each field falls back to a built-in default when the parsed
 * value is -1 or not positive.
 */
package ch.brivetro.digital.tracking.configuration;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.BeagleNativeSettings;
import ch.brivetro.digital.models.LocationConfig;
import ch.brivetro.digital.tracking.NumberUtils;
import ch.brivetro.digital.utils.LogUtils;

import java.util.Map;

public class LocationConfiguration extends Configuration {
    private static final long DEFAULT_ACCURACY_TOLERANCE_IN_METERS = 2000;
    private static final long DEFAULT_INTERVAL_FOR_SENDING_IN_SECONDS = 60;
    /**
     * With a zero default, any non-positive configured displacement resolves to 0.
     */
    private static final long DEFAULT_SMALLEST_DISPLACEMENT_IN_METERS = 0;
    private static volatile LocationConfiguration INSTANCE;
    private static final Object LOCK = new Object();
    /**
     * Cached parse result; it remains null while settings lack a location section or it fails to
     * parse, which makes each getter try again.
     */
    private LocationConfig locationConfig = null;

    /**
     * When settings have no location section this returns null without touching the cache, so an
     * earlier parsed value is kept but not returned.
     */
    private LocationConfig createBatchConfigIfNeeded() {
        if (locationConfig == null || refreshConfig) {
            LocationConfig locationConfig;
            Map<String, Object> locationConfigFromSettings = BeagleNativeSettings.getInstance().getSettingsModel().getLocationConfig();
            if (locationConfigFromSettings == null) {
                return null;
            }
            locationConfig = createLocationConfig(locationConfigFromSettings);
            this.locationConfig = locationConfig;
        }
        return this.locationConfig;
    }

    /**
     * accuracyTolerance is read as a long, while smallestDisplacement and intervalForSending come
     * through the int helper and are widened; any exception while reading gives null after a log
     * line.
     */
    private LocationConfig createLocationConfig(Object batchConfig) {
        if (batchConfig instanceof Map) {
            try {
                Map<String, Object> batchConfigMap = (Map<String, Object>) batchConfig;
                long accuracyTolerance = NumberUtils.getSafeLongValueFromMap(batchConfigMap, "accuracyTolerance");
                long smallestDisplacement = NumberUtils.getSafeIntValueFromMap(batchConfigMap, "smallestDisplacement");
                long intervalForSending = NumberUtils.getSafeIntValueFromMap(batchConfigMap, "intervalForSending");
                return new LocationConfig(accuracyTolerance, smallestDisplacement, intervalForSending);
            } catch (Exception e) {
                LogUtils.log(BeagleNative.TAG, "could not parse batch config");
            }
        }
        return null;
    }

    private long getAccuracyToleranceInMeters() {
        LocationConfig locationConfig = createBatchConfigIfNeeded();
        // A tolerance of 0, -1 or -5 resolves to the 2000 m default; 500 resolves to 500.
        if (locationConfig != null && locationConfig.getAccuracyTolerance() != -1L
                && locationConfig.getAccuracyTolerance() > 0) {
            return locationConfig.getAccuracyTolerance();
        }
        return DEFAULT_ACCURACY_TOLERANCE_IN_METERS;
    }

    public static LocationConfiguration getInstance() {
        if (INSTANCE != null) {
            return INSTANCE;
        }
        synchronized (LOCK) {
            if (INSTANCE == null) {
                INSTANCE = new LocationConfiguration();
            }
            return INSTANCE;
        }
    }

    private long getIntervalForSendingInSeconds() {
        LocationConfig locationConfig = createBatchConfigIfNeeded();
        // Example: an intervalForSending of 30 gives 30 seconds, and 0 gives the 60-second
        // default.
        if (locationConfig != null && locationConfig.getIntervalForSending() != -1L
                && locationConfig.getIntervalForSending() > 0) {
            return locationConfig.getIntervalForSending();
        }
        return DEFAULT_INTERVAL_FOR_SENDING_IN_SECONDS;
    }

    private long getSmallestDisplacementInMeters() {
        LocationConfig locationConfig = createBatchConfigIfNeeded();
        if (locationConfig != null && locationConfig.getSmallestDisplacement() != -1L
                && locationConfig.getSmallestDisplacement() > 0) {
            return locationConfig.getSmallestDisplacement();
        }
        return DEFAULT_SMALLEST_DISPLACEMENT_IN_METERS;
    }

    public LocationConfig getLocationConfig() {
        // The argument order matches the constructor call in createLocationConfig: accuracy,
        // displacement, interval.
        return new LocationConfig(getAccuracyToleranceInMeters(), getSmallestDisplacementInMeters(), getIntervalForSendingInSeconds());
    }
}
