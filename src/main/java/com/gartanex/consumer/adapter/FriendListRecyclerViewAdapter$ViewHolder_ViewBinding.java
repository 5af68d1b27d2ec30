/*
 * Wires a FriendListRecyclerViewAdapter.ViewHolder to the views of its inflated row. The
 * constructor looks up five views by resource id and stores them in the holder's fields, and
 * unbind sets those fields back to null. A second unbind throws, because the first one clears the
 * stored target.
 */
package com.gartanex.consumer.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.TradeGothicTextView;

public class FriendListRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FriendListRecyclerViewAdapter.ViewHolder target;

  public FriendListRecyclerViewAdapter$ViewHolder_ViewBinding(FriendListRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;
    // findRequiredViewAsType throws if source has no view with this id or the view is of another
    // type; the quoted text names the field in that error.
    target.friendPhoto = Utils.findRequiredViewAsType(source, R.id.friendPhoto, "field 'friendPhoto'", ImageView.class);
    target.friendName = Utils.findRequiredViewAsType(source, R.id.friendName, "field 'friendName'", TradeGothicTextView.class);
    target.friendInviteStatus = Utils.findRequiredViewAsType(source, R.id.friendInviteStatus, "field 'friendInviteStatus'", TradeGothicTextView.class);
    target.removeFriendButton = Utils.findRequiredViewAsType(source, R.id.removeFriendButton, "field 'removeFriendButton'", ImageView.class);
    // ring is looked up without a cast, so any View subclass is accepted.
    target.ring = Utils.findRequiredView(source, R.id.ring, "field 'ring'");
  }

  @Override
  public void unbind() {
    FriendListRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.friendPhoto = null;
    target.friendName = null;
    target.friendInviteStatus = null;
    target.removeFriendButton = null;
    target.ring = null;
  }
}
