/*
 * Connects LoginFragment's five view fields, including the TradeGothicTextView Next button, to
 * views in the inflated layout. The constructor finds each id in the source view and casts it, and
 * findRequiredViewAsType throws if a view is missing or has another type. unbind nulls the same
 * fields and can run once.
 */
package com.gartanex.consumer.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.TradeGothicTextView;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  public LoginFragment_ViewBinding(LoginFragment target, View source) {
    this.target = target;

    // The fields are set in a different order from their declaration; each lookup is independent,
    // so the order does not matter.
    target.progressBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progressbar_login, "field 'progressBar'", ProgressBar.class);
    target.mobileNoEditText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mobile_no, "field 'mobileNoEditText'", EditText.class);
    target.nextButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.button_done, "field 'nextButton'", TradeGothicTextView.class);
    target.termsConditionCTA = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cta_terms_conditions, "field 'termsConditionCTA'", AppCompatTextView.class);
    target.privacyPolicyCTA = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cta_privacy_policy, "field 'privacyPolicyCTA'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.mobileNoEditText = null;
    target.nextButton = null;
    target.termsConditionCTA = null;
    target.privacyPolicyCTA = null;
  }
}
