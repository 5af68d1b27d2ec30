package com.gartanex.consumer.model.rest.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the help menu; the slug picks the action (chat, FAQs, hotline ...).
 */
public class NeedHelpOption {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("slug")
    @Expose
    private String slug;

    public String getTitle() {
        return title;
    }

    /**
     * Act on the slug, not the title, which is only the text shown in the menu.
     */
    public String getSlug() {
        return slug;
    }
}
