/*
 * Connects the header, address and divider views of a recent-location row to its holder by id, and
 * clears them on unbind. The two text views are looked up with a type check and the divider as a
 * plain View. A second unbind throws because the holder reference is nulled first.
 */
package com.gartanex.consumer.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.TradeGothicTextView;

public class RecentLocationRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecentLocationRecyclerViewAdapter.ViewHolder target;

  public RecentLocationRecyclerViewAdapter$ViewHolder_ViewBinding(
      RecentLocationRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.recentHeader = Utils.findRequiredViewAsType(source, R.id.tv_recent_header, "field 'recentHeader'", TradeGothicTextView.class);
    target.recentAddress = Utils.findRequiredViewAsType(source, R.id.tv_recent_address, "field 'recentAddress'", TradeGothicTextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider_recent, "field 'divider'");
  }

  @Override
  public void unbind() {
    RecentLocationRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recentHeader = null;
    target.recentAddress = null;
    target.divider = null;
  }
}
