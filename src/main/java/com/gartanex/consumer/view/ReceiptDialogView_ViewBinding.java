/*
 * Looks up the receipt view, spinner, progress layout, title and close button by id in a source
 * view, type-checks each one and stores it in the target's fields. unbind sets all five to null.
 * The one-argument constructor searches the target itself. The target is cleared on the first
 * unbind, so a second unbind throws IllegalStateException.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReceiptDialogView_ViewBinding implements Unbinder {
  private ReceiptDialogView target;

  public ReceiptDialogView_ViewBinding(ReceiptDialogView target) {
    this(target, target);
  }

  public ReceiptDialogView_ViewBinding(ReceiptDialogView target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing or holds a different view type, so a completed
    // constructor leaves every field non-null.
    target.mReceiptView = Utils.findRequiredViewAsType(source, 2131365183, "field 'mReceiptView'", ReceiptView.class);
    target.mProgressLoader = Utils.findRequiredViewAsType(source, 2131365029, "field 'mProgressLoader'", ProgressBar.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, 2131365028, "field 'mProgressLayout'", RelativeLayout.class);
    target.dilogTitle = Utils.findRequiredViewAsType(source, 2131366164, "field 'dilogTitle'", TextView.class);
    target.mCloseButton = Utils.findRequiredViewAsType(source, 2131362639, "field 'mCloseButton'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiptDialogView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReceiptView = null;
    target.mProgressLoader = null;
    target.mProgressLayout = null;
    target.dilogTitle = null;
    target.mCloseButton = null;
  }
}
