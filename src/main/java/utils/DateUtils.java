/*
 * Packs the current local date from the default Calendar into one int; MONTH counts from zero,
 * hence the +1.
 */
package utils;

import java.util.Calendar;

public class DateUtils {

    /**
     * Today as one int, yyyyMMdd.
     */
    public static int getToday() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR) * 10000 + (c.get(Calendar.MONTH) + 1) * 100 + c.get(Calendar.DAY_OF_MONTH);
    }
}
