package com.gartanex.consumer.model.rest.pitstop;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An issue the user can add to a pitstop (car service) order: the text shown and the slug sent
 * back to the back end.
 */
public class PitstopIssue {

    @Expose
    @SerializedName("title")
    private String title;
    /**
     * Identifies the issue for the back end; compare issues by slug, since the title is only
     * display text.
     */
    @Expose
    @SerializedName("slug")
    private String slug;

    public String getTitle() {
        return title;
    }

    public String getSlug() {
        return slug;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }
}
