package common;

/**
 * Small string helpers of the tracking SDK.
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String first, String separator, String second) {
        return first + separator + second;
    }
}
