/*
 * Connects CancelDialogView's six annotated fields to the views with the matching ids and types in
 * a source hierarchy, and sets them back to null on unbind.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class CancelDialogView_ViewBinding implements Unbinder {
  private CancelDialogView target;

  public CancelDialogView_ViewBinding(CancelDialogView target) {
    // With a single argument the dialog view is its own source, which matches inflating the layout
    // into itself.
    this(target, target);
  }

  public CancelDialogView_ViewBinding(CancelDialogView target, View source) {
    this.target = target;

    // Each required lookup fails if the id is not found or the found view is not of the stated
    // class. The quoted text names the field in that error message.
    target.cancelListView = Utils.findRequiredViewAsType(source, R.id.cancel_list_view, "field 'cancelListView'", ListView.class);
    target.yesButtonTextView = Utils.findRequiredViewAsType(source, R.id.yes_button, "field 'yesButtonTextView'", TextView.class);
    target.noButtonTextView = Utils.findRequiredViewAsType(source, R.id.no_button, "field 'noButtonTextView'", TextView.class);
    target.progressBarCancel = Utils.findRequiredViewAsType(source, R.id.progress_bar_cancel, "field 'progressBarCancel'", ProgressBar.class);
    target.progressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'progressView'", RelativeLayout.class);
    // The id and the field spelling differ; the binding is made by id, so only
    // R.id.driver_assigned_warning has to exist in the layout.
    target.driverAssingedWarning = Utils.findRequiredViewAsType(source, R.id.driver_assigned_warning, "field 'driverAssingedWarning'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CancelDialogView target = this.target;
    // Calling unbind a second time throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first so this binder holds nothing once unbinding has started.
    this.target = null;

    target.cancelListView = null;
    target.yesButtonTextView = null;
    target.noButtonTextView = null;
    target.progressBarCancel = null;
    target.progressView = null;
    target.driverAssingedWarning = null;
  }
}
