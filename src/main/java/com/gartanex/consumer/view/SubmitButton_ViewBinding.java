/*
 * Fills the three view fields of a SubmitButton by looking up their ids in a source view, and
 * clears them again on unbind. Each lookup is required, so a missing id or a view of the wrong
 * type throws while binding.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.gartanex.consumer.R;

public class SubmitButton_ViewBinding implements Unbinder {
  private SubmitButton target;

  public SubmitButton_ViewBinding(SubmitButton target) {
    // The button is its own source, since its layout is inflated into itself.
    this(target, target);
  }

  public SubmitButton_ViewBinding(SubmitButton target, View source) {
    this.target = target;

    target.mButtonLayout = Utils.findRequiredViewAsType(source, R.id.button_layout, "field 'mButtonLayout'", RelativeLayout.class);
    target.mButtonText = Utils.findRequiredViewAsType(source, R.id.button_text, "field 'mButtonText'", TradeGothicTextView.class);
    target.mApiCallIndicator = Utils.findRequiredViewAsType(source, R.id.cpv_api_call, "field 'mApiCallIndicator'", CircularProgressView.class);
  }

  @Override
  public void unbind() {
    SubmitButton target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonLayout = null;
    target.mButtonText = null;
    target.mApiCallIndicator = null;
  }
}
