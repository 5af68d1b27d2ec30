/*
 * Gson model for the reply after an OTP is sent. It carries a status and message, plus whether
 * verification by phone call is offered and which number to use. The flag is a nullable Boolean,
 * so a missing key reads as null rather than false.
 */
package com.gartanex.consumer.model.rest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TriggerOtpResponse {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * A boxed Boolean. An absent verify_by_call_enabled key leaves it null, and unboxing it then
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("verify_by_call_enabled")
    private Boolean verifyByCallEnabled;

    /**
     * Kept as a String rather than a number, so any formatting in the JSON value, such as a
     * leading plus sign or leading zeros, is preserved.
     */
    @Expose
    @SerializedName("verify_by_call_number")
    private String verifyByCallNumber;

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public Boolean getVerifyByCallEnabled() {
        return verifyByCallEnabled;
    }

    public String getVerifyByCallNumber() {
        return verifyByCallNumber;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVerifyByCallEnabled(Boolean verifyByCallEnabled) {
        this.verifyByCallEnabled = verifyByCallEnabled;
    }

    public void setVerifyByCallNumber(String verifyByCallNumber) {
        this.verifyByCallNumber = verifyByCallNumber;
    }

    /**
     * Prints all four fields, quoting the strings. Null fields print as the word null.
     */
    @Override
    public String toString() {
        return "TriggerOtpResponse{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", verifyByCallEnabled=" + verifyByCallEnabled +
                ", verifyByCallNumber='" + verifyByCallNumber + '\'' +
                '}';
    }
}
