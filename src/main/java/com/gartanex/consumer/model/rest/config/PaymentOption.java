package com.gartanex.consumer.model.rest.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A payment option the app config offers: its slug (paytm, payu, cash ...) and the title shown.
 */
public class PaymentOption {

    /**
     * Plain fields filled by Gson; a missing key leaves null, and the setters let code build an
     * option outside a reply.
     */
    @Expose
    @SerializedName("slug")
    private String slug;
    @Expose
    @SerializedName("title")
    private String title;

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
