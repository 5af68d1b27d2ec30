/*
 * Assigns RulesDialogView's recycler view, close button and title fields by finding each id in a
 * source view, and nulls them in unbind. The one-argument constructor searches the dialog itself,
 * which holds the inflated layout. A lookup throws when the id is missing or has the wrong type.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class RulesDialogView_ViewBinding implements Unbinder {
  private RulesDialogView target;

  public RulesDialogView_ViewBinding(RulesDialogView target) {
    this(target, target);
  }

  public RulesDialogView_ViewBinding(RulesDialogView target, View source) {
    this.target = target;

    target.mRulesRecyclerView = Utils.findRequiredViewAsType(source, R.id.rules_recycler_view, "field 'mRulesRecyclerView'", RecyclerView.class);
    target.mCloseButton = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'mCloseButton'", TextView.class);
    target.mDialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'mDialogTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    RulesDialogView target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRulesRecyclerView = null;
    target.mCloseButton = null;
    target.mDialogTitle = null;
  }
}
