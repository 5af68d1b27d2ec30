package com.gartanex.consumer.model.rest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to the sign-up call; when displayMessage is true, title and displayMessageText are shown
 * to the user.
 */
public class CompleteSignupResponse {
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("display_message")
    private Boolean displayMessage;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("display_message_text")
    private String displayMessageText;
    @Expose
    @SerializedName("message")
    private String message;

    public String getStatus() {
        return status;
    }

    public Boolean getDisplayMessage() {
        return displayMessage;
    }

    public String getTitle() {
        return title;
    }

    public String getDisplayMessageText() {
        return displayMessageText;
    }

    public String getMessage() {
        return message;
    }
}
