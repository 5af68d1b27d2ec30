package com.gartanex.consumer.model.common;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps the status and message fields shared by API responses, plus an optional dismissal that the
 * user can be notified of.
 */
public class BaseApiResponseObject {
    /**
     * Status code, message and dismissal data to notify the user
     */
    @Expose
    @SerializedName("status")
    String status;

    @Expose
    @SerializedName("message")
    String message;

    /**
     * Carries no Gson annotations, unlike status and message. It is filled only through
     * setDismissal unless the parser reads unannotated fields.
     */
    Dismissal dismissal;

    public Dismissal getDismissal() {
        return dismissal;
    }

    public String getMessage() {
        return message;
    }

    /**
     *
     * @return The status
     */
    public Status getStatus() {
        // A null status or any text other than "success" or "error" maps to ERROR, so callers
        // always get a non-null Status.
        if (status != null) {
            switch (status) {
                case "success":
                    return Status.SUCCESS;

                case "error":
                    return Status.ERROR;
            }
        }
        
        return Status.ERROR;
    }

    /**
     *
     * @param dismissal The dismissal data.
     */
    public void setDismissal(Dismissal dismissal) {
        this.dismissal = dismissal;
    }

    /**
     *
     * @param message The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     *
     * @param status The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Leaves out dismissal, so logged output shows only status and message.
        return "BaseApiResponseObject{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                '}';
    }

    /**
     * Simplified constants to communicate the status of API responses
     */
    public enum Status {
        SUCCESS, ERROR
    }
}
