/*
 * Counts whole calendar months between two dates, in either argument order.
 */
package ch.valneza.unity.inapp.misc.utils;

import java.util.Calendar;
import java.util.Date;

public class CustomDateUtils {

    /**
     * Steps one month at a time from the earlier date until it reaches or passes the later one,
     * then subtracts one. For example, Jan 15 to Mar 10 takes two steps and returns 1.
     */
    public static int monthsBetween(Date a, Date b) {
        Calendar calendar = Calendar.getInstance();
        if (a.before(b)) {
            calendar.setTime(a);
        } else {
            calendar.setTime(b);
            b = a;
        }

        Calendar lastValue = Calendar.getInstance();
        int months = 0;
        while (calendar.getTime().before(b)){
            lastValue.setTime(calendar.getTime());
            calendar.add(Calendar.MONTH, 1);
            months ++;
        }
        return months-1;
    }
}
