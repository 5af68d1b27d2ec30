package com.gartanex.consumer.model.rest.share;

/**
 * A row of the friend list screen: a friend the booking is shared with, with the invite's state
 * and the photo of the matching device contact (empty when none).
 */
public class Friend {
    private final String friendName;
    private final String friendPhoneNumber;
    /**
     * A photo URI string, or "" when contacts could not be read or no matching contact has a
     * photo; FriendListPresenter never passes null.
     */
    private final String friendPhoto;
    /**
     * The invite state and its message come unchanged from the SharingWith entry.
     */
    private final String friendInviteStatus;
    private final String friendInviteStatusMessage;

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
}
