/*
 * Builds Friend rows and ReArrangeContacts entries from the booking's sharing list and stores the
 * latter on AppController. It keeps the friend count that drives the header and the empty layout,
 * and uses that count to gate adding friends. removeFriend only reports the back end's answer to
 * the view and leaves friendCount unchanged.
 */
package com.gartanex.consumer.presenter.friendlist;

import android.app.Activity;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.contacts.Contact;
import com.gartanex.consumer.contacts.ContactsProvider;
import com.gartanex.consumer.contacts.ContactsQuery;
import com.gartanex.consumer.event.RemoveFriendErrorEvent;
import com.gartanex.consumer.model.common.BaseApiResponseObject;
import com.gartanex.consumer.model.contacts.ReArrangeContacts;
import com.gartanex.consumer.model.rest.share.Friend;
import com.gartanex.consumer.model.rest.share.SharingWith;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The friend list of a shared booking: the friends it is shared with (with their contact photos
 * when contacts may be read), which are also the app's picked friend contacts in the same order,
 * so the add-friends screen starts from them; removing one asks the back end first.
 */
public class FriendListPresenter implements FriendListContract {
    /** The add-friends screen takes at most this many friends. */
    private static final int FRIEND_LIMIT = 8;

    private final Activity activity;
    private final FriendListView view;
    /**
     * Last value given to updateFriendCount. It stays 0 until loadContacts or the view sets it, so
     * addFriends passes before then.
     */
    private int friendCount;

    public FriendListPresenter(Activity activity, FriendListView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void updateFriendCount(int count) {
        friendCount = count;
        // For example, 1 gives "SHARING WITH 1 FRIEND" and 3 gives "SHARING WITH 3 FRIENDS".
        view.setShareHeader("SHARING WITH " + count + (count == 1 ? " FRIEND" : " FRIENDS"));
        if (count == 0) {
            view.showNoFriendLayout();
        } else {
            view.hideNoFriendLayout();
        }
    }

    @Override
    public void loadContacts(List<SharingWith> addedFriends, boolean canReadContacts) {
        List<Friend> friends = new ArrayList<>();
        List<ReArrangeContacts> friendContacts = new ArrayList<>();
        for (SharingWith sharingWith : addedFriends) {
            // Runs one contacts query per friend. Without permission the photo is the empty
            // string, and contactPhoto also never returns null.
            String photo = canReadContacts ? contactPhoto(sharingWith.getNumber()) : "";
            friends.add(new Friend(sharingWith.getName(), sharingWith.getNumber(), photo,
                    sharingWith.getInviteStatus(), sharingWith.getInviteStatusMessage()));
            ReArrangeContacts contact = new ReArrangeContacts();
            contact.setDisplayName(sharingWith.getName());
            contact.setPhoneNumber(sharingWith.getNumber());
            // The number goes in unchanged as the normalised number as well.
            contact.setNutralisePhoneNumber(sharingWith.getNumber());
            contact.setInviteStatus(sharingWith.getInviteStatus());
            contact.setInviteStatusMessage(sharingWith.getInviteStatusMessage());
            contact.setPhotoUri(photo);
            friendContacts.add(contact);
        }
        // Replaces the app-wide friend contacts with this list, in the same order as the rows.
        AppController.getInstance().setFriendContacts(friendContacts);
        view.showFriends(friends);
        // Sets friendCount, the header and the empty layout from the row count; an empty list
        // shows the empty layout.
        updateFriendCount(friends.size());
    }

    private String contactPhoto(String number) {
        ContactsQuery query = ContactsProvider.newQuery();
        query.hasPhoneNumber();
        query.include(Contact.ContactField.PhotoUri);
        // Matches on the normalised number. The first match that has a photo wins and later ones
        // are not checked.
        query.whereNumberMatches(Contact.ContactField.PhoneNormalizedNumber, number);
        for (Contact contact : query.find()) {
            if (contact.getPhotoUri() != null) {
                return contact.getPhotoUri();
            }
        }
        return "";
    }

    @Override
    public void addFriends() {
        // At 8 or more friends the limit text is shown. Below that the screen goes back.
        if (friendCount >= FRIEND_LIMIT) {
            view.displayErrorMessage(activity.getString(R.string.limit_text));
        } else {
            view.navigateBack();
        }
    }

    @Override
    public void removeFriend(Friend friend, int position, String bookingId, String phoneNumber) {
        // The call is asynchronous, so the callback uses friend and position as they were passed,
        // after the list may have changed.
        AppController.getRestClient().getService().removeSingleFriend(bookingId, phoneNumber, new Callback<BaseApiResponseObject>() {
            @Override
            public void success(BaseApiResponseObject response, Response rawResponse) {
                // String.valueOf turns a null status into "null", which falls to the error branch
                // instead of throwing.
                if ("success".equalsIgnoreCase(String.valueOf(response.getStatus()))) {
                    view.onFriendRemoved(friend, position);
                } else {
                    view.displayErrorMessage(new RemoveFriendErrorEvent(response.getMessage()));
                }
            }

            @Override
            public void failure(RetrofitError error) {
                view.displayErrorMessage(new RemoveFriendErrorEvent(error.getMessage()));
            }
        });
    }
}
