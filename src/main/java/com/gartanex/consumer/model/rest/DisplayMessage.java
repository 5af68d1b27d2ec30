/*
 * Plain mutable holder that pairs a title and body text with a flag saying whether to show them.
 * It has no serialization annotations, unlike most of its sibling classes, and toString prints all
 * three fields for logging.
 */
package com.gartanex.consumer.model.rest;

public class DisplayMessage {

    private String displayMessageText;
    private String displayTitle;
    /**
     * A primitive boolean, so it reads false until it is set, unlike the nullable Boolean flags in
     * the Gson response classes.
     */
    private boolean displayMessage;

    public String getDisplayMessageText() {
        return displayMessageText;
    }


    public String getDisplayTitle() {
        return displayTitle;
    }

    public boolean isDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(boolean displayMessage) {
        this.displayMessage = displayMessage;
    }

    public void setDisplayMessageText(String displayMessageText) {
        this.displayMessageText = displayMessageText;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    @Override
    public String toString() {
        return "DisplayMessage{" +
                "displayMessageText='" + displayMessageText + '\'' +
                ", displayTitle='" + displayTitle + '\'' +
                ", displayMessage=" + displayMessage +
                '}';
    }
}
