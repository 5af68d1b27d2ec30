/*
 * Looks up three required text views inside a source view and stores them on the dialog view's
 * fields, then clears those fields again on unbind. The constructor fills the fields, and unbind
 * works only once per binding.
 */
package com.gartanex.consumer.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class InsuranceOptInSuccessDialogView_ViewBinding implements Unbinder {
  private InsuranceOptInSuccessDialogView target;

  /**
   * Uses the dialog view itself as the source, so the ids are searched among its own inflated
   * children.
   */
  public InsuranceOptInSuccessDialogView_ViewBinding(InsuranceOptInSuccessDialogView target) {
    this(target, target);
  }

  public InsuranceOptInSuccessDialogView_ViewBinding(InsuranceOptInSuccessDialogView target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TradeGothicTextView, and the
    // quoted field name appears in that error.
    target.mContinueButton = Utils.findRequiredViewAsType(source, R.id.tv_continue_button, "field 'mContinueButton'", TradeGothicTextView.class);
    target.mHeadingText = Utils.findRequiredViewAsType(source, R.id.tv_insurance_opt_in_success, "field 'mHeadingText'", TradeGothicTextView.class);
    target.mDescriptionText = Utils.findRequiredViewAsType(source, R.id.tv_insurance_description, "field 'mDescriptionText'", TradeGothicTextView.class);
  }

  @Override
  public void unbind() {
    InsuranceOptInSuccessDialogView target = this.target;
    // A second unbind fails here because the first one already nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContinueButton = null;
    target.mHeadingText = null;
    target.mDescriptionText = null;
  }
}
