/*
 * Holds one booking as read from JSON: its status and type, the city, pickup and drop addresses
 * with date and time strings, driver details, the fare figures with a nested PaymentSplit, and the
 * rating and payment flags. Gson maps each field by its SerializedName key; every getter and
 * setter only returns or stores its field, so no value is checked or derived here. It implements
 * Serializable, and PaymentSplit does too, so a Booking can be written with Java serialization
 * together with its payment split.
 */
package com.gartanex.consumer.model.rest.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Booking implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("city")
    @Expose
    private String city;

    /**
     * pickupDatetime is kept as a raw string beside the separate pickup time and date strings;
     * nothing here parses one into the others or keeps them in step.
     */
    @SerializedName("pickup_datetime")
    @Expose
    private String pickupDatetime;

    @SerializedName("pickup_time_str")
    @Expose
    private String pickupTimeStr;

    @SerializedName("pickup_date_str")
    @Expose
    private String pickupDateStr;

    @SerializedName("drop_time_str")
    @Expose
    private String dropTimeStr;

    @SerializedName("drop_date_str")
    @Expose
    private String dropDateStr;

    @SerializedName("driver_image")
    @Expose
    private String driverImage;

    @SerializedName("driver_last_name")
    @Expose
    private String driverLastName;

    /**
     * baseFare and rating are Integer, so Gson rejects a fractional JSON number such as 12.5 for
     * them with a parse error, while amountPaid is a String and takes the same number as the text
     * "12.5".
     */
    @SerializedName("base_fare")
    @Expose
    private Integer baseFare;

    @SerializedName("driver_first_name")
    @Expose
    private String driverFirstName;

    @SerializedName("amount_paid")
    @Expose
    private String amountPaid;

    @SerializedName("driver_number")
    @Expose
    private String driverNumber;

    @SerializedName("rating")
    @Expose
    private Integer rating;

    /**
     * Nested object read from payment_split; it stays null when the key is absent.
     */
    @SerializedName("payment_split")
    @Expose
    private PaymentSplit paymentSplit;

    /**
     * isRatingDone and isPaymentPending are Boolean wrappers with no initial value, so they stay
     * null when their keys are missing, and unboxing them in a condition then throws
     * NullPointerException.
     */
    @SerializedName("is_rating_done")
    @Expose
    private Boolean isRatingDone;

    @SerializedName("booking_type")
    @Expose
    private String bookingType;

    @SerializedName("service_type")
    @Expose
    private String serviceType;

    @SerializedName("booking_id")
    @Expose
    private String bookingId;

    @SerializedName("customer_mobile")
    @Expose
    private String customerMobile;

    @SerializedName("pickup_address")
    @Expose
    private String pickupAddress;

    @SerializedName("drop_address")
    @Expose
    private String dropAddress;

    @SerializedName("is_payment_pending")
    @Expose
    private Boolean isPaymentPending;

    /**
     * This tripTime is a String, while PaymentSplit has its own Integer tripTime read from the
     * nested object; the two are separate values and nothing here compares them.
     */
    @SerializedName("trip_time")
    @Expose
    private String tripTime;

    @SerializedName("car_type")
    @Expose
    private String carType;

    @SerializedName("booking_status_display")
    @Expose
    private String bookingStatusDisplay;   //To show booking status

    /**
     * isInsured and isB2B are primitive booleans, so they default to false and cannot be null,
     * unlike the Boolean flags above.
     */
    @SerializedName("is_insured")
    @Expose
    private boolean isInsured;

    /**
     * This field carries only SerializedName, without the second annotation.
     */
    @SerializedName("is_b2b")
    private boolean isB2B;

    /**
     * Returns the amount as the text that was stored, with no number or currency formatting
     * applied here.
     */
    public String getAmountPaid() {
        return amountPaid;
    }

    /**
     * getBaseFare and getRating return null when their keys were absent, and assigning that result
     * to an int throws NullPointerException.
     */
    public Integer getBaseFare() {
        return baseFare;
    }

    public String getBookingId() {
        return bookingId;
    }

    public String getBookingStatusDisplay() {
        return bookingStatusDisplay;
    }

    public String getBookingType() {
        return bookingType;
    }

    public String getCarType() {
        return carType;
    }

    public String getCity() {
        return city;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getDriverFirstName() {
        return driverFirstName;
    }

    public String getDriverImage() {
        return driverImage;
    }

    public String getDriverLastName() {
        return driverLastName;
    }

    public String getDriverNumber() {
        return driverNumber;
    }

    public String getDropAddress() {
        return dropAddress;
    }

    public String getDropDateStr() {
        return dropDateStr;
    }

    public String getDropTimeStr() {
        return dropTimeStr;
    }

    public Boolean getIsPaymentPending() {
        return isPaymentPending;
    }

    public Boolean getIsRatingDone() {
        return isRatingDone;
    }

    /**
     * Returns the nested split or null, so a chained call such as getPaymentSplit().getFare()
     * needs a null check first.
     */
    public PaymentSplit getPaymentSplit() {
        return paymentSplit;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public String getPickupDateStr() {
        return pickupDateStr;
    }

    public String getPickupDatetime() {
        return pickupDatetime;
    }

    public String getPickupTimeStr() {
        return pickupTimeStr;
    }

    public Integer getRating() {
        return rating;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getStatus() {
        return status;
    }

    public String getTripTime() {
        return tripTime;
    }

    /**
     * Named getIsB2B, while the insurance getter is isInsured; under a Gson that reads only
     * exposed fields, is_b2b is never read, so this returns false.
     */
    public boolean getIsB2B() {
        return isB2B;
    }

    public void setIsB2B(boolean isB2B) {
        this.isB2B = isB2B;
    }

    /**
     * Uses the JavaBeans is-form for the primitive boolean, and the matching setter is setInsured
     * rather than setIsInsured.
     */
    public boolean isInsured() {
        return isInsured;
    }

    public void setInsured(boolean insured) {
        isInsured = insured;
    }

    /**
     * Each setter stores its argument as given with no check, so null or empty values pass
     * straight through to the getters.
     */
    public void setAmountPaid(String amountPaid) {
        this.amountPaid = amountPaid;
    }

    public void setBaseFare(Integer baseFare) {
        this.baseFare = baseFare;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setBookingStatusDisplay(String bookingStatusDisplay) {
        this.bookingStatusDisplay = bookingStatusDisplay;
    }

    public void setBookingType(String bookingType) {
        this.bookingType = bookingType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public void setDriverFirstName(String driverFirstName) {
        this.driverFirstName = driverFirstName;
    }

    public void setDriverImage(String driverImage) {
        this.driverImage = driverImage;
    }

    public void setDriverLastName(String driverLastName) {
        this.driverLastName = driverLastName;
    }

    public void setDriverNumber(String driverNumber) {
        this.driverNumber = driverNumber;
    }

    public void setDropAddress(String dropAddress) {
        this.dropAddress = dropAddress;
    }

    public void setDropDateStr(String dropDateStr) {
        this.dropDateStr = dropDateStr;
    }

    public void setDropTimeStr(String dropTimeStr) {
        this.dropTimeStr = dropTimeStr;
    }

    public void setIsPaymentPending(Boolean isPaymentPending) {
        this.isPaymentPending = isPaymentPending;
    }

    public void setIsRatingDone(Boolean isRatingDone) {
        this.isRatingDone = isRatingDone;
    }

    public void setPaymentSplit(PaymentSplit paymentSplit) {
        this.paymentSplit = paymentSplit;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public void setPickupDateStr(String pickupDateStr) {
        this.pickupDateStr = pickupDateStr;
    }

    public void setPickupDatetime(String pickupDatetime) {
        this.pickupDatetime = pickupDatetime;
    }

    public void setPickupTimeStr(String pickupTimeStr) {
        this.pickupTimeStr = pickupTimeStr;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTripTime(String tripTime) {
        this.tripTime = tripTime;
    }

    @Override
    public String toString() {
        // Labels the output BookingResponse, prints every field except isB2B, and wraps isInsured
        // in quotes so it shows as isInsured='false'; paymentSplit prints in Object's default form
        // because PaymentSplit has no toString.
        return "BookingResponse{" +
                "status='" + status + '\'' +
                ", city='" + city + '\'' +
                ", pickupDatetime='" + pickupDatetime + '\'' +
                ", pickupTimeStr='" + pickupTimeStr + '\'' +
                ", pickupDateStr='" + pickupDateStr + '\'' +
                ", dropTimeStr='" + dropTimeStr + '\'' +
                ", dropDateStr='" + dropDateStr + '\'' +
                ", driverImage='" + driverImage + '\'' +
                ", driverLastName='" + driverLastName + '\'' +
                ", baseFare=" + baseFare +
                ", driverFirstName='" + driverFirstName + '\'' +
                ", amountPaid='" + amountPaid + '\'' +
                ", driverNumber='" + driverNumber + '\'' +
                ", rating=" + rating +
                ", paymentSplit=" + paymentSplit +
                ", isRatingDone=" + isRatingDone +
                ", bookingType='" + bookingType + '\'' +
                ", serviceType='" + serviceType + '\'' +
                ", bookingId='" + bookingId + '\'' +
                ", customerMobile='" + customerMobile + '\'' +
                ", pickupAddress='" + pickupAddress + '\'' +
                ", dropAddress='" + dropAddress + '\'' +
                ", isPaymentPending=" + isPaymentPending +
                ", tripTime='" + tripTime + '\'' +
                ", carType='" + carType + '\'' +
                ", bookingStatusDisplay='" + bookingStatusDisplay + '\'' +
                ", isInsured='" + isInsured + '\'' +
                '}';
    }
}
