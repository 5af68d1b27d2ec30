package com.gartanex.consumer.util;

import java.util.Calendar;

/**
 * Compares calendars by calendar day (era, year and day of year), ignoring the time of day.
 */
public final class DateUtils {

    private DateUtils() {
    }

    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        // Null is rejected outright instead of being treated as a different day.
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        // The era matters: in GregorianCalendar, 1 BC and AD 1 both have YEAR 1.
        return cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA)
                && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isToday(Calendar cal) {
        // Compares against now in the default time zone; a cal in another zone may land on a
        // different day.
        return isSameDay(cal, Calendar.getInstance());
    }

    /** True when cal1 falls on an earlier day than cal2. */
    public static boolean isBeforeDay(Calendar cal1, Calendar cal2) {
        if (cal1 == null || cal2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        // Compared from the era down, so 31 Dec 2023 (day 365) is before 1 Jan 2024 (day 1)
        // despite the larger day number.
        if (cal1.get(Calendar.ERA) != cal2.get(Calendar.ERA)) {
            return cal1.get(Calendar.ERA) < cal2.get(Calendar.ERA);
        }
        if (cal1.get(Calendar.YEAR) != cal2.get(Calendar.YEAR)) {
            return cal1.get(Calendar.YEAR) < cal2.get(Calendar.YEAR);
        }
        return cal1.get(Calendar.DAY_OF_YEAR) < cal2.get(Calendar.DAY_OF_YEAR);
    }

    /** True when cal1 falls on a later day than cal2. */
    public static boolean isAfterDay(Calendar cal1, Calendar cal2) {
        // cal1 is after cal2 exactly when cal2 is before cal1; the same null check applies.
        return isBeforeDay(cal2, cal1);
    }
}
