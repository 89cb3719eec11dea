package ch.brivetro.digital.tracking;

import java.util.Map;

/**
 * Reads numbers from settings maps parsed from JSON (where numbers may come as Double). A missing
 * or non-numeric value gives -1, so the caller falls back to its default.
 */
public final class NumberUtils {
    private NumberUtils() {
    }

    public static int getSafeIntValueFromMap(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value instanceof Number ? ((Number) value).intValue() : -1;
    }

    public static long getSafeLongValueFromMap(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value instanceof Number ? ((Number) value).longValue() : -1L;
    }
}
