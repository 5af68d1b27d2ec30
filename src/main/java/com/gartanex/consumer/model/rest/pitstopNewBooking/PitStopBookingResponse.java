/*
 * Gson model of the car service booking reply, filled by reflection from the named keys and only
 * read back through getters.
 */
package com.gartanex.consumer.model.rest.pitstopNewBooking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer to a car service booking: the lines to show, the appointment time, and whether the
 * service centre may be called or chatted with, at which number.
 */
public class PitStopBookingResponse {
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * The JSON array of lines comes in order; a missing key leaves this null, not an empty list.
     */
    @Expose
    @SerializedName("display_message")
    private List<String> displayMessage;
    @Expose
    @SerializedName("appointment_time")
    private String appointmentTime;
    /**
     * Primitive boolean: a missing key leaves false, so the call flag reads false unless the
     * server sends true.
     */
    @Expose
    @SerializedName("show_service_call")
    private boolean showServiceCall;
    /**
     * The chat flag works the same way and is independent of the call flag.
     */
    @Expose
    @SerializedName("show_service_chat")
    private boolean showServiceChat;
    @Expose
    @SerializedName("service_contact_number")
    private String serviceContactNumber;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getDisplayMessage() {
        return displayMessage;
    }

    public String getAppointmentTime() {
        return appointmentTime;
    }

    /**
     * Named get…, not is…, so callers use getShowServiceCall().
     */
    public boolean getShowServiceCall() {
        return showServiceCall;
    }

    public boolean getShowServiceChat() {
        return showServiceChat;
    }

    public String getServiceContactNumber() {
        return serviceContactNumber;
    }
}
