/*
 * Gson model for the reply to an OTP check. It carries a status string, an optional title, message
 * and display text with a flag for whether to show them, and whether the OTP was verified. Every
 * field is a nullable reference, so a key missing from the JSON reads as null. toString dumps all
 * six fields.
 */
package com.gartanex.consumer.model.rest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpResponse {
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * A boxed Boolean, so a missing display_message key gives null rather than false.
     * Auto-unboxing it in a condition without a null check throws NullPointerException.
     */
    @Expose
    @SerializedName("display_message")
    private Boolean displayMessage;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("display_message_text")
    private String displayMessageText;
    /**
     * Same null rule as displayMessage. Unboxing otpVerified when the key was absent throws, so
     * test it against Boolean.TRUE or check for null first.
     */
    @Expose
    @SerializedName("otp_verified")
    private Boolean otpVerified;

    /**
     * Returns the boxed flag unchanged, which may be null.
     */
    public Boolean getDisplayMessage() {
        return displayMessage;
    }

    public String getDisplayMessageText() {
        return displayMessageText;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getOtpVerified() {
        return otpVerified;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setDisplayMessage(Boolean displayMessage) {
        this.displayMessage = displayMessage;
    }

    public void setDisplayMessageText(String displayMessageText) {
        this.displayMessageText = displayMessageText;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOtpVerified(Boolean otpVerified) {
        this.otpVerified = otpVerified;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "OtpResponse{" +
                "status='" + status + '\'' +
                ", displayMessage=" + displayMessage +
                ", title='" + title + '\'' +
                ", message='" + message + '\'' +
                ", displayMessageText='" + displayMessageText + '\'' +
                ", otpVerified=" + otpVerified +
                '}';
    }
}
