/*
 * Connects the details and value text views of a normal receipt line to its holder by id and
 * clears them on unbind. Both views are required, so a layout lacking either id fails at lookup. A
 * second unbind throws because the stored holder is already null.
 */
package com.gartanex.consumer.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class ReceiptRecyclerViewAdapter$ViewHolderNormal_ViewBinding implements Unbinder {
  private ReceiptRecyclerViewAdapter.ViewHolderNormal target;

  public ReceiptRecyclerViewAdapter$ViewHolderNormal_ViewBinding(
      ReceiptRecyclerViewAdapter.ViewHolderNormal target, View source) {
    this.target = target;

    target.itemDetails = Utils.findRequiredViewAsType(source, R.id.item_details, "field 'itemDetails'", TextView.class);
    target.itemValue = Utils.findRequiredViewAsType(source, R.id.item_value, "field 'itemValue'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiptRecyclerViewAdapter.ViewHolderNormal target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemDetails = null;
    target.itemValue = null;
  }
}
