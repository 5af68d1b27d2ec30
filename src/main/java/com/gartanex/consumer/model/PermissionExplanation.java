/*
 * Holds the content for a permission prompt: an icon value, a message, a subtext and the texts for
 * a positive and a negative button. It can be built empty and then filled with setters, or filled
 * all at once through the five-argument constructor. toString prints every field for logging.
 */
package com.gartanex.consumer.model;

public class PermissionExplanation {
    // Icon to be displayed
    private int icon;

    // message
    private String message;
    private String subtext;

    // Button texts
    private String positiveButtonText;
    private String negativeButtonText;

    /**
     * Leaves the icon at 0 and every text at null until the setters run, so callers must set the
     * fields they need before reading them.
     */
    public PermissionExplanation() {
    }

    public int getIcon() {
        return icon;
    }

    public String getMessage() {
        return message;
    }

    public String getNegativeButtonText() {
        return negativeButtonText;
    }

    public String getPositiveButtonText() {
        return positiveButtonText;
    }

    public String getSubtext() {
        return subtext;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNegativeButtonText(String negativeButtonText) {
        this.negativeButtonText = negativeButtonText;
    }

    public void setPositiveButtonText(String positiveButtonText) {
        this.positiveButtonText = positiveButtonText;
    }

    public void setSubtext(String subtext) {
        this.subtext = subtext;
    }

    /**
     * Wraps each string field in single quotes and leaves the int icon unquoted, so a null text
     * shows as 'null'.
     */
    @Override
    public String toString() {
        return "PermissionExplanation{" +
                "icon=" + icon +
                ", message='" + message + '\'' +
                ", subtext='" + subtext + '\'' +
                ", positiveButtonText='" + positiveButtonText + '\'' +
                ", negativeButtonText='" + negativeButtonText + '\'' +
                '}';
    }

    /**
     * Assigns all five fields in the same order as its parameters; any argument may be null, since
     * nothing here checks it.
     */
    public PermissionExplanation(int icon, String message, String subtext, String positiveButtonText, String negativeButtonText) {
        this.icon = icon;
        this.message = message;
        this.subtext = subtext;
        this.positiveButtonText = positiveButtonText;
        this.negativeButtonText = negativeButtonText;
    }
}
