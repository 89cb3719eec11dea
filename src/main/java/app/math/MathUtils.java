package app.math;

public final class MathUtils {
    /**
     * Returns (a - b) * scale + f; for example (5, 3, 2, 1) gives 5.
     */
    public static float lerp(float a, float b, float scale, float f) {
        return (a - b) * scale + f;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
