/*
 * Carries a trip's payment breakdown as Gson maps it from JSON: base fare, subtotal, extra
 * charges, discount, service tax, round-off, payable and collect amounts, plus trip type, credits
 * and trip time. Values are only stored and returned, and no amount is computed or checked against
 * another here. Totals such as the payable fare therefore come exactly as sent.
 */
package com.gartanex.consumer.model.rest.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentSplit {

    /**
     * Tax is held three ways: serviceTax and serviceTaxPercent as strings, and serviceTaxAmount as
     * a Double. Only the Double is ready for arithmetic; the strings need parsing first.
     */
    @Expose
    @SerializedName("service_tax")
    private String serviceTax;

    /**
     * Money values are boxed Doubles, so each is null when its key is missing, and unboxing one in
     * a sum then throws NullPointerException. Doubles also carry binary rounding; for example, 0.1
     * + 0.2 gives 0.30000000000000004.
     */
    @Expose
    @SerializedName("service_tax_amount")
    private Double serviceTaxAmount;

    @Expose
    @SerializedName("payable_fare")
    private Double payableFare;

    @Expose
    @SerializedName("collect_fare")
    private Double collectFare;

    /**
     * Paired with roundOffString below. The two are read from separate keys, and nothing here
     * keeps them consistent.
     */
    @Expose
    @SerializedName("round_off_value")
    private Double roundOffValue;

    @Expose
    @SerializedName("fare")
    private Double fare;

    /**
     * Kept as a String, unlike the other money fields, so it must be parsed before it is used in
     * sums.
     */
    @Expose
    @SerializedName("du_credits")
    private String duCredits;

    @Expose
    @SerializedName("extra_charges")
    private Double extraCharges;

    @Expose
    @SerializedName("discount")
    private Double discount;

    @Expose
    @SerializedName("trip_type")
    private String tripType;

    @Expose
    @SerializedName("round_off_string")
    private String roundOffString;

    @Expose
    @SerializedName("service_tax_percent")
    private String serviceTaxPercent;

    @Expose
    @SerializedName("subtotal")
    private Double subtotal;

    /**
     * Time arrives both as hours and minutes and as tripTime. Each is a nullable Integer read from
     * its own key, and none is derived from the others.
     */
    @Expose
    @SerializedName("minutes")
    private Integer minutes;

    @Expose
    @SerializedName("hours")
    private Integer hours;

    @Expose
    @SerializedName("trip_time")
    private Integer tripTime;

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

    public Double getSubtotal() {
        return subtotal;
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

    public void setSubtotal(Double subtotal) {
        this.subtotal = subtotal;
    }

    public void setTripTime(Integer tripTime) {
        this.tripTime = tripTime;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
    }
}
