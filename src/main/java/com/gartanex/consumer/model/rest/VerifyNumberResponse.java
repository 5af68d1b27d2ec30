/*
 * Gson model for the reply to a phone number verification. It reports whether the OTP or the call
 * check passed, the account's identity (name, email, tax number, mobile, numeric and string ids),
 * whether the user already exists, whether to show a referral, and an onboarding variant. Every
 * field is a nullable wrapper or String, so absent keys read as null. toString prints most fields
 * but leaves out gst and onboardVariant.
 */
package com.gartanex.consumer.model.rest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifyNumberResponse {

    /**
     * A boxed Boolean, so it is null when the key is absent. Unboxing it without a null check
     * throws NullPointerException.
     */
    @Expose
    @SerializedName("call_verified")
    private Boolean callVerified;
    @Expose
    @SerializedName("email")
    private String email;
    /**
     * The field is named gst, but it maps to the JSON key gstin through SerializedName, so
     * renaming the field keeps the key.
     */
    @Expose
    @SerializedName("gstin")
    private String gst;
    /**
     * A nullable Boolean. Its getter is getIsExistingUser, which repeats the is prefix from the
     * field name.
     */
    @Expose
    @SerializedName("is_existing_user")
    private Boolean isExistingUser;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * A Long rather than an Integer, so a mobile number written as a JSON number longer than ten
     * digits, beyond the int range, still parses.
     */
    @Expose
    @SerializedName("mobile")
    private Long mobile;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * Kept as a raw String; no set of allowed values is checked here.
     */
    @Expose
    @SerializedName("onboard_variant")
    private String onboardVariant;
    @Expose
    @SerializedName("otp_verified")
    private Boolean otpVerified;
    @Expose
    @SerializedName("show_referral")
    private Boolean showReferral;
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * Parsed as an Integer, while uuid below is a separate String identifier from the uuid key.
     */
    @Expose
    @SerializedName("user_id")
    private Integer userId;
    @Expose
    @SerializedName("uuid")
    private String uuid;

    public Boolean getCallVerified() {
        return callVerified;
    }

    public String getEmail() {
        return email;
    }

    public String getGst() {
        return gst;
    }

    public Boolean getIsExistingUser() {
        return isExistingUser;
    }

    public String getMessage() {
        return message;
    }

    public Long getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOnboardVariant() {
        return onboardVariant;
    }

    public Boolean getOtpVerified() {
        return otpVerified;
    }

    public Boolean getShowReferral() {
        return showReferral;
    }

    public String getStatus() {
        return status;
    }

    public Integer getUserId() {
        return userId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setCallVerified(Boolean callVerified) {
        this.callVerified = callVerified;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGst(String gst) {
        this.gst = gst;
    }

    public void setIsExistingUser(Boolean isExistingUser) {
        this.isExistingUser = isExistingUser;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMobile(Long mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnboardVariant(String onboardVariant) {
        this.onboardVariant = onboardVariant;
    }

    public void setOtpVerified(Boolean otpVerified) {
        this.otpVerified = otpVerified;
    }

    public void setShowReferral(Boolean showReferral) {
        this.showReferral = showReferral;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Prints eleven fields. gst and onboardVariant are set and read elsewhere through their
     * accessors, but they do not appear in this output.
     */
    @Override
    public String toString() {
        return "VerifyNumberResponse{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", otpVerified=" + otpVerified +
                ", callVerified=" + callVerified +
                ", name='" + name + '\'' +
                ", userId=" + userId +
                ", mobile=" + mobile +
                ", email='" + email + '\'' +
                ", isExistingUser=" + isExistingUser +
                ", showReferral=" + showReferral +
                ", uuid='" + uuid + '\'' +
                '}';
    }

}
