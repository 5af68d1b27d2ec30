/*
 * Hosts a FriendListFragment that receives the friend list and booking id read from the launching
 * intent, and routes the user back to BookingTrackingV3Activity or on to AddFriendsActivity. Both
 * routes pass the same booking id on, finish this screen and play the slide-out animation. A
 * static reference to the latest created instance is set in onCreate and served by getInstance().
 */
package com.gartanex.consumer.activity;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.fragment.FriendListFragment;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class FriendListActivity extends Activity {
    /**
     * Set in onCreate; getInstance() returns null until an instance of this activity has been
     * created.
     */
    private static FriendListActivity instance;
    /**
     * Starts empty but onCreate replaces it with the intent extra, which is null when the
     * launching intent carries no booking_id.
     */
    String bookingId = "";
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    public static FriendListActivity getInstance() {
        return instance;
    }

    private void onBackButtonClicked(Object aVoid) {
        openBookingTracking();
    }

    /**
     * The "from" flag is set to true on the tracking screen's intent, and this activity finishes
     * so it is not left on the back stack.
     */
    public void openBookingTracking() {
        Intent intent = new Intent(this, BookingTrackingV3Activity.class);
        intent.putExtra("booking_id", this.bookingId);
        intent.putExtra("from", true);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out);
    }

    /**
     * Uses the same booking id and close-and-animate steps as openBookingTracking, with its own
     * flag telling AddFriendsActivity it was opened from the friend list.
     */
    public void openAddFriends() {
        Intent intent = new Intent(this, AddFriendsActivity.class);
        intent.putExtra("from_friends_list", true);
        intent.putExtra("booking_id", this.bookingId);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.anim_nothing, R.anim.slide_out);
    }

    /**
     * The tracking screen is started and this activity finished before the default back handling
     * runs.
     */
    @Override
    public void onBackPressed() {
        openBookingTracking();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_list);
        ButterKnife.bind(this);
        instance = this;
        TextView mBackButton = (TextView) this.mToolbar.findViewById(R.id.toolbarBackButton);
        // Default empty list; it is replaced by the intent extra, which is null when the intent
        // has no added_friend_list.
        ArrayList addedFriendList = new ArrayList<>();
        if (getIntent() != null) {
            addedFriendList = getIntent().getParcelableArrayListExtra("added_friend_list");
            this.bookingId = getIntent().getStringExtra("booking_id");
        } else {
            this.bookingId = "";
        }
        Fragment friendsList = new FriendListFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("added_friend_list", addedFriendList);
        bundle.putString("booking_id", this.bookingId);
        friendsList.setArguments(bundle);
        // The fragment is added only on first creation; after recreation the restored one is kept.
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.fragmentContainer, friendsList).commit();
        }
        // Back-button clicks are limited by throttleFirst to one per 500 ms before reaching onBackButtonClicked.
        RxView.clicks(mBackButton).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(v -> onBackButtonClicked(v));
    }
}
