/*
 * Mutable holder for an update dialog's title, message and negative button text. All three are set
 * at construction and can be replaced through setters. toString prints all three for logging.
 */
package com.gartanex.consumer.model.rest;

public class UpdateDialog {

    private String updateDialogTitle;
    private String updateDialogMessage;
    /**
     * Only the negative button's label is stored here; nothing in this class holds text for any
     * other button.
     */
    private String updateNegativeButtonText;

    /**
     * Takes the title, then the message, then the button text, all Strings. Swapping arguments
     * compiles silently, so the order at call sites matters.
     */
    public UpdateDialog(String updateDialogTitle, String updateDialogMessage, String updateNegativeButtonText) {
        this.updateDialogTitle = updateDialogTitle;
        this.updateDialogMessage = updateDialogMessage;
        this.updateNegativeButtonText = updateNegativeButtonText;
    }

    public String getUpdateDialogMessage() {
        return updateDialogMessage;
    }

    public String getUpdateDialogTitle() {
        return updateDialogTitle;
    }

    public String getUpdateNegativeButtonText() {
        return updateNegativeButtonText;
    }

    public void setUpdateDialogMessage(String updateDialogMessage) {
        this.updateDialogMessage = updateDialogMessage;
    }

    public void setUpdateDialogTitle(String updateDialogTitle) {
        this.updateDialogTitle = updateDialogTitle;
    }

    public void setUpdateNegativeButtonText(String updateNegativeButtonText) {
        this.updateNegativeButtonText = updateNegativeButtonText;
    }

    @Override
    public String toString() {
        return "UpdateDialog{" +
                "updateDialogTitle='" + updateDialogTitle + '\'' +
                ", updateDialogMessage='" + updateDialogMessage + '\'' +
                ", updateNegativeButtonText='" + updateNegativeButtonText + '\'' +
                '}';
    }

}
