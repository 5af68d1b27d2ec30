package com.gartanex.consumer.model.rest.history;

import json.BaseMvpFragment;
import json.JsonFieldName;

import java.io.Serializable;

/**
 * Fare breakdown held inside Booking. It must stay Serializable because Booking is. All fields are
 * wrappers with no defaults, so any of them can be null and unboxing them without a check throws
 * NullPointerException.
 */
public class PaymentSplit implements Serializable {
    @JsonFieldName("hours")
    @BaseMvpFragment
    private Integer hours;

    @JsonFieldName("fare")
    @BaseMvpFragment
    private Double fare;

    /**
     * duCredits, serviceTax and serviceTaxPercent are Strings, while the other money fields are
     * Doubles. Summing the breakdown needs those three parsed first.
     */
    @JsonFieldName("du_credits")
    @BaseMvpFragment
    private String duCredits;

    @JsonFieldName("extra_charges")
    @BaseMvpFragment
    private Double extraCharges;

    @JsonFieldName("service_tax")
    @BaseMvpFragment
    private String serviceTax;

    /**
     * The round-off comes twice: as a number here and as text in roundOffString. Nothing keeps the
     * two in step.
     */
    @JsonFieldName("round_off_value")
    @BaseMvpFragment
    private Double roundOffValue;

    @JsonFieldName("service_tax_percent")
    @BaseMvpFragment
    private String serviceTaxPercent;

    @JsonFieldName("collect_fare")
    @BaseMvpFragment
    private Double collectFare;

    @JsonFieldName("minutes")
    @BaseMvpFragment
    private Integer minutes;

    @JsonFieldName("discount")
    @BaseMvpFragment
    private Double discount;

    @JsonFieldName("round_off_string")
    @BaseMvpFragment
    private String roundOffString;

    /**
     * payableFare comes from the server and is not worked out here from fare, discount, tax and
     * round-off. Any total computed on the client may differ from it.
     */
    @JsonFieldName("payable_fare")
    @BaseMvpFragment
    private Double payableFare;

    @JsonFieldName("service_tax_amount")
    @BaseMvpFragment
    private Double serviceTaxAmount;

    /**
     * An Integer here, while Booking holds its own tripTime as a String, so the two are not
     * interchangeable.
     */
    @JsonFieldName("trip_time")
    @BaseMvpFragment
    private Integer tripTime;

    @JsonFieldName("trip_type")
    @BaseMvpFragment
    private String tripType;

    /**
     * Gives the boxed value and may return null.
     */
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
