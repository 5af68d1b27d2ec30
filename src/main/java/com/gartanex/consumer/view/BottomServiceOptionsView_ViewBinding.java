/*
 * Sets and clears BottomServiceOptionsView's mRecyclerView field for ButterKnife: the constructor
 * finds the required RecyclerView by id under the source view, and unbind sets that field back to
 * null.
 */
package com.gartanex.consumer.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BottomServiceOptionsView_ViewBinding implements Unbinder {
  private BottomServiceOptionsView target;

  public BottomServiceOptionsView_ViewBinding(BottomServiceOptionsView target) {
    this(target, target);
  }

  public BottomServiceOptionsView_ViewBinding(BottomServiceOptionsView target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, 2131365212, "field 'mRecyclerView'", RecyclerView.class);
  }

  public void unbind() {
    BottomServiceOptionsView target = this.target;
    // Because target is cleared before the field, a repeated unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
