/*
 * Connects the estimate-hour text view of a pit-stop time row to its holder by id and clears it
 * again on unbind. A missing view fails at lookup, and a second unbind throws because the stored
 * holder is nulled first.
 */
package com.gartanex.consumer.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.TradeGothicTextView;

public class PitStopTimeRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PitStopTimeRecyclerViewAdapter.ViewHolder target;

  public PitStopTimeRecyclerViewAdapter$ViewHolder_ViewBinding(
      PitStopTimeRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    target.estimateHour = Utils.findRequiredViewAsType(source, R.id.tv_estimation_hour_value, "field 'estimateHour'", TradeGothicTextView.class);
  }

  @Override
  public void unbind() {
    PitStopTimeRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.estimateHour = null;
  }
}
