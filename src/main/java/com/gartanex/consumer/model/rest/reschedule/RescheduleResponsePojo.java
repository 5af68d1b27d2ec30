package com.gartanex.consumer.model.rest.reschedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to a reschedule request. tempValues is not in the JSON: the caller attaches the new and
 * the old start time once the answer arrives.
 */
public class RescheduleResponsePojo {
    @Expose
    @SerializedName("status")
    public String status;
    @Expose
    @SerializedName("message")
    public String message;
    /**
     * Not mapped from the JSON; the caller sets it after the reply, so it is null until then.
     */
    public TempValues tempValues;

    public RescheduleResponsePojo(String status, String message) {
        this.status = status;
        this.message = message;
    }
}
