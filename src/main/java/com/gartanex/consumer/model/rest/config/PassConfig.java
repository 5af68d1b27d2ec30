package com.gartanex.consumer.model.rest.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's pass: its status code and, while it runs, the day it ends (dd/MM/yyyy).
 */
public class PassConfig {
    /**
     * An int, so a missing "pass_status" reads 0; validTill stays a dd/MM/yyyy String to parse
     * with that pattern.
     */
    @SerializedName("pass_status")
    @Expose
    private int passStatus;
    @SerializedName("valid_till")
    @Expose
    private String validTill;

    public int getPassStatus() {
        return passStatus;
    }

    public String getValidTill() {
        return validTill;
    }
}
