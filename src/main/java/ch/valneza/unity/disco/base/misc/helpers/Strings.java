package ch.valneza.unity.disco.base.misc.helpers;

import java.util.Collection;

public class Strings {
    public static String checkNull(CharSequence s) {
        // Whitespace-only input also yields "", not the original blanks.
        return isEmpty(s) ? "" : s.toString();
    }

    /**
     * Replace quickly all occurrences of a substring by something else.
     *
     * @param input source string
     * @param oldChar substring to be replaced
     * @param newChar substring to add instead
     * @return string containing the result of the replacement
     */
    public static String fastReplace(String input, String oldChar, String newChar) {
        //Get the substring length
        final int l = oldChar.length();
        if (l == 0) {
            return input;
        }
        int k = input.indexOf(oldChar);
        // If the input string doesn't contain the substring, return it unchanged
        if (k < 0) {
            return input;
        }
        // Use a StringBuilder to avoid big string recreations
        StringBuilder buff = new StringBuilder(l > newChar.length() ? input.length() : input.length() * 2);
        // Current index in the input string
        int i = 0;
        do {
            buff = buff.append(input, i, k)
                .append(newChar);
            i = k + l;
            k = input.indexOf(oldChar, i);
        } while (k > 0);
        return buff.append(input, i, input.length()).toString();
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.toString().trim().length() == 0;
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isEmpty(s);
    }

    public static <T> String join(Collection<T> l, String delim, String postFix) {
        return join(l.toArray(new Object[l.size()]), delim, postFix);
    }

    /**
     * Delimiters go between elements and postFix only after the last, and null elements print as
     * "null". An empty array gives "" with no postFix. Example: [a, b], ",", ";" gives "a,b;".
     */
    public static String join(Object[] l, String delim, String postFix) {
        StringBuilder sb = new StringBuilder(l.length * 2);
        for (int i = 0; i < l.length; i++) {
            sb.append(l[i]);
            if (i < l.length - 1) {
                sb.append(delim);
            } else if (postFix != null && l.length > 0) {
                sb.append(postFix);
            }
        }

        return sb.toString();
    }

}
