/*
 * Finds the receipt list and the empty-state text view by id inside a source view, type-checks
 * them and assigns them to the target. unbind clears both fields. The one-argument constructor
 * searches the target itself. A second unbind throws because the first one drops the target
 * reference.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReceiptFareBreakUpView_ViewBinding implements Unbinder {
  private ReceiptFareBreakUpView target;

  public ReceiptFareBreakUpView_ViewBinding(ReceiptFareBreakUpView target) {
    this(target, target);
  }

  public ReceiptFareBreakUpView_ViewBinding(ReceiptFareBreakUpView target, View source) {
    this.target = target;

    target.receiptListView = Utils.findRequiredViewAsType(source, 2131365184, "field 'receiptListView'", ListView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, 2131366372, "field 'tvEmpty'", TextView.class);
  }

  @Override
  public void unbind() {
    ReceiptFareBreakUpView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.receiptListView = null;
    target.tvEmpty = null;
  }
}
