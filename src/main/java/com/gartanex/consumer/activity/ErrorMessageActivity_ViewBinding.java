/*
 * Attaches ErrorMessageActivity's three view fields to views found by id in source, and detaches
 * them in unbind through ButterKnife's Unbinder. Each field is required, so a missing or mistyped
 * view fails during binding; unbind throws if it runs after the bindings were already cleared.
 */
package com.gartanex.consumer.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class ErrorMessageActivity_ViewBinding implements Unbinder {
  private ErrorMessageActivity target;

  public ErrorMessageActivity_ViewBinding(ErrorMessageActivity target, View source) {
    this.target = target;

    target.mainErrorMessageArea = Utils.findRequiredViewAsType(source, R.id.main_error_message_area, "field 'mainErrorMessageArea'", ConstraintLayout.class);
    target.crossButton = Utils.findRequiredViewAsType(source, R.id.cross_button, "field 'crossButton'", ImageView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    ErrorMessageActivity target = this.target;
    // target is cleared before the fields, so the guard above trips on any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainErrorMessageArea = null;
    target.crossButton = null;
    target.errorMessage = null;
  }
}
