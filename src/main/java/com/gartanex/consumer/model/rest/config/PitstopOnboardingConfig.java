/*
 * Gson-mapped onboarding entry carrying a heading, a description and a numeric slug, with no
 * defaults, so any key absent from the JSON leaves its field null.
 */
package com.gartanex.consumer.model.rest.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PitstopOnboardingConfig {

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("slug")
    @Expose
    private Integer slug;

    @SerializedName("heading")
    @Expose
    private String heading;

    public String getDescription() {
        return description;
    }

    public String getHeading() {
        return heading;
    }

    public Integer getSlug() {
        return slug;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHeading(String heading) {
        this.heading = heading;
    }

    public void setSlug(Integer slug) {
        this.slug = slug;
    }

    @Override
    public String toString() {
        return "PitstopOnboardingConfig{" +
                "description='" + description + '\'' +
                ", slug=" + slug +
                ", heading='" + heading + '\'' +
                '}';
    }

}
