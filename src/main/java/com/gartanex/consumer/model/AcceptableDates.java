/*
 * Holds three Calendar bounds: a lower and a higher acceptable date, plus a minimum date for
 * picking later. It is a plain mutable holder with no checks between the three values.
 */
package com.gartanex.consumer.model;

import java.util.Calendar;

public class AcceptableDates {

    private Calendar higherAcceptableDate;
    private Calendar lowerAcceptableDate;
    private Calendar minimumDateForPickLater;

    /**
     * Arguments come lower first, then higher, which is the reverse of the field declarations;
     * nothing checks that lower precedes higher or that any value is non-null.
     */
    public AcceptableDates(Calendar lowerAcceptableDate, Calendar higherAcceptableDate, Calendar minimumDateForPickLater) {
        this.lowerAcceptableDate = lowerAcceptableDate;
        this.higherAcceptableDate = higherAcceptableDate;
        this.minimumDateForPickLater = minimumDateForPickLater;
    }

    /**
     * Getters and setters pass the Calendar references straight through, so changing a returned
     * Calendar changes the state held here.
     */
    public Calendar getHigherAcceptableDate() {
        return higherAcceptableDate;
    }

    public Calendar getLowerAcceptableDate() {
        return lowerAcceptableDate;
    }

    public Calendar getMinimumDateForPickLater() {
        return minimumDateForPickLater;
    }

    public void setHigherAcceptableDate(Calendar higherAcceptableDate) {
        this.higherAcceptableDate = higherAcceptableDate;
    }

    public void setLowerAcceptableDate(Calendar lowerAcceptableDate) {
        this.lowerAcceptableDate = lowerAcceptableDate;
    }

    public void setMinimumDateForPickLater(Calendar minimumDateForPickLater) {
        this.minimumDateForPickLater = minimumDateForPickLater;
    }

    @Override
    public String toString() {
        return "AcceptableDates{" +
                "lowerAcceptableDate=" + lowerAcceptableDate +
                ", higherAcceptableDate=" + higherAcceptableDate +
                ", minimumDateForPickLater=" + minimumDateForPickLater +
                '}';
    }
}
