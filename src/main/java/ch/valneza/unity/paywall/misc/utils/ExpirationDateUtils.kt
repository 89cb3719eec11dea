package ch.valneza.unity.paywall.misc.utils

import java.util.Calendar
import java.util.Date

/**
 * Date rules of the monthly passes: a pass bought on a day runs out at the start of the same day
 * one calendar month later; it still counts as active on that day itself (callers compare with
 * today without time).
 */
object ExpirationDateUtils {

    fun getExpirationDate(startTime: Long): Date {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = startTime
        calendar.add(Calendar.MONTH, 1)
        return getDateWithoutTime(calendar.time)
    }

    fun getDateWithoutTime(date: Date): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.time
    }
}
