package com.gartanex.consumer.presenter.friendlist;

import com.gartanex.consumer.model.rest.share.Friend;
import com.gartanex.consumer.model.rest.share.SharingWith;

import java.util.List;

/**
 * The friends a booking is shared with (FriendListFragment): the list, its header, adding and
 * removing friends.
 */
public interface FriendListContract {

    void updateFriendCount(int count);

    /**
     * canReadContacts: the contacts permission is granted, so names and photos come from the
     * phone's contacts where a number matches.
     */
    void loadContacts(List<SharingWith> addedFriends, boolean canReadContacts);

    void addFriends();

    void removeFriend(Friend friend, int position, String bookingId, String phoneNumber);

    interface FriendListView {
        void hideNoFriendLayout();

        void showNoFriendLayout();

        void showFriends(List<Friend> friends);

        void displayErrorMessage(Object error);

        void navigateBack();

        void setShareHeader(String shareHeader);

        void onFriendRemoved(Friend friend, int position);
    }
}
