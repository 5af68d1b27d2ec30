/*
 * Connects CancelBulkBookingDialogView's five annotated fields to the views with the matching ids
 * and types in a source hierarchy, and sets them back to null on unbind.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class CancelBulkBookingDialogView_ViewBinding implements Unbinder {
  private CancelBulkBookingDialogView target;

  public CancelBulkBookingDialogView_ViewBinding(CancelBulkBookingDialogView target) {
    // Uses the target as its own source hierarchy, which matches how the dialog view inflates its
    // layout into itself.
    this(target, target);
  }

  public CancelBulkBookingDialogView_ViewBinding(CancelBulkBookingDialogView target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing or the view is
    // not of the stated class. The three TradeGothicTextView lookups therefore require those ids
    // to hold that custom type.
    target.dialogContainer = Utils.findRequiredViewAsType(source, R.id.dialogContainer, "field 'dialogContainer'", RelativeLayout.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.closeButton, "field 'closeButton'", ImageView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.messageTextView, "field 'messageTextView'", TradeGothicTextView.class);
    target.cancelAllButton = Utils.findRequiredViewAsType(source, R.id.cancelAllButton, "field 'cancelAllButton'", TradeGothicTextView.class);
    target.cancelThisButton = Utils.findRequiredViewAsType(source, R.id.cancelThisButton, "field 'cancelThisButton'", TradeGothicTextView.class);
  }

  @Override
  public void unbind() {
    CancelBulkBookingDialogView target = this.target;
    // A binding can be cleared only once; calling unbind again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so this binder no longer holds
    // the dialog view.
    this.target = null;

    target.dialogContainer = null;
    target.closeButton = null;
    target.messageTextView = null;
    target.cancelAllButton = null;
    target.cancelThisButton = null;
  }
}
