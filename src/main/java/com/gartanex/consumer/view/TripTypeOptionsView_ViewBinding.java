/*
 * Assigns TripTypeOptionsView's subtitle and grid fields from views found by id, and throws if
 * either is missing or of the wrong type. unbind nulls both fields; a second unbind throws
 * IllegalStateException because the target reference is cleared first.
 */
package com.gartanex.consumer.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class TripTypeOptionsView_ViewBinding implements Unbinder {
  private TripTypeOptionsView target;

  public TripTypeOptionsView_ViewBinding(TripTypeOptionsView target) {
    this(target, target);
  }

  public TripTypeOptionsView_ViewBinding(TripTypeOptionsView target, View source) {
    this.target = target;

    target.subTextView = Utils.findRequiredViewAsType(source, R.id.sub_text_view, "field 'subTextView'", TradeGothicTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TripTypeOptionsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subTextView = null;
    target.recyclerView = null;
  }
}
