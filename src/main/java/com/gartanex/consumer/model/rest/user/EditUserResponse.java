package com.gartanex.consumer.model.rest.user;

import json.JsonExposed;
import json.JsonFieldName;

/**
 * Response to a user edit; every field is filled from the JSON key named in its annotation, so
 * renaming a field leaves the mapping intact.
 */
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

    @Override
    public String toString() {
        // Leaves out userId and uuid, so a logged response does not show which user it was.
        return "EditUserResponse{" +
                " status : " + status +
                ",message: " + message +
                ",email: " + email +
                ",name: " + firstName +
                ",gst: " + gst +
                "}";
    }

    @JsonExposed
    @JsonFieldName("status")
    private String status;
    @JsonExposed
    @JsonFieldName("message")
    private String message;
    @JsonExposed
    @JsonFieldName("email")
    private String email;
    @JsonExposed
    @JsonFieldName("first_name")
    private String firstName;
    /**
     * The server sends this as "gstin"; the Java name differs, so searches for the key must use
     * the annotation value.
     */
    @JsonExposed
    @JsonFieldName("gstin")
    private String gst;
    /**
     * Has no getter or setter; it is only reachable through the JSON binding.
     */
    @JsonExposed
    @JsonFieldName("user_id")
    private String userId;
    @JsonExposed
    @JsonFieldName("uuid")
    private String uuid;
}
