/*
 * Connects SignUpFragment to its layout: the constructor looks up each of seven views by id in the
 * inflated root and assigns it to the matching fragment field, and unbind clears those fields
 * again.
 */
package com.gartanex.consumer.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.IconEditText;
import com.gartanex.consumer.view.TradeGothicTextView;

public class SignUpFragment_ViewBinding implements Unbinder {
  private SignUpFragment target;

  /**
   * findRequiredViewAsType throws if an id is missing or the view has another type, so the quoted
   * field name identifies the failing binding.
   */
  public SignUpFragment_ViewBinding(SignUpFragment target, View source) {
    this.target = target;

    target.mFullName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mFullName'", IconEditText.class);
    target.mEmailId = Utils.findRequiredViewAsType(source, R.id.email_id, "field 'mEmailId'", IconEditText.class);
    target.mMobileNo = Utils.findRequiredViewAsType(source, R.id.mobile_no, "field 'mMobileNo'", IconEditText.class);
    target.mReferralCode = Utils.findRequiredViewAsType(source, R.id.referral_code, "field 'mReferralCode'", IconEditText.class);
    target.mButtonDone = Utils.findRequiredViewAsType(source, R.id.buttonDone, "field 'mButtonDone'", TradeGothicTextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.salutationSpinner = Utils.findRequiredViewAsType(source, R.id.salutation_spinner, "field 'salutationSpinner'", Spinner.class);
  }

  @Override
  public void unbind() {
    SignUpFragment target = this.target;
    // Clearing target first makes a second unbind do nothing, and nulling the fields lets the
    // views be released.
    if (target == null) return;
    this.target = null;

    target.mFullName = null;
    target.mEmailId = null;
    target.mMobileNo = null;
    target.mReferralCode = null;
    target.mButtonDone = null;
    target.mProgressBar = null;
    target.salutationSpinner = null;
  }
}
