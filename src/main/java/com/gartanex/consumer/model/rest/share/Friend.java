package com.gartanex.consumer.model.rest.share;

/**
 * A friend the user shares a ride with, as the friend list shows it: name, phone number, photo,
 * and the state of the invite ("invited", "accepted", "declined" ...) with the message shown for
 * it.
 */
public class Friend {

    private String friendName;
    private String friendPhoneNumber;
    private String friendPhoto;
    private String friendInviteStatus;
    private String friendInviteStatusMessage;

    public Friend() {
    }

    public Friend(String friendName, String friendPhoneNumber, String friendPhoto,
                  String friendInviteStatus, String friendInviteStatusMessage) {
        this.friendName = friendName;
        this.friendPhoneNumber = friendPhoneNumber;
        this.friendPhoto = friendPhoto;
        this.friendInviteStatus = friendInviteStatus;
        this.friendInviteStatusMessage = friendInviteStatusMessage;
    }

    public String getFriendName() {
        return friendName;
    }

    public String getFriendPhoneNumber() {
        return friendPhoneNumber;
    }

    public String getFriendPhoto() {
        return friendPhoto;
    }

    public String getFriendInviteStatus() {
        return friendInviteStatus;
    }

    public String getFriendInviteStatusMessage() {
        return friendInviteStatusMessage;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public void setFriendPhoneNumber(String friendPhoneNumber) {
        this.friendPhoneNumber = friendPhoneNumber;
    }

    public void setFriendPhoto(String friendPhoto) {
        this.friendPhoto = friendPhoto;
    }

    public void setFriendInviteStatus(String friendInviteStatus) {
        this.friendInviteStatus = friendInviteStatus;
    }

    public void setFriendInviteStatusMessage(String friendInviteStatusMessage) {
        this.friendInviteStatusMessage = friendInviteStatusMessage;
    }
}
