/*
 * Describes an optional wallet promotion carried inside CreateBookingResponse: whether to show it,
 * plus its title, message and button text, all filled by Gson from JSON.
 */
package com.gartanex.consumer.model.rest.booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromoteWalletConf {

    /**
     * A boxed Boolean, so getDisplay returns null when display is absent. Using that result
     * directly in an if unboxes it and throws NullPointerException, while Boolean.TRUE.equals
     * treats null as false.
     */
    @Expose
    @SerializedName("display")
    private Boolean display;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("button_text")
    private String buttonText;

    public String getButtonText() {
        return buttonText;
    }

    public Boolean getDisplay() {
        return display;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setDisplay(Boolean display) {
        this.display = display;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Prints display unquoted, so an absent value shows as display=null.
        return "PromoteWalletConf{" +
                "display=" + display +
                ", title='" + title + '\'' +
                ", message='" + message + '\'' +
                ", buttonText='" + buttonText + '\'' +
                '}';
    }
}
