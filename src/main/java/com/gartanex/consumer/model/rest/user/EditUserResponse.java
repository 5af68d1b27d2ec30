/*
 * Gson-mapped reply to a user edit call. It pairs the status and message with the user's email,
 * first name, GSTIN and identifiers. Each JSON key reaches its field through the annotations
 * below, and a field stays null when its key is absent.
 */
package com.gartanex.consumer.model.rest.user;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditUserResponse {
    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGst() {
        return gst;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getUuid() {
        return uuid;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGst(String gst) {
        this.gst = gst;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Gives a log summary in which the first name is printed under the label "name" and the gstin
     * value under "gst".
     */
    @Override
    public String toString() {
        return "EditUserResponse{" +
                " status : " + status +
                ",message: " + message +
                ",email: " + email +
                ",name: " + firstName +
                ",gst: " + gst +
                "}";
    }

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("email")
    private String email;
    /**
     * Filled from the snake_case key "first_name".
     */
    @Expose
    @SerializedName("first_name")
    private String firstName;
    /**
     * The JSON key is "gstin" but the Java name is gst, so renaming the annotation value breaks
     * the mapping while renaming the field does not.
     */
    @Expose
    @SerializedName("gstin")
    private String gst;
    @Expose
    @SerializedName("user_id")
    private String userId;
    @Expose
    @SerializedName("uuid")
    private String uuid;
}
