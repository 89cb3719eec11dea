/*
 * Parses publication date strings in several formats and turns them into minute counts, relative
 * "hours ago" text, fixed display formats or clip durations. parseDate handles an English
 * weekday-style format in GMT. Format.parsePubDate tries ISO variants and then a plain date-time
 * pattern. The callers try parseDate first, then parsePubDate, and return "", 0 or true when both
 * fail, so a bad string does not raise an exception to the caller. The format objects in Format
 * are created once and reused by every call.
 */
package ch.valneza.unity.domain.misc.utils

import android.content.Context
import android.text.TextUtils

import ch.valneza.unity.domain.misc.extensions.getUnityString

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object TimeUtils {
    private val IMAGE_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
    private val IMAGE_DISPLAY_FORMAT = "dd.MM.yyyy"

    /**
     * Returns true when either date is null or cannot be parsed, so only two valid dates can give
     * false.
     */
    fun after( earlierDate: String?, laterDate: String?): Boolean {
        return try {
            return if (earlierDate != null && laterDate != null) {
                val date = parseDate(earlierDate)
                val date2= parseDate(laterDate)
                date2.after(date)
            } else true
        } catch (e: ParseException) {
            e.printStackTrace()
            true
        }
    }

    fun dateDiffInMin(earlierDate: Date?, laterDate: Date?): Int {
        val minutes = if (earlierDate != null && laterDate != null) {
            // Each time is reduced to whole minutes before subtracting, so times one second apart
            // that cross a minute boundary give 1, not 0.
            laterDate.time / 60000 - earlierDate.time / 60000
        } else {
            0
        }
        return minutes.toInt()
    }

    /**
     * Returns 0 when the string fits no known format, and the count is negative when the date lies
     * in the future.
     */
    fun getMinutesCounts(pubDate: String): Int {
        val date: Date = try {
            parseDate(pubDate)
        } catch (e: ParseException) {
            try {
                Format.parsePubDate(pubDate)
            } catch (e1: Throwable) {
                return 0
            }
        }

        return dateDiffInMin(date, Date())
    }

    @Throws(ParseException::class)
    fun parseDate(date: String): Date {

        val format = SimpleDateFormat(
            "EEE, d MMM yyyy HH:mm:ss",
            Locale.ENGLISH
        )
        // The parsed text is read as GMT no matter what the device's time zone is.
        format.timeZone = TimeZone.getTimeZone("GMT")
        return format.parse(date)
    }

    object Format {

        private val isoDateTimeGmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("GMT")
        }
        /**
         * This pattern and the other "Zulu" one below have no time zone set, so they use the
         * device's default zone.
         */
        private val isoDateTimeZulu = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
        private val isoDateTimeMillisGmt =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).apply {
                timeZone = TimeZone.getTimeZone("GMT")
            }
        private val isoDateTimeMillisZulu =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        private val plainDateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

        /**
         * Tries the weekday-style format, then parsePubDate, and returns "" if both fail;
         * otherwise it formats the date with the given pattern.
         */
        private fun convertPubDate(pubDate: String, format: String): String {
            val date: Date = try {
                parseDate(pubDate)
            } catch (e: ParseException) {
                try {
                    parsePubDate(pubDate)
                } catch (e1: Throwable) {
                    return ""
                }
            }
            return SimpleDateFormat(format, Locale.US).format(date)
        }

        fun relativeDateString(context: Context, updated: String?, datePattern: String = IMAGE_DISPLAY_FORMAT): String {
            if (TextUtils.isEmpty(updated)) {
                return ""
            }

            val date: Date
            val hours: Int
            try {
                date = parsePubDate(updated!!)
                // Whole hours are found by integer division of minutes, so 150 minutes gives 2; a
                // future date gives a negative value and shows the "BeforeOneHour" text.
                hours = dateDiffInMin(date, Date()) / 60
            } catch (e: Throwable) {
                e.printStackTrace()
                return ""
            }

            return if (hours < 1)
                context.getUnityString("BeforeOneHour")
            else if (hours in 1..24)
                String.format(context.getUnityString("BeforeSomeHours"), hours)
            else
                SimpleDateFormat(datePattern, Locale.US).format(date)
        }

        fun convertPubDateToDisplayInBottomFormat(pubDate: String): String {
            val date = try {
                parseDate(pubDate)
            } catch (e1: Throwable) {
                try {
                    parsePubDate(pubDate)
                } catch (e2: Throwable) {
                    e2.printStackTrace()
                    return ""
                }
            }
            return try {
                SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.US).format(date)
            } catch (e1: Throwable) {
                e1.printStackTrace()
                ""
            }
        }

        fun convertPubDateToLongFormat(pubDate: String): String {
            return convertPubDate(pubDate, IMAGE_DATE_FORMAT)
        }

        fun convertPubDateToShortFormat(pubDate: String): String {
            return convertPubDate(pubDate, IMAGE_DISPLAY_FORMAT)
        }

        fun duration(seconds: Long?): String? {
            if (seconds == null) {
                return null
            }
            // Hours wrap at 24, so 3725 gives "1:02:05", 125 gives "02:05" and 90000 (25 hours)
            // gives "1:00:00".
            val secs = seconds % 60
            val mins = (seconds / 60) % 60
            val hours = (seconds / 3600) % 24
            return if (hours == 0L) String.format("%02d:%02d", mins, secs) else String.format(
                "%d:%02d:%02d",
                hours,
                mins,
                secs
            )
        }

        @Throws(ParseException::class)
        fun parsePubDate(pubDate: String): Date {
            return try {
                // Strings ending in Z have every "Z" removed and are parsed in GMT. Since
                // SimpleDateFormat.parse ignores trailing text, the seconds-only pattern also
                // accepts strings that include milliseconds.
                if (pubDate.endsWith("Z")) {
                    isoDateTimeGmt.parse(pubDate.replace("Z", ""))
                } else {
                    isoDateTimeZulu.parse(pubDate)
                }
            } catch (e: Throwable) {
                try {

                    if (pubDate.endsWith("Z")) {
                        isoDateTimeMillisGmt.parse(pubDate.replace("Z", ""))
                    } else {
                        isoDateTimeMillisZulu.parse(pubDate)
                    }
                } catch (e: ParseException) {
                    // This last fallback throws ParseException to the caller if the plain
                    // "yyyy-MM-dd HH:mm:ss" pattern also fails.
                    plainDateTime.parse(pubDate)
                }
            }
        }

    }
}
