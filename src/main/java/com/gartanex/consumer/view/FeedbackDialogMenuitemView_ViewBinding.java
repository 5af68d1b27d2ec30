/*
 * Looks up the yes, no and title views of a FeedbackDialogMenuitemView by id in a source view, and
 * clears them on unbind. All three ids must be present as TextView or binding fails.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class FeedbackDialogMenuitemView_ViewBinding implements Unbinder {
  private FeedbackDialogMenuitemView target;

  /**
   * Uses the view itself as the source, because these views inflate into their own tree.
   */
  public FeedbackDialogMenuitemView_ViewBinding(FeedbackDialogMenuitemView target) {
    this(target, target);
  }

  public FeedbackDialogMenuitemView_ViewBinding(FeedbackDialogMenuitemView target, View source) {
    this.target = target;

    target.yesButton = Utils.findRequiredViewAsType(source, R.id.feedback_dialog_menu_item_yes_button, "field 'yesButton'", TextView.class);
    target.noButton = Utils.findRequiredViewAsType(source, R.id.feedback_dialog_menu_item_no_button, "field 'noButton'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackDialogMenuitemView target = this.target;
    // The target is cleared before the fields, so only the first unbind succeeds and later calls
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yesButton = null;
    target.noButton = null;
    target.title = null;
  }
}
