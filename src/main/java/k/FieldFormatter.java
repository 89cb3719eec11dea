package k;

/**
 * Appends a label, a value and the next label in one call, for toString and text builders.
 */
public final class FieldFormatter {
    private FieldFormatter() {
    }

    public static void append(StringBuilder sb, String prefix, String value, String suffix) {
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
    }
}
