/*
 * Pairs a date-time string with a separate string meant for display; neither is parsed or checked,
 * so the two can disagree unless whoever builds the object keeps them in step.
 */
package com.gartanex.consumer.model;

public class BookingDateTime {

    private String dateTime;
    private String displayDateTime;

    /**
     * Argument order is the raw value first, then the display text.
     */
    public BookingDateTime(String dateTime, String displayDateTime) {
        this.dateTime = dateTime;
        this.displayDateTime = displayDateTime;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getDisplayDateTime() {
        return displayDateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDisplayDateTime(String displayDateTime) {
        this.displayDateTime = displayDateTime;
    }

    @Override
    public String toString() {
        return "BookingDateTime{" +
                "dateTime='" + dateTime + '\'' +
                ", displayDateTime='" + displayDateTime + '\'' +
                '}';
    }
}
