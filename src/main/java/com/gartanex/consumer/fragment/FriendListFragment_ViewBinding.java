/*
 * Binds the four FriendListFragment views by resource id, and routes taps on the add-friends
 * button to addFriends through a debouncing listener. unbind only detaches that click listener.
 * The fragment's view fields stay set and the target is not stored.
 */
package com.gartanex.consumer.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.TradeGothicTextView;

public class FriendListFragment_ViewBinding implements Unbinder {
  private View fabAddFriendsView;

  public FriendListFragment_ViewBinding(FriendListFragment target, View source) {
    target.mShareHeader = Utils.findRequiredViewAsType(source, R.id.shareHeader, "field 'mShareHeader'", TradeGothicTextView.class);
    target.mFriendRecyclerView = Utils.findRequiredViewAsType(source, R.id.friendRecyclerView, "field 'mFriendRecyclerView'", RecyclerView.class);
    target.mNoFriendLayout = Utils.findRequiredViewAsType(source, R.id.noFriendLayout, "field 'mNoFriendLayout'", LinearLayout.class);
    View view;
    // The view is found as a plain View first, so the same reference can be cast into the field
    // and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.fabAddFriends, "field 'fabAddFriends' and method 'addFriends'");
    target.fabAddFriends = Utils.castView(view, R.id.fabAddFriends, "field 'fabAddFriends'", ImageView.class);
    fabAddFriendsView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addFriends();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind would throw a NullPointerException here, because the field is set to null on
    // the next line.
    fabAddFriendsView.setOnClickListener(null);
    fabAddFriendsView = null;
  }
}
