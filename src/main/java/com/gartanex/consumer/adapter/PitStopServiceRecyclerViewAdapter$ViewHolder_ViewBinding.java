/*
 * Connects the five views of a pit-stop service tile to its holder and later releases them. The
 * constructor looks up each view by id inside the inflated item and stores it in the matching
 * holder field. unbind drops the stored holder and then nulls those same five fields.
 */
package com.gartanex.consumer.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.TradeGothicTextView;

public class PitStopServiceRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PitStopServiceRecyclerViewAdapter.ViewHolder target;

  public PitStopServiceRecyclerViewAdapter$ViewHolder_ViewBinding(
      PitStopServiceRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every id must exist in the tile layout. Each lookup fails with an exception naming the field
    // when the view is missing, or, for the typed lookups, when it has another type.
    target.serviceName = Utils.findRequiredViewAsType(source, R.id.tv_pitstop_service_name, "field 'serviceName'", TradeGothicTextView.class);
    target.servicePrice = Utils.findRequiredViewAsType(source, R.id.tv_pitstop_price_value, "field 'servicePrice'", TradeGothicTextView.class);
    target.detailsButton = Utils.findRequiredViewAsType(source, R.id.tv_pitstop_service_details, "field 'detailsButton'", TradeGothicTextView.class);
    target.bottomBorder = Utils.findRequiredView(source, R.id.bottom_border, "field 'bottomBorder'");
    target.sideBorder = Utils.findRequiredView(source, R.id.side_border, "field 'sideBorder'");
  }

  @Override
  public void unbind() {
    PitStopServiceRecyclerViewAdapter.ViewHolder target = this.target;
    // The stored holder is nulled just below, so a second unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serviceName = null;
    target.servicePrice = null;
    target.detailsButton = null;
    target.bottomBorder = null;
    target.sideBorder = null;
  }
}
