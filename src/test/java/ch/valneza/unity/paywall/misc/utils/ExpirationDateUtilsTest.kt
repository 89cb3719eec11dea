package ch.valneza.unity.paywall.misc.utils

import java.util.Calendar
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ExpirationDateUtilsTest {
    private fun time(y: Int, m: Int, d: Int, h: Int = 0) =
        GregorianCalendar(y, m, d, h, 0).timeInMillis

    @Test
    fun passRunsOneCalendarMonthToTheStartOfThatDay() {
        val expiration = ExpirationDateUtils.getExpirationDate(time(2024, Calendar.JANUARY, 31, 15))
        // Calendar clamps to the last day of February
        assertEquals(time(2024, Calendar.FEBRUARY, 29), expiration.time)
    }

    @Test
    fun passIsActiveOnItsExpirationDayAndNotAfter() {
        val expiration = ExpirationDateUtils.getExpirationDate(time(2024, Calendar.MARCH, 10, 9))
        fun activeAt(t: Long) =
            ExpirationDateUtils.getDateWithoutTime(java.util.Date(t)).time <= expiration.time
        assertTrue(activeAt(time(2024, Calendar.APRIL, 10, 23)))
        assertFalse(activeAt(time(2024, Calendar.APRIL, 11, 0)))
    }
}
