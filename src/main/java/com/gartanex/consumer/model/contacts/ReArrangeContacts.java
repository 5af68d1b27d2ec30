/*
 * Mutable holder for one contact's display name, two phone-number strings, invite status with its
 * message, photo URI and a show flag, read and written only through its getters and setters. With
 * no constructor, every field starts null until a setter runs.
 */
package com.gartanex.consumer.model.contacts;

public class ReArrangeContacts {

    private String displayName;
    private String inviteStatus;
    private String inviteStatusMessage;
    /**
     * Held apart from phoneNumber so both strings can be kept at once; nothing here derives one
     * from the other.
     */
    private String nutralisePhoneNumber;
    private String phoneNumber;
    private String photoUri;
    /**
     * Boxed Boolean, so it starts null rather than false, and a caller unboxing getShow() before
     * any setShow call gets a NullPointerException.
     */
    private Boolean show;

    public String getDisplayName() {
        return displayName;
    }

    public String getInviteStatus() {
        return inviteStatus;
    }

    public String getInviteStatusMessage() {
        return inviteStatusMessage;
    }

    public String getNutralisePhoneNumber() {
        return nutralisePhoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    public Boolean getShow() {
        return show;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setInviteStatus(String inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public void setInviteStatusMessage(String inviteStatusMessage) {
        this.inviteStatusMessage = inviteStatusMessage;
    }

    public void setNutralisePhoneNumber(String nutralisePhoneNumber) {
        this.nutralisePhoneNumber = nutralisePhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhotoUri(String photoUri) {
        this.photoUri = photoUri;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

}
