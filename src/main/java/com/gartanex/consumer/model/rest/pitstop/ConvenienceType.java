/*
 * One convenience option inside a CarServiceType, with a heading, slug and sub-heading parsed by
 * Gson.
 */
package com.gartanex.consumer.model.rest.pitstop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Unlike CarServiceType, it does not override equals, so two instances with the same slug are not
 * equal and list lookups match by identity.
 */
public class ConvenienceType {

    @SerializedName("heading")
    @Expose
    private String heading;

    @SerializedName("slug")
    @Expose
    private String slug;

    @SerializedName("sub_heading")
    @Expose
    private String subHeading;

    public String getHeading() {
        return heading;
    }

    public String getSlug() {
        return slug;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setSubHeading(String subHeading) {
        this.subHeading = subHeading;
    }

    @Override
    public String toString() {
        return "ConvenienceType{" +
                "subHeading='" + subHeading + '\'' +
                ", slug='" + slug + '\'' +
                ", heading='" + heading + '\'' +
                '}';
    }
}
