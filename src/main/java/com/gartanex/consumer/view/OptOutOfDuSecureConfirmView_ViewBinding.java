/*
 * Binds both answer buttons and the progress overlay of the confirmation dialog to its fields and
 * nulls them on unbind. The dialog's yes handler relies on the overlay field being bound.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class OptOutOfDuSecureConfirmView_ViewBinding implements Unbinder {
  private OptOutOfDuSecureConfirmView target;

  public OptOutOfDuSecureConfirmView_ViewBinding(OptOutOfDuSecureConfirmView target) {
    // Uses the confirmation view itself as the search root.
    this(target, target);
  }

  public OptOutOfDuSecureConfirmView_ViewBinding(OptOutOfDuSecureConfirmView target, View source) {
    this.target = target;

    target.mNoButton = Utils.findRequiredViewAsType(source, R.id.tv_no_button, "field 'mNoButton'", TradeGothicTextView.class);
    target.mYesButton = Utils.findRequiredViewAsType(source, R.id.tv_yes_button, "field 'mYesButton'", TradeGothicTextView.class);
    // Throws if the overlay id is missing or the view is not a RelativeLayout.
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_background_layout, "field 'mProgressLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OptOutOfDuSecureConfirmView target = this.target;
    // A second unbind throws because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNoButton = null;
    target.mYesButton = null;
    target.mProgressLayout = null;
  }
}
