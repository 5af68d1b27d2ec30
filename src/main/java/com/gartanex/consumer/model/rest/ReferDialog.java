/*
 * Mutable holder for a dialog title and message. Both are set at construction and can be replaced
 * later through setters.
 */
package com.gartanex.consumer.model.rest;

public class ReferDialog {

    private String referTitle;
    private String referMessage;

    /**
     * Stores both strings as given, with no null or empty check, so either may be null.
     */
    public ReferDialog(String referTitle, String referMessage) {
        this.referTitle = referTitle;
        this.referMessage = referMessage;
    }

    public String getReferMessage() {
        return referMessage;
    }

    public String getReferTitle() {
        return referTitle;
    }

    public void setReferMessage(String referMessage) {
        this.referMessage = referMessage;
    }

    public void setReferTitle(String referTitle) {
        this.referTitle = referTitle;
    }

    @Override
    public String toString() {
        return "ReferDialog{" +
                "referTitle='" + referTitle + '\'' +
                ", referMessage='" + referMessage + '\'' +
                '}';
    }

}
