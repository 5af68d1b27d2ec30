/*
 * Acts as the friend list view for a FriendListPresenter. It binds its views in onCreateView. In
 * onActivityCreated it reads the added friends and booking id from its arguments, creates the
 * presenter and has it load contacts, requesting the contacts permission first when it is missing.
 * The presenter answers through the view methods, which swap the recycler's adapter, toggle the
 * empty layout, set the header and report errors. A removal runs from an adapter tap, to a
 * confirmation dialog, to presenter.removeFriend, and ends in onFriendRemoved. alertDialog and
 * removeFriendDialogView hold the latest dialog across those steps.
 */
package com.gartanex.consumer.fragment;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.R;
import com.gartanex.consumer.activity.FriendListActivity;
import com.gartanex.consumer.adapter.FriendListRecyclerViewAdapter;
import com.gartanex.consumer.event.RemoveFriendErrorEvent;
import com.gartanex.consumer.model.rest.share.Friend;
import com.gartanex.consumer.model.rest.share.SharingWith;
import com.gartanex.consumer.presenter.friendlist.FriendListContract;
import com.gartanex.consumer.presenter.friendlist.FriendListPresenter;
import com.gartanex.consumer.util.ViewUtil;
import com.gartanex.consumer.view.RemoveFriendDialogView;
import com.gartanex.consumer.view.TradeGothicTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Friend List Fragment will display the friends connected to the user's account,
 * add friends button.
 * This fragment has FriendListRecyclerViewAdapter as it main adapter.
 * Displays the view in recycler view if list has any item or displays No Friend layout
 */
public class FriendListFragment extends Fragment implements FriendListContract.FriendListView {

    //region BIND VIEWS
    @BindView(R.id.shareHeader) TradeGothicTextView mShareHeader;
    @BindView(R.id.friendRecyclerView) RecyclerView mFriendRecyclerView;
    @BindView(R.id.noFriendLayout) LinearLayout mNoFriendLayout;
    @BindView(R.id.fabAddFriends) ImageView fabAddFriends;

    /**
     * A new adapter is created on each showFriends call; it stays null until the first one.
     */
    private FriendListRecyclerViewAdapter adapter;
    //endregion
    List<SharingWith> addedFriends;
    private FriendListContract presenter;
    /**
     * This stays null when the fragment has no arguments, and is passed unchanged to removeFriend.
     */
    private String bookingId;
    /**
     * The empty list set in onActivityCreated is kept until showFriends replaces it.
     */
    private List<Friend> friends;

    private AlertDialog alertDialog;
    private RemoveFriendDialogView removeFriendDialogView;

    //region ON CREATE METHODS

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_friend_list,
                container,
                false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        friends = new ArrayList<>();
        presenter = new FriendListPresenter(getActivity(), this);
        // Without arguments, an empty list is used and bookingId stays null.
        if (getArguments() != null) {
            addedFriends =
                    getArguments().getParcelableArrayList("added_friend_list");
            bookingId = getArguments().getString("booking_id");
        } else {
            addedFriends = new ArrayList<>();
        }
        // The count is reported before any contacts load, based on the friends passed in.
        presenter.updateFriendCount(addedFriends.size());

        setupRecyclerView();
        // If the permission is already granted, contacts load at once with true. Otherwise loading
        // waits for the answer in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(getActivity(),
                android.Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            presenter.loadContacts(addedFriends, true);
        } else {
            // Request permissions
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // 76 is the request code that onRequestPermissionsResult checks for.
                requestPermissions(new String[]{android.Manifest.permission.READ_CONTACTS},
                        76);
            }
        }
    }



    //endregion

    @Override
    public void hideNoFriendLayout() {
        mNoFriendLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNoFriendLayout() {
        mNoFriendLayout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.fabAddFriends)
    public void addFriends() {
        presenter.addFriends();
    }

    @Override
    public void showFriends(List<Friend> friends) {
        this.friends = friends;
        // The remove callback of each new adapter opens the confirmation dialog for the tapped
        // friend and its position.
        this.adapter = new FriendListRecyclerViewAdapter(getActivity(),
                this.friends,
                (friend, position) -> showRemoveFriendDialog(friend, position));
        mFriendRecyclerView.setAdapter(adapter);
    }

    @Override
    public void displayErrorMessage(Object error) {
        // A removal error only re-enables the open dialog and shows no message. Other errors show
        // a message only while the fragment is attached: the error itself if it is a String,
        // otherwise a generic error text.
        if (error instanceof RemoveFriendErrorEvent) {
            if (removeFriendDialogView != null) {
                removeFriendDialogView.resetDialogStatus();
            }
        } else if (isAdded()) {
            if (error != null && error instanceof String) {
                ViewUtil.showMessage(getActivity(), (String) error);
            } else {
                ViewUtil.showMessage(getActivity(), getString(R.string.retofit_error));
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // An empty result array is treated as denied; any other request code is treated
        // as denied and loads contacts with false.
        if (requestCode == 76 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            presenter.loadContacts(addedFriends, true);
        } else {
            presenter.loadContacts(addedFriends, false);
        }
    }

    @Override
    public void navigateBack() {
        // This relies on the static FriendListActivity instance being set.
        FriendListActivity.getInstance().openAddFriends();
    }

    /**
     * Sets the header for the Friends List
     */
    @Override
    public void setShareHeader(String shareHeader) {
        mShareHeader.setText(shareHeader);
    }

    private void setupRecyclerView() {
        // setHasFixedSize tells the recycler that item changes do not change its own size, so it
        // can skip relayouts of itself.
        mFriendRecyclerView.setHasFixedSize(true);
        mFriendRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    private void showRemoveFriendDialog(final Friend friend, final int position) {
        AlertDialog.Builder builder;
        // Both themes are light, have no action bar and set a minimum width. The Material theme is
        // only available from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getActivity(),
                    android.R.style.Theme_Material_Light_Dialog_NoActionBar_MinWidth);
        } else {
            builder = new AlertDialog.Builder(getActivity(),
                    android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
        }
        // The view is kept in a field so that displayErrorMessage can reset it if the removal
        // fails.
        removeFriendDialogView = new RemoveFriendDialogView(getActivity(), friend,
                new RemoveFriendDialogView.ActionListener() {
                    @Override
                    public void onNoSelected() {
                        // alertDialog is read when the button is tapped, and by then create()
                        // below has assigned it.
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onYesSelected() {
                        // The dialog stays open here; onFriendRemoved dismisses it once the
                        // removal succeeds.
                        presenter.removeFriend(friend, position, bookingId,
                                friend.getFriendPhoneNumber());
                    }
                });
        builder.setView(removeFriendDialogView);
        alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onFriendRemoved(Friend friend, int position) {
        // This acts only if a dialog has been created. position indexes the AppController list, so
        // that list must be in the same order as the adapter rows. friends is cleared by object
        // instead.
        if (alertDialog != null) {
            AppController.getInstance().getFriendContacts().remove(position);
            friends.remove(friend);
            adapter.notifyDataSetChanged();
            // The count is recomputed from the shortened list, so 4 friends become 3.
            presenter.updateFriendCount(friends.size());
            alertDialog.dismiss();
        }
    }
}
