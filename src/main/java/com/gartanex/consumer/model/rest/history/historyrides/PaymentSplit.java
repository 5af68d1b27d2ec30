/*
 * Holds a booking's fare breakdown as Gson reads it from the payment_split object, keeping every
 * amount, rate and duration as a String just as the server sent it. Gson's String handling also
 * accepts JSON numbers, so 120.5 arrives as "120.5" and 100 as "100". Nothing here adds, rounds or
 * checks the parts, so a total is only what the server put in payable_fare.
 */
package com.gartanex.consumer.model.rest.history.historyrides;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentSplit {

    /**
     * Arithmetic needs parsing first, for example Double.parseDouble(getFare()); a null field or
     * non-numeric text such as a currency sign makes that call throw.
     */
    @SerializedName("collect_fare")
    @Expose
    private String collectFare;
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("du_credits")
    @Expose
    private String duCredits;
    @SerializedName("extra_charges")
    @Expose
    private String extraCharges;
    @SerializedName("fare")
    @Expose
    private String fare;
    /**
     * Elapsed time is kept as text here, while OngoingTripDetails holds hours and minutes as
     * Integer, so the two cannot be compared without parsing.
     */
    @SerializedName("hours")
    @Expose
    private String hours;
    @SerializedName("minutes")
    @Expose
    private String minutes;
    @SerializedName("night_charges")
    @Expose
    private String nightCharges;
    @SerializedName("payable_fare")
    @Expose
    private String payableFare;
    /**
     * round_off_string and round_off_value arrive as two separate keys; this class keeps no link
     * between them, so changing one leaves the other as it was.
     */
    @SerializedName("round_off_string")
    @Expose
    private String roundOffString;
    @SerializedName("round_off_value")
    @Expose
    private String roundOffValue;
    @SerializedName("service_tax")
    @Expose
    private String serviceTax;
    @SerializedName("service_tax_amount")
    @Expose
    private String serviceTaxAmount;
    /**
     * serviceTax, serviceTaxAmount and serviceTaxPercent are three independent strings; nothing
     * derives the amount from the percent.
     */
    @SerializedName("service_tax_percent")
    @Expose
    private String serviceTaxPercent;
    @SerializedName("subtotal")
    @Expose
    private String subtotal;
    @SerializedName("trip_time")
    @Expose
    private String tripTime;
    @SerializedName("trip_type")
    @Expose
    private String tripType;

    /**
     * Getters return the stored text unchanged, and null for any key the response lacked.
     */
    public String getCollectFare() {
        return collectFare;
    }


    public String getDiscount() {
        return discount;
    }


    public String getDuCredits() {
        return duCredits;
    }


    public String getExtraCharges() {
        return extraCharges;
    }


    public String getFare() {
        return fare;
    }


    public String getHours() {
        return hours;
    }


    public String getMinutes() {
        return minutes;
    }


    public String getNightCharges() {
        return nightCharges;
    }


    public String getPayableFare() {
        return payableFare;
    }


    public String getRoundOffString() {
        return roundOffString;
    }


    public String getRoundOffValue() {
        return roundOffValue;
    }


    public String getServiceTax() {
        return serviceTax;
    }


    public String getServiceTaxAmount() {
        return serviceTaxAmount;
    }


    public String getServiceTaxPercent() {
        return serviceTaxPercent;
    }


    public String getSubtotal() {
        return subtotal;
    }


    public String getTripTime() {
        return tripTime;
    }


    public String getTripType() {
        return tripType;
    }


    /**
     * Setters replace the text as given, with no parsing or format check.
     */
    public void setCollectFare(String collectFare) {
        this.collectFare = collectFare;
    }


    public void setDiscount(String discount) {
        this.discount = discount;
    }


    public void setDuCredits(String duCredits) {
        this.duCredits = duCredits;
    }


    public void setExtraCharges(String extraCharges) {
        this.extraCharges = extraCharges;
    }


    public void setFare(String fare) {
        this.fare = fare;
    }


    public void setHours(String hours) {
        this.hours = hours;
    }


    public void setMinutes(String minutes) {
        this.minutes = minutes;
    }


    public void setNightCharges(String nightCharges) {
        this.nightCharges = nightCharges;
    }


    public void setPayableFare(String payableFare) {
        this.payableFare = payableFare;
    }


    public void setRoundOffString(String roundOffString) {
        this.roundOffString = roundOffString;
    }


    public void setRoundOffValue(String roundOffValue) {
        this.roundOffValue = roundOffValue;
    }


    public void setServiceTax(String serviceTax) {
        this.serviceTax = serviceTax;
    }


    public void setServiceTaxAmount(String serviceTaxAmount) {
        this.serviceTaxAmount = serviceTaxAmount;
    }

    public void setServiceTaxPercent(String serviceTaxPercent) {
        this.serviceTaxPercent = serviceTaxPercent;
    }


    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }


    public void setTripTime(String tripTime) {
        this.tripTime = tripTime;
    }


    public void setTripType(String tripType) {
        this.tripType = tripType;
    }

}
