/*
 * Decides whether tracking is on, and whether a named event may be tracked, from the tracking
 * section of the shared settings model. The section is parsed into a cached TrackingConfig on
 * first use, or while the inherited refreshConfig flag is set. canTrackEvent combines the global
 * switch with a per-event block list. A missing section or any parse problem leaves tracking
 * enabled with no blocked events.
 */
package ch.brivetro.digital.tracking.configuration;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.BeagleNativeSettings;
import ch.brivetro.digital.models.TrackingConfig;
import ch.brivetro.digital.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TrackingConfiguration extends Configuration {
    private static boolean DEFAULT_IS_TRACKING_ENABLED = true;
    private static volatile TrackingConfiguration INSTANCE;
    private static final Object LOCK = new Object();
    private TrackingConfig trackingConfig = null;

    private synchronized TrackingConfig createConfig(Object trackingConfig) {
        if (trackingConfig instanceof Map) {
            try {
                Map<String, Object> trackingConfigMap = (Map<String, Object>) trackingConfig;
                // Non-Boolean values, such as the string "false", are ignored and leave tracking
                // on.
                boolean isTrackingEnabled = DEFAULT_IS_TRACKING_ENABLED;
                Object isTrackingEnabledInConfig = trackingConfigMap.get("isTrackingEnabled");
                if (isTrackingEnabledInConfig instanceof Boolean) {
                    isTrackingEnabled = (Boolean) isTrackingEnabledInConfig;
                }
                List<String> eventsTrackingOff = new ArrayList<>();
                Object eventsTrackingOffConfig = trackingConfigMap.get("eventsTrackingOff");
                // The list is used as stored, with no check that its elements are strings; a
                // non-List value leaves the block list empty.
                if (eventsTrackingOffConfig instanceof List) {
                    eventsTrackingOff = (List<String>) eventsTrackingOffConfig;
                }
                return new TrackingConfig(isTrackingEnabled, eventsTrackingOff);
            } catch (Throwable e) {
                LogUtils.log(BeagleNative.TAG, "could not parse batch config");
            }
        }
        return null;
    }

    /**
     * Any Throwable from the settings lookup or from parsing is swallowed and reported as null,
     * which callers treat as no config.
     */
    private synchronized TrackingConfig createConfigIfNeeded() {
        try {
            if (trackingConfig == null || refreshConfig) {
                TrackingConfig trackingConfig;
                ConcurrentHashMap<String, Object> trackingConfigFromSettings = BeagleNativeSettings.getInstance().getSettingsModel().getTrackingConfig();
                if (trackingConfigFromSettings == null) {
                    return null;
                }
                trackingConfig = createConfig(trackingConfigFromSettings);
                this.trackingConfig = trackingConfig;
            }
            return this.trackingConfig;
        } catch (Throwable t) {
            return null;
        }
    }

    public static TrackingConfiguration getInstance() {
        if (INSTANCE != null) {
            return INSTANCE;
        }
        synchronized (LOCK) {
            if (INSTANCE == null) {
                INSTANCE = new TrackingConfiguration();
            }
            return INSTANCE;
        }
    }

    /**
     * Example: with eventsTrackingOff ["login"], canTrackEvent("login") is false and
     * canTrackEvent("logout") is true, while a null event is always false. The config is resolved
     * twice per call, once inside isTrackingEnabled. Both methods synchronize on this instance, so
     * the nested call reenters the lock.
     */
    public synchronized boolean canTrackEvent(String event) {
        if (event == null || !isTrackingEnabled()) {
            return false;
        }

        TrackingConfig trackingConfig = createConfigIfNeeded();
        if (trackingConfig == null || trackingConfig.getEventsTrackingOff().isEmpty()) {
            return true;
        }

        List<String> eventsTrackingOff = trackingConfig.getEventsTrackingOff();
        // contains compares with equals, so matching is exact and case-sensitive.
        return !eventsTrackingOff.contains(event);
    }

    public synchronized boolean isTrackingEnabled() {
        TrackingConfig trackingConfig = createConfigIfNeeded();
        if (trackingConfig != null) {
            return trackingConfig.isTrackingEnabled();
        }
        return DEFAULT_IS_TRACKING_ENABLED;
    }
}
