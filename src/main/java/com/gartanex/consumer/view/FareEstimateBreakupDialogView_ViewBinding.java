/*
 * Fills the annotated fields of a FareEstimateBreakupDialogView by looking up each id in a source
 * view and casting the result to the declared type, and clears them again on unbind. The
 * one-argument constructor uses the view itself as the source.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class FareEstimateBreakupDialogView_ViewBinding implements Unbinder {
  private FareEstimateBreakupDialogView target;

  public FareEstimateBreakupDialogView_ViewBinding(FareEstimateBreakupDialogView target) {
    this(target, target);
  }

  public FareEstimateBreakupDialogView_ViewBinding(FareEstimateBreakupDialogView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name is what appears in that error message.
    target.mReceiptView = Utils.findRequiredViewAsType(source, R.id.fare_estimate_receipt_view, "field 'mReceiptView'", ReceiptView.class);
    target.mCloseButton = Utils.findRequiredViewAsType(source, R.id.fare_estimate_dialog_close, "field 'mCloseButton'", TradeGothicTextView.class);
    target.mProgressLoader = Utils.findRequiredViewAsType(source, R.id.fare_estimate_progress_loader, "field 'mProgressLoader'", ProgressBar.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.fare_estimate_progress_layout, "field 'mProgressLayout'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    FareEstimateBreakupDialogView target = this.target;
    // unbind works once: the target reference is dropped before the fields are cleared, so a
    // second call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReceiptView = null;
    target.mCloseButton = null;
    target.mProgressLoader = null;
    target.mProgressLayout = null;
    target.title = null;
  }
}
