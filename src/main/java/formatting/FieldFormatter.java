package formatting;

/**
 * Appends one list item to an HTML text: prefix, item, suffix.
 */
public final class FieldFormatter {
    private FieldFormatter() {
    }

    public static void appendItem(StringBuilder builder, String prefix, String item, String suffix) {
        builder.append(prefix).append(item).append(suffix);
    }
}
