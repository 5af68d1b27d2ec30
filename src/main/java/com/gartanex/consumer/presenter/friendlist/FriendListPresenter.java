package com.gartanex.consumer.presenter.friendlist;

import android.app.Activity;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.event.RemoveFriendErrorEvent;
import com.gartanex.consumer.model.common.BaseApiResponseObject;
import com.gartanex.consumer.model.rest.share.Friend;
import com.gartanex.consumer.model.rest.share.SharingWith;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Builds the friend rows from the booking's sharing list and removes a friend through the
 * remove-single-friend call.
 */
public class FriendListPresenter implements FriendListContract {

    private final Activity activity;
    private final FriendListView view;

    public FriendListPresenter(Activity activity, FriendListView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void updateFriendCount(int count) {
        view.setShareHeader(activity.getResources().getQuantityString(R.plurals.friend_list_header, count, count));
    }

    @Override
    public void loadContacts(List<SharingWith> addedFriends, boolean canReadContacts) {
        List<Friend> friends = new ArrayList<>();
        if (addedFriends != null) {
            for (SharingWith sharingWith : addedFriends) {
                String name = sharingWith.getName();
                String photo = null;
                if (canReadContacts) {
                    String[] contact = lookUpContact(sharingWith.getMobile());
                    if (contact != null) {
                        if (contact[0] != null) {
                            name = contact[0];
                        }
                        photo = contact[1];
                    }
                }
                friends.add(new Friend(name, sharingWith.getMobile(), photo,
                        sharingWith.getStatus(), null));
            }
        }
        if (friends.isEmpty()) {
            view.showNoFriendLayout();
        } else {
            view.hideNoFriendLayout();
        }
        view.showFriends(friends);
    }

    /**
     * Display name and photo URI of the contact with this number, or null when none matches.
     */
    private String[] lookUpContact(String phoneNumber) {
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            return null;
        }
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber));
        String[] projection = {ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup.PHOTO_URI};
        try (Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return new String[]{cursor.getString(0), cursor.getString(1)};
            }
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
        return null;
    }

    @Override
    public void addFriends() {
        view.navigateBack();
    }

    @Override
    public void removeFriend(final Friend friend, final int position, String bookingId, String phoneNumber) {
        AppController.getDriveURestAdapter().getService().removeSingleFriend(bookingId, phoneNumber,
                new Callback<BaseApiResponseObject>() {
                    @Override
                    public void success(BaseApiResponseObject response, Response raw) {
                        if (response != null && "success".equalsIgnoreCase(String.valueOf(response.getStatus()))) {
                            view.onFriendRemoved(friend, position);
                        } else {
                            view.displayErrorMessage(new RemoveFriendErrorEvent(
                                    response == null ? null : response.getMessage()));
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        view.displayErrorMessage(new RemoveFriendErrorEvent(error.getMessage()));
                    }
                });
    }
}
