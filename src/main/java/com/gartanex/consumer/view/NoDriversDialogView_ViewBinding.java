/*
 * Binds the two buttons, divider, sub-message and header of the no-drivers dialog to its fields
 * and nulls them on unbind. The dialog's layout choice in init depends on these fields being
 * filled first.
 */
package com.gartanex.consumer.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class NoDriversDialogView_ViewBinding implements Unbinder {
  private NoDriversDialogView target;

  public NoDriversDialogView_ViewBinding(NoDriversDialogView target) {
    // Uses the dialog view itself as the source for all five lookups.
    this(target, target);
  }

  public NoDriversDialogView_ViewBinding(NoDriversDialogView target, View source) {
    this.target = target;

    target.mNoButton = Utils.findRequiredViewAsType(source, R.id.tv_no_button, "field 'mNoButton'", TradeGothicTextView.class);
    target.mYesButton = Utils.findRequiredViewAsType(source, R.id.tv_yes_button, "field 'mYesButton'", TradeGothicTextView.class);
    // Found without a type check because the field is a plain View.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    // The quoted name matches the field's spelling so the error message names the right field.
    target.mSubMeassage = Utils.findRequiredViewAsType(source, R.id.tv_sub_message, "field 'mSubMeassage'", TradeGothicTextView.class);
    target.mMessageHeader = Utils.findRequiredViewAsType(source, R.id.tv_pay_incorrect_header, "field 'mMessageHeader'", TradeGothicTextView.class);
  }

  @Override
  public void unbind() {
    NoDriversDialogView target = this.target;
    // Throws on a repeated unbind, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoButton = null;
    target.mYesButton = null;
    target.divider = null;
    target.mSubMeassage = null;
    target.mMessageHeader = null;
  }
}
