package com.gartanex.consumer.model.rest.history.recieptbreakup;

import json.BaseMvpFragment;
import json.JsonFieldName;

import java.util.ArrayList;
import java.util.List;

/**
 * The whole receipt breakup response: a status plus one list per section.
 */
@Deprecated
public class ReceiptBreakUp {
    @BaseMvpFragment
    @JsonFieldName("status")
    private String status;
    /**
     * Each list starts empty, so a response that omits a section still gives an empty list rather
     * than null, unless a setter is later given null.
     */
    @BaseMvpFragment
    @JsonFieldName("payment_modes")
    private List<PaymentMode> paymentModes = new ArrayList<>();
    @BaseMvpFragment
    @JsonFieldName("round_off")
    private List<RoundOff> roundOff = new ArrayList<>();
    @BaseMvpFragment
    @JsonFieldName("driver_details")
    private List<DriverDetail> driverDetails = new ArrayList<>();
    @BaseMvpFragment
    @JsonFieldName("booking_details")
    private List<BookingDetail> bookingDetails = new ArrayList<>();
    @BaseMvpFragment
    @JsonFieldName("summary")
    private List<Summary> summary = new ArrayList<>();
    @BaseMvpFragment
    @JsonFieldName("fare_split")
    private List<FareSplit> fareSplit = new ArrayList<>();

    /**
     * The getters return the live lists, not copies, so a caller that edits a returned list
     * changes this object.
     */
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

    /**
     * Nested entries appear with their default Object form, because the entry classes here define
     * no toString.
     */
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
