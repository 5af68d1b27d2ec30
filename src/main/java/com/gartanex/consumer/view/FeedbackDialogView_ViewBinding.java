/*
 * Binds doneButton as a TextView and feedbackEditText as an EditText in a FeedbackDialogView.
 * Binding fails if either id is missing or has another type, and unbind sets both fields to null.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class FeedbackDialogView_ViewBinding implements Unbinder {
  private FeedbackDialogView target;

  public FeedbackDialogView_ViewBinding(FeedbackDialogView target) {
    this(target, target);
  }

  public FeedbackDialogView_ViewBinding(FeedbackDialogView target, View source) {
    this.target = target;

    target.doneButton = Utils.findRequiredViewAsType(source, R.id.feedback_dialog_done_button, "field 'doneButton'", TextView.class);
    target.feedbackEditText = Utils.findRequiredViewAsType(source, R.id.feedback_dialog_feedback_editText, "field 'feedbackEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    FeedbackDialogView target = this.target;
    // Only the first unbind succeeds, since the target reference is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.doneButton = null;
    target.feedbackEditText = null;
  }
}
