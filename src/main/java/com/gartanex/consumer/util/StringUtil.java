/*
 * Static helpers that turn server values into display text and turn user-facing text back into the
 * server's formats: dates and times, phone numbers, addresses, amounts, trip usage and booking,
 * service and wallet slugs. The date helpers build on one another. The server-date formatters
 * split day/month text plus a time and pass the parts to getMonthNameFromPosition and
 * getTimeIn12HrFormat. getServerReadyDateTime goes the other way through getFixedSingleDigitDate,
 * getMonthPositionFromName and getHourIn24HrFormat. No state is shared between calls. Some helpers
 * let parse or index exceptions escape on malformed input, while others catch them and return an
 * empty string.
 */
package com.gartanex.consumer.util;

import android.content.Context;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;

import com.gartanex.consumer.R;
import com.gartanex.consumer.model.rest.config.BookingType;
import com.gartanex.consumer.model.rest.config.FastpayOption;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class StringUtil {

    private static final String TAG = "StringUtil";

    /**
     * Validate the string, check the input string is null or empty
     *
     * @param string Input string
     * @return True or false
     */
    public static Boolean validate(String string) {
        return string != null && !"".equals(string);
    }

    /**
     * Capitalises the first letter of each space-separated word and leaves the rest of each word
     * untouched. Because it splits on single spaces, the empty tokens from runs of spaces are
     * skipped, so "ab  cd" becomes "Ab Cd". A null argument throws from trim().
     */
    public static String wordFirstCap(String str) {
        String words[] = str.trim().split(" ");
        StringBuilder ret = new StringBuilder();
        for (int i = 0; i < words.length; i++) {
            if (0 < words[i].trim().length()) {
                Log.e("words[i].trim", "" + words[i].trim().charAt(0));
                ret.append(Character.toUpperCase(words[i].trim().charAt(0)));
                ret.append(words[i].trim().substring(1));
                if (i < words.length - 1) {
                    ret.append(' ');
                }
            }
        }
        return ret.toString();
    }

    /**
     * @param estimatedUsage value in Double from the server, which the metrics are created from.
     * @param tripType       Round trip or One way trip?
     * @return two values: the whole part of the estimated usage and the remainder
     * (minutes for round / one way trips, hours otherwise)
     */
    public static int[] getEstimatedUsageMetrics(String tripType, String estimatedUsage) {
        int[] metrics = new int[2];
        int hours = 0;
        int minutes = 0;
        // Double.parseDouble throws NumberFormatException on non-numeric text and
        // NullPointerException on null, and the trip type must also be non-null.
        double val = Double.parseDouble(estimatedUsage);
        if (tripType.equalsIgnoreCase("round_trip")
                || tripType.equalsIgnoreCase("one_way_trip")
                || tripType.equalsIgnoreCase("one_way_outstation")) {
            // Round trip
            hours = (int) val;
            // The fraction is scaled by 60 and truncated, so "2.25" gives [2, 15].
            minutes = (int) ((val - hours) * 60);
        } else {
            hours = (int) val;
            // Other trip types scale the fraction by 24 instead, so "3.5" gives [3, 12].
            minutes = (int) ((val - hours) * 24);
        }
        metrics[0] = hours;
        metrics[1] = minutes;
        return metrics;
    }

    public static String getEstimatedUsageTimeFromServerMetrics(int estimated_usage, int estimated_usage_half) {
        // Any positive second argument adds exactly one half, so (3, 1) and (3, 2) both give
        // "3.5", while zero or a negative value gives "3".
        return String.valueOf(estimated_usage) + (estimated_usage_half > 0 ? ".5" : "");
    }

    /**
     * Format date to MMMd # format
     */
    public static String prettyDate(String in) {
        // Expects the day number before the first dash and returns it with an English ordinal
        // suffix, followed by the second dash part unchanged; text after a second dash is dropped.
        // For example, "21-Mar" gives "21st Mar".
        String dates[] = in.split("-");
        int a = Integer.parseInt(dates[0]);
        int b = a / 10;
        int c = a % 10;
        // b is the tens digit, so 11, 12 and 13 take "th", while 1, 21, 22 and 31 take "st", "nd"
        // and "st".
        if (c == 1 && b != 1) {
            in = a + "st " + dates[1];
        } else if (c == 2 && b != 1) {
            in = a + "nd " + dates[1];
        } else if (c == 3 && b != 1) {
            in = a + "rd " + dates[1];
        } else {
            in = a + "th " + dates[1];
        }
        return in;
    }

    /**
     * Format date to MMMd # format from server
     */
    public static String prettyDateTimeFromServer(String in) {
        // Input is day/month/year, then a space and an HH:mm time; the year part is ignored. Day
        // 03, month 07 and time 14:05 give "3rd Jul @2:05PM", because parseInt drops the leading
        // zero. A missing time part throws ArrayIndexOutOfBoundsException.
        String dateTime[] = in.split(" ");
        String dates[] = dateTime[0].split("/");
        int a = Integer.parseInt(dates[0]);
        int b = Integer.parseInt(dates[1]);
        int dayInt = a / 10;
        int c = a % 10;
        String dateToBeDisplayed = "";
        // Same ordinal rule as prettyDate: dayInt is the tens digit, so days 11 to 13 get "th".
        if (c == 1 && dayInt != 1) {
            dateToBeDisplayed = a + "st ";
        } else if (c == 2 && dayInt != 1) {
            dateToBeDisplayed = a + "nd ";
        } else if (c == 3 && dayInt != 1) {
            dateToBeDisplayed = a + "rd ";
        } else {
            dateToBeDisplayed = a + "th ";
        }
        // A month number outside 1 to 12 adds no name, which leaves two spaces before the "@".
        dateToBeDisplayed = dateToBeDisplayed + getMonthNameFromPosition(b);
        return dateToBeDisplayed + " @" + getTimeIn12HrFormat(dateTime[1]);
    }

    /**
     * Format date to @TIME on DATE format
     */
    public static String reversePrettyDateTimeFromServer(String in) {
        // Parses the same input as prettyDateTimeFromServer but puts the time first: day 03, month
        // 07 and time 14:05 give "@2:05PM on 3rd Jul".
        String dateTime[] = in.split(" ");
        String dates[] = dateTime[0].split("/");
        int a = Integer.parseInt(dates[0]);
        int b = Integer.parseInt(dates[1]);
        int dayInt = a / 10;
        int c = a % 10;
        String dateToBeDisplayed = "";
        if (c == 1 && dayInt != 1) {
            dateToBeDisplayed = a + "st ";
        } else if (c == 2 && dayInt != 1) {
            dateToBeDisplayed = a + "nd ";
        } else if (c == 3 && dayInt != 1) {
            dateToBeDisplayed = a + "rd ";
        } else {
            dateToBeDisplayed = a + "th ";
        }
        dateToBeDisplayed = dateToBeDisplayed + getMonthNameFromPosition(b);
        return "@" + getTimeIn12HrFormat(dateTime[1]) + " on " + dateToBeDisplayed;
    }

    /**
     * Hour-only 12-hour label: 0 gives "12AM", 12 gives "12PM" and 13 gives "1PM". Values outside
     * 0 to 23 are not range-checked.
     */
    public static String getTimeIn12HrFormat(int hours) {
        if (hours == 0)
            return "12AM";
        if (hours < 12 && hours > 0)
            return hours + "AM";
        if (hours == 12)
            return hours + "PM";
        else
            return (hours - 12) + "PM";
    }

    /**
     * Joins the list with ", " and prefixes "Speaks ", so ["English", "French"] gives "Speaks
     * English, French". An empty list gives "Speaks " and a null list throws.
     */
    public static String languageFormatting(ArrayList<String> arrayList) {
        String language = "";
        for (String iter : arrayList) {
            if (arrayList.indexOf(iter) == 0) {
                language = iter;
            } else {
                language = language + ", " + iter;
            }
        }
        language = "Speaks " + language;
        return language;
    }

    /**
     * Zero-pads values below 10 to two digits, so "7" and "07" both give "07". Text that is not an
     * integer, including null, logs the exception and returns an empty string.
     */
    public static String getFixedSingleDigitDate(String prevDate) {
        String newDate;
        try {
            int tempInt = Integer.parseInt(prevDate);
            if (tempInt < 10) {
                newDate = "0" + tempInt;
            } else {
                newDate = tempInt + "";
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "";
        }
        return newDate;
    }

    /**
     * Int counterpart used for calendar months: 3 gives "03" and 11 gives "11".
     */
    private static String getFixedSingleDigitMonth(int prevDate) {
        String newDate;
        if (prevDate < 10) {
            newDate = "0" + prevDate;
        } else {
            newDate = "" + prevDate;
        }
        return newDate;
    }

    /**
     * @param position month position which needs to be converted to string
     * @return abbreviated month string of 3 letters
     */
    public static String getMonthNameFromPosition(int position) {
        // Any position outside 1 to 12, including 0, returns an empty string rather than throwing.
        String month = "";
        switch (position) {
            case 1:
                month = "Jan";
                break;
            case 2:
                month = "Feb";
                break;
            case 3:
                month = "Mar";
                break;
            case 4:
                month = "Apr";
                break;
            case 5:
                month = "May";
                break;
            case 6:
                month = "Jun";
                break;
            case 7:
                month = "Jul";
                break;
            case 8:
                month = "Aug";
                break;
            case 9:
                month = "Sep";
                break;
            case 10:
                month = "Oct";
                break;
            case 11:
                month = "Nov";
                break;
            case 12:
                month = "Dec";
                break;
            default:
                break;
        }
        return month;
    }

    /**
     * prev format = DD-MMM-YYYY hh:mm am/pm
     * new format = DD/MM/YYYY HH:mm
     */
    public static String getServerReadyDateTime(String prevDate) {
        // For example, "5-Mar-YYYY 02:30 pm" gives "05/03/YYYY 14:30". Any exception, such as one
        // from a missing time or am/pm part, returns an empty string, while an unknown month name
        // only leaves the month slot empty.
        String newDate;
        try {
            String[] tempArray = prevDate.split(" ");
            String date = tempArray[0];
            String time = tempArray[1];
            String amPm = tempArray[2];

            String[] tempDate = date.split("-");
            // The day is zero-padded, the month name becomes a two-digit number and the year is
            // copied as given.
            newDate = getFixedSingleDigitDate(tempDate[0]) + "/" + getMonthPositionFromName(tempDate[1]) + "/" + tempDate[2];

            String[] tempTime = time.split(":");
            // A time without a colon throws ArrayIndexOutOfBoundsException at tempTime[1], and the
            // catch turns that into an empty result.
            if (tempTime[0] != null && tempTime[1] != null) {
                // Minutes are copied as given and only the hour is converted. The hour is an int,
                // so 12:30 am is written as "0:30".
                time = getHourIn24HrFormat(tempTime[0], amPm) + ":" + tempTime[1];
            } else {
                time = "";
            }

            newDate += " " + time;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }

        return newDate;
    }

    public static int getHourIn24HrFormat(String time, String amPm) {
        // The hour stays 1 when the text is not an integer, so "xx" with "pm" yields 13.
        int timeToReturn = 1;
        try {
            timeToReturn = Integer.parseInt(time);
        } catch (Exception e) {

        }
        // Only "am", in any case, counts as morning; every other value takes the afternoon branch.
        // So 12 am becomes 0, 12 pm stays 12 and 7 pm becomes 19. A null amPm throws.
        if (amPm.equalsIgnoreCase("am")) {
            if (timeToReturn == 12) {
                timeToReturn = 0;
            }
        } else {
            if (timeToReturn != 12) {
                timeToReturn = timeToReturn + 12;
            }
        }
        return timeToReturn;
    }

    public static String getServerReadyDateTime(Calendar calendar) {
        // Calendar.MONTH counts from 0, hence the +1; day and month are zero-padded to two digits.
        String newDate = getFixedSingleDigitDate(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)))
                + "/" + getFixedSingleDigitMonth(calendar.get(Calendar.MONTH) + 1)
                + "/" + String.valueOf(calendar.get(Calendar.YEAR));
        // The hour comes from the 24-hour HOUR_OF_DAY field and is joined to the minute as plain
        // integers.
        String time = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY)) + ":" + String.valueOf(calendar.get(Calendar.MINUTE));
        return newDate + " " + time;
    }

    /**
     * Converts "HH:mm" to a 12-hour label with no space before the suffix: "00:15" gives "12:15AM"
     * and "18:40" gives "6:40PM". Minutes are copied as given, and anything after a second colon
     * is dropped.
     */
    public static String getTimeIn12HrFormat(String time) {
        String amPm;
        String[] timeValues = time.split(":");
        int intVal = Integer.parseInt(timeValues[0]);
        if (intVal == 0) {
            amPm = "AM";
            intVal = 12;
            time = intVal + ":" + timeValues[1] + amPm;
        } else if (intVal < 12 && intVal > 0) {
            amPm = "AM";
            time = intVal + ":" + timeValues[1] + amPm;
        } else if (intVal == 12) {
            amPm = "PM";
            time = intVal + ":" + timeValues[1] + amPm;
        } else {
            amPm = "PM";
            time = (intVal - 12) + ":" + timeValues[1] + amPm;
        }
        return time;
    }

    /**
     * Plain concatenation after a plus sign, so 44 and "123" give "+44123"; the phone text is
     * neither checked nor stripped.
     */
    public static String getPhoneNumberWithCountryCode(int countryCode, String phone) {
        return "+" + countryCode + phone;
    }

    /**
     * Maps only the hourly labels 10AM through 6PM, case-insensitively, to 24-hour "HH:00" text.
     * Any other label, such as "9AM", returns an empty string, and a null argument throws.
     */
    public static String getTimeFormat(String currentMode) {
        String timeToReturn = "";
        if (currentMode.equalsIgnoreCase("10AM")) {
            timeToReturn = "10:00";
        } else if (currentMode.equalsIgnoreCase("11AM")) {
            timeToReturn = "11:00";
        } else if (currentMode.equalsIgnoreCase("12PM")) {
            timeToReturn = "12:00";
        } else if (currentMode.equalsIgnoreCase("1PM")) {
            timeToReturn = "13:00";
        } else if (currentMode.equalsIgnoreCase("2PM")) {
            timeToReturn = "14:00";
        } else if (currentMode.equalsIgnoreCase("3PM")) {
            timeToReturn = "15:00";
        } else if (currentMode.equalsIgnoreCase("4PM")) {
            timeToReturn = "16:00";
        } else if (currentMode.equalsIgnoreCase("5PM")) {
            timeToReturn = "17:00";
        } else if (currentMode.equalsIgnoreCase("6PM")) {
            timeToReturn = "18:00";
        }
        return timeToReturn;
    }

    /**
     * Puts the currency symbol before the Double.toString output and appends one zero when the
     * amount is whole. So 250.0 becomes the symbol plus "250.00", while 12.5 stays "12.5" and
     * 12.75 keeps its two decimals.
     */
    public static String getCurrencyReadyAmount(double amount) {
        String newAmount = "\u20b9" + amount;
        double temp = amount - (int) amount;
        if (temp == 0)
            newAmount = newAmount + "0";
        return newAmount;
    }

    /**
     * Compares the slug case-insensitively against four string resources, so the accepted slugs
     * follow the app's resources. A null slug gives "", and any other unmatched slug gives "More".
     * Exceptions, such as one from a null context, are logged, and the value set so far is
     * returned.
     */
    public static String getFormattedServiceTypeFromSlug(Context context, String serviceTypeSlug) {
        String serviceType = "";
        try {
            if (serviceTypeSlug != null) {
                if (serviceTypeSlug.equalsIgnoreCase(context.getString(R.string.classic))) {
                    serviceType = "Classic";
                } else if (serviceTypeSlug.equalsIgnoreCase(context.getString(R.string.elite))) {
                    serviceType = "Elite";
                } else if (serviceTypeSlug.equalsIgnoreCase(context.getString(R.string.total_care))) {
                    serviceType = "Total Care";
                } else if (serviceTypeSlug.equalsIgnoreCase(context.getString(R.string.share))) {
                    serviceType = "Share";
                } else {
                    serviceType = "More";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return serviceType;
    }

    /**
     * Slugs are matched case-sensitively. For "local", isBookingTypeLocal chooses between the
     * round-trip or one-way label and the name from bookingTypeObject, which must then be
     * non-null. "package" adds the upper-cased title when one is given, and "outstation" depends
     * on isRoundTrip. A null or unknown slug returns an empty string.
     */
    public static String getFormattedBookingTypeFromSlug(String bookingTypeSlug, boolean isBookingTypeLocal, boolean isRoundTrip, String packageTitle, BookingType bookingTypeObject) {
        String bookingType = "";
        if (bookingTypeSlug != null) {
            if (bookingTypeSlug.equals("local")) {
                if (isBookingTypeLocal) {
                    if (isRoundTrip) {
                        bookingType = "ROUND TRIP";
                    } else {
                        bookingType = "ONE WAY";
                    }
                } else {
                    bookingType = bookingTypeObject.getName();
                }
            } else if (bookingTypeSlug.equals("package")) {
                if (packageTitle == null) {
                    bookingType = "PACKAGE";
                } else {
                    bookingType = "PACKAGE - " + packageTitle.toUpperCase();
                }
            } else if (bookingTypeSlug.equals("outstation") && isRoundTrip) {
                bookingType = "OUTSTATION";
            } else if (bookingTypeSlug.equals("outstation")) {
                bookingType = "OUTSTATION - ONE WAY";
            }
        }
        return bookingType;
    }

    /**
     * Builds "day-Mon-year time" text. "Today" and "Tomorrow" are resolved against the current
     * clock, Calendar.add carries "Tomorrow" across month and year ends, and the day is not
     * zero-padded in that branch.
     */
    public static String bookingDetailsDateToServer(String prevDate, String time) {
        String newDate;
        Calendar calendar = Calendar.getInstance();
        if (prevDate.contains("Tomorrow") || prevDate.contains("Today")) {
            int position;
            if (prevDate.contains("Tomorrow")) {
                calendar.add(Calendar.DAY_OF_YEAR, 1);
            }
            position = calendar.get(Calendar.MONTH) + 1;
            String month = getMonthNameFromPosition(position);
            int date = calendar.get(Calendar.DAY_OF_MONTH);
            int year = calendar.get(Calendar.YEAR);
            newDate = date + AppConstants.DASH_CONSTANT + month + AppConstants.DASH_CONSTANT + year + AppConstants.SPACE_CONSTANT + time;
        } else {
            // Otherwise the text before the last FULL_STOP_CONSTANT is taken as the month, and the
            // two characters starting two positions after it as the day; too little text there, or
            // no separator, makes substring throw. The year is always the current one.
            String date = prevDate.substring(prevDate.lastIndexOf(AppConstants.FULL_STOP_CONSTANT) + 2, prevDate.lastIndexOf(AppConstants.FULL_STOP_CONSTANT) + 4);
            String month = prevDate.substring(0, prevDate.lastIndexOf(AppConstants.FULL_STOP_CONSTANT));
            newDate = date + AppConstants.DASH_CONSTANT + month + AppConstants.DASH_CONSTANT + calendar.get(Calendar.YEAR) + AppConstants.SPACE_CONSTANT + time;
        }
        return newDate;
    }

    public static String getRelativeDate(String providedDate) {

        // The input must be "dd/MM/yyyy HH:mm". Without a space, split(" ")[1] throws before
        // parsing. If parsing fails, the exception is logged and cal1 keeps the current time.
        String[] time = providedDate.split(" ")[1].split(":");
        DateFormat format = new SimpleDateFormat("dd/MM/yyyy HH:mm");

        Calendar cal1 = Calendar.getInstance();
        try {
            cal1.setTime(format.parse(providedDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // cal2 and cal3 are today and tomorrow at the input's hour and minute, with seconds and
        // milliseconds cleared. The parsed value also has zero seconds, so an exact compareTo
        // match means the input falls on that day. Any other day, past or future, gives "Later".
        Calendar cal2 = Calendar.getInstance();
        cal2.getTime();
        cal2.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time[0]));
        cal2.set(Calendar.MINUTE, Integer.parseInt(time[1]));
        cal2.set(Calendar.SECOND, 0);
        cal2.set(Calendar.MILLISECOND, 0);

        Calendar cal3 = Calendar.getInstance();
        cal3.add(Calendar.DATE, 1);
        cal3.getTime();
        cal3.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time[0]));
        cal3.set(Calendar.MINUTE, Integer.parseInt(time[1]));
        cal3.set(Calendar.SECOND, 0);
        cal3.set(Calendar.MILLISECOND, 0);

        String dateString = "Later";
        if (cal1.compareTo(cal2) == 0) {
            dateString = "Today";
        } else if (cal1.compareTo(cal3) == 0) {
            dateString = "Tomorrow";
        }
        return dateString;
    }

    /**
     * Keeps the last ten characters. A ten-character string is returned as is, and longer text,
     * such as a three-character country prefix followed by ten digits, loses its leading
     * characters. Shorter text throws IllegalArgumentException. Digits are not checked, and null
     * throws.
     */
    public static String getProperPhoneNumber(String prevPhoneNumber) {
        String phoneNumber;
        if (prevPhoneNumber.length() == 10) {
            phoneNumber = prevPhoneNumber;
        } else if (prevPhoneNumber.length() <= 10) {
            throw new IllegalArgumentException("word has less than 3 characters!");
        } else {
            phoneNumber = prevPhoneNumber.substring(prevPhoneNumber.length() - 10);
        }
        return phoneNumber;
    }

    /**
     * @param item Fare amount
     * @return the part of the amount before the decimal point, or an empty string if there is none
     */
    public static String getCleanAmount(String item) {
        String finalCostValue = "";
        int index = 0;
        try {
            // For example, "450.00" gives "450". With no dot, indexOf returns -1 and substring
            // throws, which the catch turns into an empty string; null input ends the same way.
            index = item.indexOf(".");
            finalCostValue = item.substring(0, index);
            return finalCostValue;
        } catch (Exception e) {
            return "";
        }
    }

    public static int getHoursFromEstimatedTime(String time) {
        // Reads the number before an "h" that follows one space: in "3 hrs 20 mins" the first "h"
        // is at index 2, so characters 0 to 1 give "3". Text with no "h" makes substring throw.
        // The value is parsed twice, once for the log and once for the result.
        String hoursValue = time.substring(0, time.indexOf("h") - 1);
        Log.e(TAG, "Hours:" + Integer.parseInt(hoursValue.trim()));
        return Integer.parseInt(hoursValue.trim());
    }

    public static int getMinutesFromEstimatedTime(String time) {
        // Takes the text from the second space to the last space: in "3 hrs 20 mins" that is "
        // 20", which trims to 20. An hours-only string such as "3 hrs" gives a negative start
        // index and throws.
        String minValue = time.substring(time.indexOf(" ", time.indexOf(" ") + 1), time.lastIndexOf(" "));
        Log.e(TAG, "Minutes:" + Integer.parseInt(minValue.trim()));
        return Integer.parseInt(minValue.trim());
    }

    /**
     * @param monthName it can be Jan, Feb....Dec
     * @return returns the corresponding two digit month number
     */
    public static String getMonthPositionFromName(String monthName) {
        String month;
        // Matching is case-sensitive and accepts both "Sep" and "Sept". Any other name gives an
        // empty string, and a null name throws NullPointerException from the string switch.
        switch (monthName) {
            case "Jan":
                month = "01";
                break;
            case "Feb":
                month = "02";
                break;
            case "Mar":
                month = "03";
                break;
            case "Apr":
                month = "04";
                break;
            case "May":
                month = "05";
                break;
            case "Jun":
                month = "06";
                break;
            case "Jul":
                month = "07";
                break;
            case "Aug":
                month = "08";
                break;
            case "Sept":
            case "Sep":
                month = "09";
                break;
            case "Oct":
                month = "10";
                break;
            case "Nov":
                month = "11";
                break;
            case "Dec":
                month = "12";
                break;
            default:
                month = "";
        }
        return month;
    }

    /**
     * @param size size is how many parts of address you need from the last segment
     * @return the last parts of the address joined by spaces, or an empty string
     */
    public static String getLastPartsOfAddress(String address, int size) {
        // Splits on commas and keeps the last size pieces only when there are more pieces than
        // size; otherwise the result is empty. For example, "A, B, C, D" with size 2 gives "C  D",
        // because each piece keeps its leading space before being joined.
        String delims = ",";
        if (address != null) {
            if (!address.isEmpty()) {
                String[] fullAddress = address.trim().split(delims);
                String addressPartToExtractFrom = "";
                if (fullAddress.length > size) {
                    int positionFrom = fullAddress.length - size;
                    int positionTo = fullAddress.length;
                    try {
                        List<String> addressLinkedList = Arrays.asList(fullAddress);
                        addressLinkedList = addressLinkedList.subList(positionFrom, positionTo);
                        for (String item : addressLinkedList) {
                            addressPartToExtractFrom += item + " ";
                        }
                        addressPartToExtractFrom = addressPartToExtractFrom.trim();
                    } catch (IndexOutOfBoundsException e) {
                    }
                }
                return addressPartToExtractFrom;
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * This method returns the required part of the passed address
     */
    public static String getAddressPart(String address, int position) {
        if (address != null && !address.isEmpty()) {
            String[] array = address.split(",");
            int size = array.length;
            // Positions count back from the end, with 1 as the last comma piece, so "A, B, C"
            // gives "C" for 1 and "A" for 3. A position larger than the piece count returns the
            // first piece untrimmed.
            if ((size - position) >= 0) {
                return array[size - position].trim();
            } else {
                return array[0];
            }
        }
        return "";
    }

    /**
     * Used to convert a html text to HTML Markup text
     */
    public static Spanned fromHtml(String html) {
        // A null argument yields an empty span instead of reaching Html.fromHtml. The two-argument
        // Html.fromHtml with FROM_HTML_MODE_LEGACY needs API level 24.
        if (html == null) return new SpannableString("");
        return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static String getWalletDisplayNameFromSlug(List<FastpayOption> fastpayOptionsList, String slug) {
        String walletName = "";
        // Two slugs map to fixed names without reading the list. Any other slug takes the display
        // name of the first option with an equal slug, or an empty string when none matches. A
        // null slug throws, and the list may be null only when a fixed slug is passed.
        if (slug.equals("cash")) {
            walletName = "Cash";
        } else if (slug.equals("amazonpay")) {
            walletName = "Amazon Pay";
        } else {
            for (FastpayOption walletOption : fastpayOptionsList) {
                if (slug.equals(walletOption.getSlug())) {
                    walletName = walletOption.getDisplayName();
                    break;
                }
            }
        }
        return walletName;
    }

    public static Calendar getFormattedCalendarInstance(Calendar calendar) {
        // Rounds the minute to a quarter hour on the passed calendar itself and returns that same
        // object. A remainder under 5 rounds down and anything else rounds up, so :03 becomes :00,
        // :07 becomes :15, and :52 becomes the next hour's :00 because add carries over. Seconds
        // and milliseconds are left unchanged.
        int correctedValue = calendar.get(Calendar.MINUTE) % 15;
        int finalCalendarValue;
        if (correctedValue < 5) {
            finalCalendarValue = -correctedValue;
        } else {
            finalCalendarValue = 15 - correctedValue;
        }
        calendar.add(Calendar.MINUTE, finalCalendarValue);
        return calendar;
    }


    public static String toDOJ(String doj) {
        if (doj == null)
            return "N/A";
        // The second dash part must be a month number and the first part is kept as given, so
        // "07-03-YYYY" gives "Mar 07". A non-numeric month throws, and a month outside 1 to 12
        // leaves only a space before the day.
        String[] dojAr = doj.split("-");
        String month = getMonthNameFromPosition(Integer.parseInt(dojAr[1]));
        return month + " " + dojAr[0];
    }

    /**
     * Title-cases the first non-whitespace character of each word and lower-cases the rest,
     * keeping all whitespace, so "hELLO  wORLD" becomes "Hello  World". Null returns "N/A".
     */
    public static String toTitleCase(String str) {
        if (str == null)
            return "N/A";
        StringBuilder sb = new StringBuilder(str);
        boolean space = true;
        for (int i = 0, length = sb.length(); i < length; i++) {
            char c = sb.charAt(i);
            if (space) {
                if (!Character.isWhitespace(c)) {
                    sb.setCharAt(i, Character.toTitleCase(c));
                    space = false;
                }
            } else if (Character.isWhitespace(c)) {
                space = true;
            } else {
                sb.setCharAt(i, Character.toLowerCase(c));
            }
        }
        return sb.toString();
    }
}
