package c;

/**
 * Joins two encoded blocks around a separator in one call, as string concatenation does (a null
 * block reads "null").
 */
public final class Base64Joiner {
    private Base64Joiner() {
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }
}
