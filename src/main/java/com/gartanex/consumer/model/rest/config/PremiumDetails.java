/*
 * Gson-mapped price breakdown with total, premium and gst kept as strings, each defaulting to "0"
 * when its key is absent.
 */
package com.gartanex.consumer.model.rest.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PremiumDetails {
    @SerializedName("total")
    @Expose
    private String total = "0";
    @SerializedName("premium")
    @Expose
    private String premium = "0";
    @SerializedName("gst")
    @Expose
    private String gst = "0";

    public String getGst() {
        return gst;
    }

    public String getPremium() {
        return premium;
    }

    public String getTotal() {
        return total;
    }

    public void setGst(String gst) {
        this.gst = gst;
    }

    public void setPremium(String premium) {
        this.premium = premium;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
