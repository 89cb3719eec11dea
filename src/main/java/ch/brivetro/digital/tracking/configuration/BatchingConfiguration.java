/*
 * Resolves the batching parameters (batch size, flush interval in seconds, maximum queued events)
 * from the batch section of the shared settings model. The section is parsed into a cached
 * BatchConfig on first use, or whenever the inherited refreshConfig flag is set. An entry whose
 * key starts with the application id and later contains "android" is preferred, then a "default"
 * entry, then the section itself. getBatchConfig fills each field from that cache and uses a
 * built-in default for any field that is -1.
 */
package ch.brivetro.digital.tracking.configuration;

import ch.brivetro.digital.BeagleNative;
import ch.brivetro.digital.BeagleNativeSettings;
import ch.brivetro.digital.models.BatchConfig;
import ch.brivetro.digital.tracking.NumberUtils;
import ch.brivetro.digital.utils.LogUtils;

import java.util.Map;
import java.util.regex.Pattern;

public class BatchingConfiguration extends Configuration {

    private static final String BATCH_CONFIG_DEFAULT = "default";
    private static final int DEFAULT_EVENTS_FLUSH_THRESHOLD = 150;
    private static final long DEFAULT_FLUSH_PERIOD_IN_SECONDS = 15;
    private static final int DEFAULT_MAX_EVENTS_IN_QUEUE = 300;
    private static volatile BatchingConfiguration INSTANCE;
    private static final Object LOCK = new Object();
    /**
     * Cached parse result; while settings hold no usable batch section it stays null, so every
     * lookup retries the parse.
     */
    private BatchConfig batchConfig = null;

    /**
     * Returns null for anything that is not a Map, or when reading a field throws; the failure is
     * only logged.
     */
    private synchronized BatchConfig createBatchConfig(Object batchConfig) {
        if (batchConfig instanceof Map) {
            try {
                Map<String, Object> batchConfigMap = (Map<String, Object>) batchConfig;
                int batchSize = NumberUtils.getSafeIntValueFromMap(batchConfigMap, "batchSize");
                int timeInterval = NumberUtils.getSafeIntValueFromMap(batchConfigMap, "timeInterval");
                int maxBatchSize = NumberUtils.getSafeIntValueFromMap(batchConfigMap, "maxBatchSize");
                return new BatchConfig(batchSize, timeInterval, maxBatchSize);
            } catch (Exception e) {
                LogUtils.log(BeagleNative.TAG, "could not parse batch config");
            }
        }
        return null;
    }

    private synchronized BatchConfig createBatchConfigIfNeeded() {
        if (batchConfig == null || refreshConfig) {
            BatchConfig batchConfig = null;
            Map<String, Object> batchConfigFromSettings = BeagleNativeSettings.getInstance().getSettingsModel().getBatchConfig();
            if (batchConfigFromSettings == null) {
                return null;
            }
            // lookingAt anchors only at the start, so with id com.example.app both
            // com.example.app-v2-android and com.example.app-android-beta match.
            Pattern pattern = Pattern.compile("^" + BeagleNative.getApplicationId() + "-.*android");
            for (String key : batchConfigFromSettings.keySet()) {
                // The first matching key in the map's iteration order wins, and the loop stops
                // there even if its value fails to parse; that case falls through to the checks
                // below.
                if (pattern.matcher(key).lookingAt()) {
                    batchConfig = createBatchConfig(batchConfigFromSettings.get(key));
                    break;
                }
            }
            if (batchConfig == null && batchConfigFromSettings.containsKey(BATCH_CONFIG_DEFAULT)) {
                batchConfig = createBatchConfig(batchConfigFromSettings.get(BATCH_CONFIG_DEFAULT));
            }
            if (batchConfig == null) {
                // As a last resort the whole section is read as a flat config with batchSize,
                // timeInterval and maxBatchSize at top level.
                batchConfig = createBatchConfig(batchConfigFromSettings);
            }
            this.batchConfig = batchConfig;
        }
        return this.batchConfig;
    }

    private long getBatchIntervalInSeconds() {
        BatchConfig batchConfig = createBatchConfigIfNeeded();
        // -1 is treated as unset and gives the default; getBatchSize and getMaxBatchSize follow
        // the same rule.
        if (batchConfig != null && batchConfig.getTimeInterval() != -1L) {
            return batchConfig.getTimeInterval();
        }
        return DEFAULT_FLUSH_PERIOD_IN_SECONDS;
    }

    private int getBatchSize() {
        BatchConfig batchConfig = createBatchConfigIfNeeded();
        if (batchConfig != null && batchConfig.getBatchSize() != -1) {
            return batchConfig.getBatchSize();
        }
        return DEFAULT_EVENTS_FLUSH_THRESHOLD;
    }

    /**
     * Double-checked locking: once the volatile INSTANCE is set, the fast path skips LOCK. The
     * second null check inside the lock stops two racing threads from each creating an instance.
     */
    public static BatchingConfiguration getInstance() {
        if (INSTANCE != null) {
            return INSTANCE;
        }
        synchronized (LOCK) {
            if (INSTANCE == null) {
                INSTANCE = new BatchingConfiguration();
            }
            return INSTANCE;
        }
    }

    private int getMaxBatchSize() {
        BatchConfig batchConfig = createBatchConfigIfNeeded();
        if (batchConfig != null && batchConfig.getMaxBatchSize() != -1) {
            return batchConfig.getMaxBatchSize();
        }
        return DEFAULT_MAX_EVENTS_IN_QUEUE;
    }

    /**
     * Each getter resolves the cache on its own, so while refreshConfig is set the settings are
     * parsed three times per call; the returned object is new every time.
     */
    public BatchConfig getBatchConfig() {
        return new BatchConfig(getBatchSize(), getBatchIntervalInSeconds(), getMaxBatchSize());
    }
}
