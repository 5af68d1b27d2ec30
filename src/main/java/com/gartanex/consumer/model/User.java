package com.gartanex.consumer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user: what the sign-in call returns and the session keeps. userId holds the
 * user's uuid as a String; the REST factories add it to every request as user_id.
 */
public class User {

    /**
     * A plain String as the server sends it; nothing here checks that it is a valid uuid.
     */
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("mobile")
    private String mobile;
    /**
     * The JSON key is "gstin" while the Java name is gst; the annotation, not the field name,
     * fixes the key.
     */
    @Expose
    @SerializedName("gstin")
    private String gst;
    /**
     * Primitive booleans, so a reply without these keys reads them as false, never null.
     */
    @Expose
    @SerializedName("is_verified_user")
    private boolean isVerifiedUser;
    @Expose
    @SerializedName("is_existing_user")
    private boolean existingUser;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getGst() {
        return gst;
    }

    public void setGst(String gst) {
        this.gst = gst;
    }

    public void setIsVerifiedUser(boolean isVerifiedUser) {
        this.isVerifiedUser = isVerifiedUser;
    }

    public void setExistingUser(boolean existingUser) {
        this.existingUser = existingUser;
    }

    /** The user's city, as the profile gives it. */
    @Expose
    @SerializedName("city")
    private String city;

    public String getCity() {
        return city;
    }
}
