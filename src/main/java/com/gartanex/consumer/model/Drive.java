/*
 * Holds one trip's summary as six strings: type, booking id, driver name, date and time, amount
 * and status. Nothing is parsed, so amount and date keep whatever format the caller supplied.
 * ParcelableDrive builds instances through the empty constructor and setters.
 */
package com.gartanex.consumer.model;

public class Drive {

    private String tripType;
    private String bookingId;
    private String driverName;
    private String tripDateAndTime;
    private String tripAmount;
    private String tripStatus;

    /**
     * Leaves every field null; ParcelableDrive relies on it before filling the fields in parcel
     * order.
     */
    public Drive() {

    }

    public String getBookingId() {
        return bookingId;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getTripAmount() {
        return tripAmount;
    }

    public String getTripDateAndTime() {
        return tripDateAndTime;
    }

    public String getTripStatus() {
        return tripStatus;
    }

    public String getTripType() {
        return tripType;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public void setTripAmount(String tripAmount) {
        this.tripAmount = tripAmount;
    }

    public void setTripDateAndTime(String tripDateAndTime) {
        this.tripDateAndTime = tripDateAndTime;
    }

    public void setTripStatus(String tripStatus) {
        this.tripStatus = tripStatus;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

    /**
     * Argument order matches the order ParcelableDrive writes and reads its strings; all six are
     * Strings, so a misordered call still compiles.
     */
    public Drive(String tripType, String bookingId, String driverName, String tripDateAndTime, String tripAmount, String tripStatus) {
        this.tripType = tripType;
        this.bookingId = bookingId;
        this.driverName = driverName;
        this.tripDateAndTime = tripDateAndTime;
        this.tripAmount = tripAmount;
        this.tripStatus = tripStatus;
    }

}
