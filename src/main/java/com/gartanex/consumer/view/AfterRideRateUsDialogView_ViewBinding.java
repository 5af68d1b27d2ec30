/*
 * Looks up the rate-us dialog's three button text views by id and stores them in the target;
 * unbind releases them once and throws on a second call.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AfterRideRateUsDialogView_ViewBinding implements Unbinder {
  private AfterRideRateUsDialogView target;

  public AfterRideRateUsDialogView_ViewBinding(AfterRideRateUsDialogView target) {
    this(target, target);
  }

  /**
   * Each lookup throws if its id is missing from source or the view is not a TextView.
   */
  public AfterRideRateUsDialogView_ViewBinding(AfterRideRateUsDialogView target, View source) {
    this.target = target;

    target.yesButtonTextView = Utils.findRequiredViewAsType(source, 2131362328, "field 'yesButtonTextView'", TextView.class);
    target.noButtonTextView = Utils.findRequiredViewAsType(source, 2131362325, "field 'noButtonTextView'", TextView.class);
    target.laterButtonTextView = Utils.findRequiredViewAsType(source, 2131362322, "field 'laterButtonTextView'", TextView.class);
  }

  /**
   * Clears this.target before the fields so that a repeated unbind is caught by the null check.
   */
  @Override
  public void unbind() {
    AfterRideRateUsDialogView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yesButtonTextView = null;
    target.noButtonTextView = null;
    target.laterButtonTextView = null;
  }
}
