package com.gartanex.consumer.model.rest.config;

import com.gartanex.consumer.model.rest.cancellationReasons.CancelReasonContract;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One cancellation reason as the back end lists it: the text shown to the user and the slug sent
 * back when it is picked.
 */
public class CancellationReasonList implements CancelReasonContract {

    /**
     * Gson fills these; the setters let code build a reason outside a reply.
     */
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("slug")
    private String slug;

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSlug() {
        return slug;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    @Override
    public String toString() {
        // Used for logs only; a null title or slug prints as null.
        return "CancellationReasonList{title='" + title + "', slug='" + slug + "'}";
    }
}
