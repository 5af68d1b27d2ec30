/*
 * Top-level Gson model of a receipt breakdown: a status string plus six lists, one for each
 * section of the receipt. Four of the lists hold FareSplit, PaymentMode, RoundOff and Summary
 * rows, which share one field layout; the other two hold BookingDetail and DriverDetail entries.
 * The getters hand back the live lists, so changing a returned list changes this object.
 */
package com.gartanex.consumer.model.rest.history.recieptbreakup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Still compiles and parses, but the compiler warns at each use of the class.
 */
@Deprecated
public class ReceiptBreakUp {
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * Each list starts empty, and Gson builds this class through its no-argument constructor,
     * which keeps that empty list when a key is missing. So a response without payment_modes
     * yields an empty list, not null; an explicit JSON null, or a setter called with null, does
     * replace it with null.
     */
    @Expose
    @SerializedName("payment_modes")
    private List<PaymentMode> paymentModes = new ArrayList<>();
    @Expose
    @SerializedName("round_off")
    private List<RoundOff> roundOff = new ArrayList<>();
    @Expose
    @SerializedName("driver_details")
    private List<DriverDetail> driverDetails = new ArrayList<>();
    @Expose
    @SerializedName("booking_details")
    private List<BookingDetail> bookingDetails = new ArrayList<>();
    @Expose
    @SerializedName("summary")
    private List<Summary> summary = new ArrayList<>();
    @Expose
    @SerializedName("fare_split")
    private List<FareSplit> fareSplit = new ArrayList<>();

    public List<BookingDetail> getBookingDetails() {
        return bookingDetails;
    }

    public List<DriverDetail> getDriverDetails() {
        return driverDetails;
    }

    public List<FareSplit> getFareSplit() {
        return fareSplit;
    }

    public List<PaymentMode> getPaymentModes() {
        return paymentModes;
    }

    public List<RoundOff> getRoundOff() {
        return roundOff;
    }

    public String getStatus() {
        return status;
    }

    public List<Summary> getSummary() {
        return summary;
    }

    public void setBookingDetails(List<BookingDetail> bookingDetails) {
        this.bookingDetails = bookingDetails;
    }

    public void setDriverDetails(List<DriverDetail> driverDetails) {
        this.driverDetails = driverDetails;
    }

    public void setFareSplit(List<FareSplit> fareSplit) {
        this.fareSplit = fareSplit;
    }

    public void setPaymentModes(List<PaymentMode> paymentModes) {
        this.paymentModes = paymentModes;
    }

    public void setRoundOff(List<RoundOff> roundOff) {
        this.roundOff = roundOff;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSummary(List<Summary> summary) {
        this.summary = summary;
    }

    @Override
    public String toString() {
        return "ReceiptBreakUp{" +
                "status='" + status + '\'' +
                ", paymentModes=" + paymentModes +
                ", roundOff=" + roundOff +
                ", driverDetails=" + driverDetails +
                ", bookingDetails=" + bookingDetails +
                ", summary=" + summary +
                ", fareSplit=" + fareSplit +
                '}';
    }
}
