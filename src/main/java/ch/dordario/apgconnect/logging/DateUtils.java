/*
 * Formats instants as ISO-style text in GMT through one shared formatter; formatTimestamp wraps
 * epoch milliseconds in a Date and delegates to formatDate.
 */
package ch.dordario.apgconnect.logging;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {
    public static final SimpleDateFormat ISO_FORMAT = new SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ssZZZZZ");

    public static String formatDate(Date utcTime) {
        // The zone is set again on every call, so the output is always rendered in GMT.
        ISO_FORMAT.setTimeZone(TimeZone.getTimeZone("GMT"));
        return ISO_FORMAT.format(utcTime);
    }

    public static String formatTimestamp(long timeMillis) {
        Date utcTime = new Date(timeMillis);
        return formatDate(utcTime);
    }
}
