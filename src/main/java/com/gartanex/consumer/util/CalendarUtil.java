/*
 * Builds the calendars and display strings used for booking dates and times, all relative to the
 * current time in the device's default time zone. Each method takes a fresh Calendar.getInstance()
 * as now, offsets or parses from it, and formats with StringUtil for month names, 12-hour times
 * and pretty dates. getDefaultBookingDateTime pairs a time some minutes ahead, rounded up to a
 * quarter hour in its second form, with a Today/Tomorrow label. No state is kept between calls.
 */
package com.gartanex.consumer.util;

import com.gartanex.consumer.model.AcceptableDates;
import com.gartanex.consumer.model.BookingDateTime;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CalendarUtil {
    /**
     * Returns whole days from today to the given dd/MM/yyyy date as text, negative for past dates:
     * two days ahead gives 2, yesterday gives -1. Formatting and re-parsing now drops its time of
     * day; an unparseable input prints the trace and returns null.
     */
    public static String differenceBetweenDates(String strDateTime) {
        DateFormat myFormat = new SimpleDateFormat("dd/MM/yyyy");
        Calendar cal = Calendar.getInstance();
        Date date1 = null, date2 = null;
        try {
            date1 = myFormat.parse(strDateTime);
            date2 = myFormat.parse(myFormat.format(cal.getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date1 != null && date2 != null) {
            long diff = date1.getTime() - date2.getTime();
            return String.valueOf((int) (diff / (1000 * 60 * 60 * 24)));
        } else {
            return null;
        }
    }

    /**
     * Returns three calendars offset from now: min at minSlotMinutes − acceptableDiffInMinutes,
     * max at minSlotMinutes + acceptableDiffInMinutes, default at extraMinutes. With 60, 15 and 30
     * they are now+45, now+75 and now+30 minutes. The long sums are cast to int before
     * Calendar.add.
     */
    public static AcceptableDates getAcceptableDates(long minSlotMinutes, int acceptableDiffInMinutes, long extraMinutes) {

        Calendar dateForMinTime = Calendar.getInstance();
        dateForMinTime.getTime();
        dateForMinTime.add(Calendar.MINUTE,
                (int) (minSlotMinutes - acceptableDiffInMinutes));


        Calendar dateForMaxTime = Calendar.getInstance();
        dateForMaxTime.getTime();
        dateForMaxTime.add(Calendar.MINUTE,
                (int) (minSlotMinutes + acceptableDiffInMinutes));

        Calendar dateForDefaultTime = Calendar.getInstance();
        dateForDefaultTime.getTime();
        dateForDefaultTime.add(Calendar.MINUTE,
                (int) extraMinutes);

        return new AcceptableDates(dateForMinTime, dateForMaxTime, dateForDefaultTime);
    }

    /**
     * @param date String Date to be parsed as Calendar object
     * @return Calendar of the date String
     */
    public static Calendar getCalendarFromStringDate(String date) {
        // Expects day-monthName-year; the 1-based month from StringUtil.getMonthPositionFromName
        // is shifted to Calendar's 0-based month, and the time of day stays the current one. After
        // a NumberFormatException, fields set before it keep their new values; fewer than three
        // parts throw an uncaught ArrayIndexOutOfBoundsException.
        String[] dateParts = date.split("-");
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.set(Calendar.DATE, Integer.parseInt(dateParts[0]));
            String monthNumber = StringUtil.getMonthPositionFromName(dateParts[1]);
            calendar.set(Calendar.MONTH, Integer.parseInt(monthNumber) - 1);
            calendar.set(Calendar.YEAR, Integer.parseInt(dateParts[2]));
        } catch (NumberFormatException n) {

        }
        return calendar;
    }

    /**
     * Pairs the time extraMinutes from now, as a full date-time string, with a label relative to
     * today; the extra minutes are cast to int.
     */
    public static BookingDateTime getDefaultBookingDateTime(long extraMinutes) {
        Calendar c = Calendar.getInstance();
        Calendar localemdate = Calendar.getInstance();
        localemdate.getTime();
        c.getTime();
        c.add(Calendar.MINUTE,
                (int) (extraMinutes));

        // formattedTime is "H:mm" in 24-hour form. formattedDateTime uses a 12-hour hour, unpadded
        // minutes and an AM/PM suffix.
        String formattedTime = c.get(Calendar.HOUR_OF_DAY) + ":" + (c.get(Calendar.MINUTE) < 10 ? ("0" + c.get(Calendar.MINUTE)) : c.get(Calendar.MINUTE));
        // With c at 14:05 the time part is 2:5 PM, since HOUR is the 12-hour hour, while
        // formattedTime gives 14:05.
        String formattedDateTime = c.get(Calendar.DATE) + "-" + StringUtil.getMonthNameFromPosition(c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.YEAR) + " " + c.get(Calendar.HOUR) + ":" + c.get(Calendar.MINUTE) + " " + (c.get(Calendar.AM_PM) == 0 ? "AM" : "PM");

        String displayDate = "";
        // Labels today and tomorrow, also when tomorrow falls in the next month of the same year.
        // Otherwise displayDate can stay empty, and callers get an empty display string.
        if (localemdate.get(Calendar.MONTH) == c.get(Calendar.MONTH)) {
            if (localemdate.get(Calendar.DAY_OF_MONTH) == c.get(Calendar.DAY_OF_MONTH)) {
                displayDate = "Today @" + StringUtil.getTimeIn12HrFormat(formattedTime);
            } else if (localemdate.get(Calendar.DAY_OF_MONTH) < c.get(Calendar.DAY_OF_MONTH)) {
                if ((c.get(Calendar.DAY_OF_MONTH) - localemdate.get(Calendar.DAY_OF_MONTH)) == 1)
                    displayDate = "Tomorrow @" + StringUtil.getTimeIn12HrFormat(formattedTime);
                else if ((c.get(Calendar.DAY_OF_MONTH) - localemdate.get(Calendar.DAY_OF_MONTH)) > 1)
                    displayDate = formattedDateTime;
            }
        } else if ((c.get(Calendar.MONTH) - localemdate.get(Calendar.MONTH)) == 1) {
            // Moving localemdate one day forward makes an equal day of month mean tomorrow: with
            // now on the 31st and c on the 1st of the next month, the label is Tomorrow.
            localemdate.add(Calendar.DATE, 1);
            if (localemdate.get(Calendar.DAY_OF_MONTH) == c.get(Calendar.DAY_OF_MONTH)) {
                displayDate = "Tomorrow @" + StringUtil.getTimeIn12HrFormat(formattedTime);
            } else if (localemdate.get(Calendar.DAY_OF_MONTH) < c.get(Calendar.DAY_OF_MONTH)) {
                if ((localemdate.get(Calendar.DAY_OF_MONTH) - localemdate.get(Calendar.DAY_OF_MONTH)) == 1)
                    displayDate = "Tomorrow @" + StringUtil.getTimeIn12HrFormat(formattedTime);
                else if ((localemdate.get(Calendar.DAY_OF_MONTH) - localemdate.get(Calendar.DAY_OF_MONTH)) > 1)
                    displayDate = formattedDateTime;
            }
        }

        return new BookingDateTime(formattedDateTime, displayDate);
    }

    /**
     * Labels calendar Today or Tomorrow by comparing it through DateUtils with now and with now
     * plus one day, otherwise uses StringUtil.prettyDate of its day-monthName-year form, then
     * appends @ and the 12-hour time from its H:mm form.
     */
    public static String getDisplayDateTime(Calendar calendar) {
        String dateText = "";
        Calendar localemdate = Calendar.getInstance();
        localemdate.getTime();
        localemdate.add(Calendar.DAY_OF_YEAR,
                1);
        if (DateUtils.isToday(calendar)) {
            dateText = "Today";
        } else if (DateUtils.isSameDay(calendar, localemdate)) {
            dateText = "Tomorrow";
        } else {
            String formattedDate = calendar.get(Calendar.DATE) + "-" + StringUtil.getMonthNameFromPosition(calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.YEAR);
            dateText = StringUtil.prettyDate(formattedDate);
        }

        String formattedTime = calendar.get(Calendar.HOUR_OF_DAY) + ":" + (calendar.get(Calendar.MINUTE) < 10 ? ("0" + calendar.get(Calendar.MINUTE)) : calendar.get(Calendar.MINUTE));

        return dateText + " @" + StringUtil.getTimeIn12HrFormat(formattedTime);
    }

    /**
     * Same result as the one-argument form, except that the target time is first rounded up to a
     * quarter hour.
     */
    public static BookingDateTime getDefaultBookingDateTime(long extraMinutes, boolean withRoundOff) {
        Calendar c = Calendar.getInstance();
        Calendar localemdate = Calendar.getInstance();
        localemdate.getTime();
        c.getTime();
        c.add(Calendar.MINUTE,
                (int) (extraMinutes));
        // Round the minutes up to the next quarter hour
        int min = c.get(Calendar.MINUTE);
        // Examples: :00 stays, :07 becomes :15, and :15 becomes :30, since an exact quarter other
        // than the hour still moves up; :52 becomes :00 of the next hour, and at 23:52 the add
        // carries into the next day.
        if (min > 0 && min < 15) {
            c.set(Calendar.MINUTE, 15);
        } else if (min >= 15 && min < 30) {
            c.set(Calendar.MINUTE, 30);
        } else if (min >= 30 && min < 45) {
            c.set(Calendar.MINUTE, 45);
        } else if (min >= 45 && min < 60) {
            c.add(Calendar.HOUR_OF_DAY, 1);
            c.set(Calendar.MINUTE, 0);
        }

        String formattedTime = c.get(Calendar.HOUR_OF_DAY) + ":" + (c.get(Calendar.MINUTE) < 10 ? ("0" + c.get(Calendar.MINUTE)) : c.get(Calendar.MINUTE));
        String formattedDateTime = c.get(Calendar.DATE) + "-" + StringUtil.getMonthNameFromPosition(c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.YEAR) + " " + c.get(Calendar.HOUR) + ":" + c.get(Calendar.MINUTE) + " " + (c.get(Calendar.AM_PM) == 0 ? "AM" : "PM");

        // The Today/Tomorrow labelling below matches the one-argument overload, applied to the
        // rounded time.
        String displayDate = "";
        if (localemdate.get(Calendar.MONTH) == c.get(Calendar.MONTH)) {
            if (localemdate.get(Calendar.DAY_OF_MONTH) == c.get(Calendar.DAY_OF_MONTH)) {
                displayDate = "Today @" + StringUtil.getTimeIn12HrFormat(formattedTime);
            } else if (localemdate.get(Calendar.DAY_OF_MONTH) < c.get(Calendar.DAY_OF_MONTH)) {
                if ((c.get(Calendar.DAY_OF_MONTH) - localemdate.get(Calendar.DAY_OF_MONTH)) == 1)
                    displayDate = "Tomorrow @" + StringUtil.getTimeIn12HrFormat(formattedTime);
                else if ((c.get(Calendar.DAY_OF_MONTH) - localemdate.get(Calendar.DAY_OF_MONTH)) > 1)
                    displayDate = formattedDateTime;
            }
        } else if ((c.get(Calendar.MONTH) - localemdate.get(Calendar.MONTH)) == 1) {
            localemdate.add(Calendar.DATE, 1);
            if (localemdate.get(Calendar.DAY_OF_MONTH) == c.get(Calendar.DAY_OF_MONTH)) {
                displayDate = "Tomorrow @" + StringUtil.getTimeIn12HrFormat(formattedTime);
            } else if (localemdate.get(Calendar.DAY_OF_MONTH) < c.get(Calendar.DAY_OF_MONTH)) {
                if ((localemdate.get(Calendar.DAY_OF_MONTH) - localemdate.get(Calendar.DAY_OF_MONTH)) == 1)
                    displayDate = "Tomorrow @" + StringUtil.getTimeIn12HrFormat(formattedTime);
                else if ((localemdate.get(Calendar.DAY_OF_MONTH) - localemdate.get(Calendar.DAY_OF_MONTH)) > 1)
                    displayDate = formattedDateTime;
            }
        }

        return new BookingDateTime(formattedDateTime, displayDate);
    }

}
