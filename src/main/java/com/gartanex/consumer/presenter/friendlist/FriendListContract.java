/*
 * The outer methods are the presenter's calls, and FriendListView is what the presenter calls
 * back. FriendListPresenter implements the outer interface.
 */
package com.gartanex.consumer.presenter.friendlist;

import com.gartanex.consumer.model.rest.share.Friend;
import com.gartanex.consumer.model.rest.share.SharingWith;

import java.util.List;

/**
 * The friend list screen's presenter, and the view it drives.
 */
public interface FriendListContract {

    void updateFriendCount(int count);

    void loadContacts(List<SharingWith> addedFriends, boolean canReadContacts);

    void addFriends();

    /**
     * position is handed back through onFriendRemoved so the view can drop that row.
     */
    void removeFriend(Friend friend, int position, String bookingId, String phoneNumber);

    interface FriendListView {
        void hideNoFriendLayout();

        void showNoFriendLayout();

        void showFriends(List<Friend> friends);

        /**
         * Object, because the presenter passes either a String or a RemoveFriendErrorEvent.
         */
        void displayErrorMessage(Object error);

        void navigateBack();

        void setShareHeader(String shareHeader);

        void onFriendRemoved(Friend friend, int position);
    }
}
