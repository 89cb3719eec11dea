/*
 * Formats a duration in seconds as localized text and counts calendar months between two dates.
 * The duration formatter splits the total into days, hours, minutes and seconds. It looks up a
 * plural word for each part in the app resources. It then joins the non-zero parts through one
 * shared builder with a comma separator.
 */
package ch.brivetro.digital.cmpsdk.internal.utils

import android.content.Context
import ch.brivetro.digital.cmpsdk.R
import java.util.Calendar
import java.util.Date

internal object DateUtils {

    /**
     * Appends "value word" only when the value is positive, and adds ", " first unless the builder
     * is still empty, so zero parts vanish and no leading separator appears.
     */
    private fun addTimeDimensionIfNeeded(
        stringBuilder: StringBuilder,
        timeDimensionValue: Long,
        timeDimension: String
    ) {
        if (timeDimensionValue > 0) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(", ")
            }
            stringBuilder.append(timeDimensionValue).append(" ").append(timeDimension)
        }
    }

    fun convertSecondsToHumanReadableTime(context: Context, timeInSeconds: Long): String {
        // Zero or negative durations have no parts to show, so they yield a dash instead of an
        // empty string.
        if (timeInSeconds <= 0) return "-"

        // Example: 90061 seconds gives 1 day, 1 hour, 1 minute and 1 second; hours wrap at 24 and
        // minutes and seconds at 60, while days are not capped.
        val seconds = timeInSeconds % 60
        val minutes = timeInSeconds / 60 % 60
        val hours = timeInSeconds / 60 / 60 % 24
        val days = timeInSeconds / 60 / 60 / 24

        val stringBuilder = StringBuilder()
        // Days are appended directly rather than through the helper because they come first, so no
        // separator check is needed.
        if (days > 0) {
            stringBuilder.append(days).append(" ").append(
                context.resources.getQuantityString(
                    R.plurals.CMP_SDK_DaysPluralSupport,
                    days.toInt()
                )
            )
        }
        // The plural word is resolved even when the value is zero, but the helper then drops it.
        addTimeDimensionIfNeeded(
            stringBuilder,
            hours,
            context.resources.getQuantityString(
                R.plurals.CMP_SDK_HoursPluralSupport,
                hours.toInt()
            )
        )
        addTimeDimensionIfNeeded(
            stringBuilder,
            minutes,
            context.resources.getQuantityString(
                R.plurals.CMP_SDK_MinutesPluralSupport,
                minutes.toInt()
            )
        )
        addTimeDimensionIfNeeded(
            stringBuilder,
            seconds,
            context.resources.getQuantityString(
                R.plurals.CMP_SDK_SecondPluralSupport,
                seconds.toInt()
            )
        )
        return stringBuilder.toString()
    }

    /**
     * @return the number of months between the two dates.
     */
    fun monthsBetweenDates(dateFrom: Date, dateTo: Date): Int {
        // Only the month and year fields are compared, in the default time zone, and the day of
        // month is ignored, so 31 January to 1 February counts as 1 and a dateFrom in a later
        // month gives a negative result.
        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance()
        cal1.time = dateFrom
        cal2.time = dateTo
        val monthDiff: Int = cal2.get(Calendar.MONTH) - cal1.get(Calendar.MONTH)
        val yearDiff: Int = cal2.get(Calendar.YEAR) - cal1.get(Calendar.YEAR)
        return monthDiff + yearDiff * 12
    }
}
