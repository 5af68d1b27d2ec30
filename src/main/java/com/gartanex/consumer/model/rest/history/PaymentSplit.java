/*
 * Carries the fare breakdown nested in Booking's payment_split: hours, minutes and trip time, the
 * fare, extra charges, discount, credits, service tax, round-off, and the payable and collect
 * amounts. Each getter returns the stored field and each setter replaces it; no total is computed
 * or checked, so payableFare is exactly what the JSON gave, not fare plus charges minus discount.
 * It implements Serializable, so a serialized Booking can include it.
 */
package com.gartanex.consumer.model.rest.history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Declares no toString, so Booking.toString prints this object in Object's form: the class name
 * followed by a hash code.
 */
public class PaymentSplit implements Serializable {
    @SerializedName("hours")
    @Expose
    private Integer hours;

    @SerializedName("fare")
    @Expose
    private Double fare;

    /**
     * duCredits, serviceTax and serviceTaxPercent are Strings while the other money fields are
     * Double, so any sum across them needs the strings parsed first.
     */
    @SerializedName("du_credits")
    @Expose
    private String duCredits;

    @SerializedName("extra_charges")
    @Expose
    private Double extraCharges;

    @SerializedName("service_tax")
    @Expose
    private String serviceTax;

    /**
     * roundOffValue and roundOffString are stored separately, and nothing here keeps the text in
     * step with the number.
     */
    @SerializedName("round_off_value")
    @Expose
    private Double roundOffValue;

    @SerializedName("service_tax_percent")
    @Expose
    private String serviceTaxPercent;

    @SerializedName("collect_fare")
    @Expose
    private Double collectFare;

    /**
     * The Integer and Double fields have no initial value, so an absent key leaves them null, and
     * unboxing such a getter result into int or double throws NullPointerException.
     */
    @SerializedName("minutes")
    @Expose
    private Integer minutes;

    @SerializedName("discount")
    @Expose
    private Double discount;

    @SerializedName("round_off_string")
    @Expose
    private String roundOffString;

    @SerializedName("payable_fare")
    @Expose
    private Double payableFare;

    @SerializedName("service_tax_amount")
    @Expose
    private Double serviceTaxAmount;

    @SerializedName("trip_time")
    @Expose
    private Integer tripTime;

    @SerializedName("trip_type")
    @Expose
    private String tripType;

    public Double getCollectFare() {
        return collectFare;
    }

    public Double getDiscount() {
        return discount;
    }

    public String getDuCredits() {
        return duCredits;
    }

    public Double getExtraCharges() {
        return extraCharges;
    }

    public Double getFare() {
        return fare;
    }

    public Integer getHours() {
        return hours;
    }

    public Integer getMinutes() {
        return minutes;
    }

    public Double getPayableFare() {
        return payableFare;
    }

    public String getRoundOffString() {
        return roundOffString;
    }

    public Double getRoundOffValue() {
        return roundOffValue;
    }

    public String getServiceTax() {
        return serviceTax;
    }

    public Double getServiceTaxAmount() {
        return serviceTaxAmount;
    }

    public String getServiceTaxPercent() {
        return serviceTaxPercent;
    }

    public Integer getTripTime() {
        return tripTime;
    }

    public String getTripType() {
        return tripType;
    }

    public void setCollectFare(Double collectFare) {
        this.collectFare = collectFare;
    }

    public void setDiscount(Double discount) {
        this.discount = discount;
    }

    public void setDuCredits(String duCredits) {
        this.duCredits = duCredits;
    }

    public void setExtraCharges(Double extraCharges) {
        this.extraCharges = extraCharges;
    }

    public void setFare(Double fare) {
        this.fare = fare;
    }

    public void setHours(Integer hours) {
        this.hours = hours;
    }

    public void setMinutes(Integer minutes) {
        this.minutes = minutes;
    }

    public void setPayableFare(Double payableFare) {
        this.payableFare = payableFare;
    }

    public void setRoundOffString(String roundOffString) {
        this.roundOffString = roundOffString;
    }

    public void setRoundOffValue(Double roundOffValue) {
        this.roundOffValue = roundOffValue;
    }

    public void setServiceTax(String serviceTax) {
        this.serviceTax = serviceTax;
    }

    public void setServiceTaxAmount(Double serviceTaxAmount) {
        this.serviceTaxAmount = serviceTaxAmount;
    }

    public void setServiceTaxPercent(String serviceTaxPercent) {
        this.serviceTaxPercent = serviceTaxPercent;
    }

    public void setTripTime(Integer tripTime) {
        this.tripTime = tripTime;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }
}
