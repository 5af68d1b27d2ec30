/*
 * Sets and clears the two button fields of RenbeLioCartDialog: the constructor does required
 * lookups, and unbind nulls the fields and throws if called twice.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.TextView;

import com.gartanex.consumer.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RenbeLioCartDialog_ViewBinding implements Unbinder {
  private RenbeLioCartDialog target;

  public RenbeLioCartDialog_ViewBinding(RenbeLioCartDialog target) {
    this(target, target);
  }

  public RenbeLioCartDialog_ViewBinding(RenbeLioCartDialog target, View source) {
    this.target = target;

    // Both ids must resolve to TextViews in source, or the lookup throws before init attaches any
    // click handler.
    target.yesButtonTextView = Utils.findRequiredViewAsType(source, R.id.textview_dialog_renbeLio_cart_yes_button, "field 'yesButtonTextView'", TextView.class);
    target.noButtonTextView = Utils.findRequiredViewAsType(source, R.id.textview_dialog_renbeLio_cart_no_button, "field 'noButtonTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    RenbeLioCartDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yesButtonTextView = null;
    target.noButtonTextView = null;
  }
}
