/*
 * Binds the header, car type text and both answer buttons of the car type dialog to its fields and
 * nulls them on unbind. The fields are only usable between construction and unbind.
 */
package com.gartanex.consumer.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class NoDriversCarTypeDialogView_ViewBinding implements Unbinder {
  private NoDriversCarTypeDialogView target;

  public NoDriversCarTypeDialogView_ViewBinding(NoDriversCarTypeDialogView target) {
    // Searches for the ids inside the dialog view itself.
    this(target, target);
  }

  public NoDriversCarTypeDialogView_ViewBinding(NoDriversCarTypeDialogView target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TradeGothicTextView; the quoted name labels
    // the field in that error.
    target.mMessageHeader = Utils.findRequiredViewAsType(source, R.id.tv_pay_incorrect_header, "field 'mMessageHeader'", TradeGothicTextView.class);
    target.mCarTypeText = Utils.findRequiredViewAsType(source, R.id.tv_car_type_text, "field 'mCarTypeText'", TradeGothicTextView.class);
    target.mYesButton = Utils.findRequiredViewAsType(source, R.id.tv_yes_button, "field 'mYesButton'", TradeGothicTextView.class);
    target.mNoButton = Utils.findRequiredViewAsType(source, R.id.tv_no_button, "field 'mNoButton'", TradeGothicTextView.class);
  }

  @Override
  public void unbind() {
    NoDriversCarTypeDialogView target = this.target;
    // Unbinding a second time throws because the target is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageHeader = null;
    target.mCarTypeText = null;
    target.mYesButton = null;
    target.mNoButton = null;
  }
}
