/*
 * Looks up the receipt RecyclerView by id in a source view, checks its type and assigns it to the
 * target. unbind nulls that field. The one-argument constructor searches the target itself. A
 * second unbind throws because the first one clears the target reference.
 */
package com.gartanex.consumer.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReceiptView_ViewBinding implements Unbinder {
  private ReceiptView target;

  public ReceiptView_ViewBinding(ReceiptView target) {
    this(target, target);
  }

  public ReceiptView_ViewBinding(ReceiptView target, View source) {
    this.target = target;

    target.mReceiptRecyclerView = Utils.findRequiredViewAsType(source, 2131365182, "field 'mReceiptRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReceiptView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReceiptRecyclerView = null;
  }
}
