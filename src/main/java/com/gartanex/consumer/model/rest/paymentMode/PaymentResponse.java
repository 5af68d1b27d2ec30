package com.gartanex.consumer.model.rest.paymentMode;

import com.gartanex.consumer.model.rest.reschedule.TempValues;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to a payment mode change. tempValues is not in the JSON: the caller attaches the new and
 * the old mode once the answer arrives.
 */
public class PaymentResponse {
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("message")
    private String message;
    private TempValues tempValues;

    public PaymentResponse(String status, String message) {
        this.status = status;
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public TempValues getTempValues() {
        return tempValues;
    }

    /**
     * The caller calls this after the answer arrives, holding the requested mode and the one it
     * replaces.
     */
    public void setTempValues(TempValues tempValues) {
        this.tempValues = tempValues;
    }
}
