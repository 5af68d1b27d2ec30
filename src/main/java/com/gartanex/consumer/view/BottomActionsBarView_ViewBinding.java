/*
 * Sets and clears BottomActionsBarView's mBottomActions field for ButterKnife: the constructor
 * finds the required RecyclerView by id under the source view, and unbind sets the field back to
 * null.
 */
package com.gartanex.consumer.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BottomActionsBarView_ViewBinding implements Unbinder {
  private BottomActionsBarView target;

  public BottomActionsBarView_ViewBinding(BottomActionsBarView target) {
    this(target, target);
  }

  public BottomActionsBarView_ViewBinding(BottomActionsBarView target, View source) {
    this.target = target;

    target.mBottomActions = Utils.findRequiredViewAsType(source, 2131362195, "field 'mBottomActions'", RecyclerView.class);
  }

  public void unbind() {
    BottomActionsBarView target = this.target;
    // target is cleared first, so a second unbind throws rather than touching the view again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomActions = null;
  }
}
