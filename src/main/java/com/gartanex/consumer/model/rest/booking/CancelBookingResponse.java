/*
 * Holds the reply to a booking cancellation, with each field bound by Gson to the snake_case key
 * in its @SerializedName. @Expose only has effect when the Gson instance is built with
 * excludeFieldsWithoutExposeAnnotation; otherwise these fields are bound anyway.
 */
package com.gartanex.consumer.model.rest.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelBookingResponse {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("booking_id")
    private String bookingId;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("booking_status")
    private String bookingStatus;

    /**
     * Fills only message and status, so bookingId and bookingStatus stay null until their setters
     * run. There is no no-argument constructor, so Gson creates parsed instances without calling
     * this one, and their fields come only from the JSON.
     */
    public CancelBookingResponse(String message, String status) {
        this.message = message;
        this.status = status;
    }

    public String getBookingId() {
        return bookingId;
    }

    public String getBookingStatus() {
        return bookingStatus;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setBookingId(String bookingId) {
        this.bookingId = bookingId;
    }

    public void setBookingStatus(String bookingStatus) {
        this.bookingStatus = bookingStatus;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Quotes every field, so a null bookingId prints as bookingId='null', which looks the same
        // as the text "null".
        return "CancelBookingResponse{" +
                "status='" + status + '\'' +
                ", bookingId='" + bookingId + '\'' +
                ", message='" + message + '\'' +
                ", bookingStatus='" + bookingStatus + '\'' +
                '}';
    }
}
