/*
 * Date switch for the splash, read from the device clock in its default time zone.
 */
package org.jalritec.dating.single.girl.strategies;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class AppStrategy {

    /** From this day on the splash asks the strategy server; before it, it opens login. */
    private static final Calendar START_DATE = new GregorianCalendar(2020, Calendar.DECEMBER, 1);

    public static boolean loadingStrategyByDate() {
        // "Not before" includes equality, so the exact start moment already gives true.
        return !Calendar.getInstance().before(START_DATE);
    }
}
