package com.gartanex.consumer.model.rest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reward card of the referral page: a heading, the amount line under it, a description and
 * an image.
 */
public class ReferralRewards {

    /**
     * No setters: only Gson fills these, and any key absent from the reply leaves its field null.
     */
    @Expose
    @SerializedName("heading")
    private String heading;
    @Expose
    @SerializedName("sub_heading")
    private String subHeading;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("image_url")
    private String imageUrl;

    public String getHeading() {
        return heading;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
