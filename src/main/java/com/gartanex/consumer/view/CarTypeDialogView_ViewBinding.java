/*
 * Connects CarTypeDialogView's list, transmission bar and button fields to the views with matching
 * ids, and clears those fields on unbind.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class CarTypeDialogView_ViewBinding implements Unbinder {
  private CarTypeDialogView target;

  public CarTypeDialogView_ViewBinding(CarTypeDialogView target) {
    // Searches the target's own view tree.
    this(target, target);
  }

  public CarTypeDialogView_ViewBinding(CarTypeDialogView target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or the view is not of the given class, naming the
    // field in the message.
    target.carTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.car_type_recycler_view, "field 'carTypeRecyclerView'", RecyclerView.class);
    target.carTransmissionBarView = Utils.findRequiredViewAsType(source, R.id.car_transmission_bar_view, "field 'carTransmissionBarView'", CarTransmissionBarView.class);
    target.nextButton = Utils.findRequiredViewAsType(source, R.id.next_btn, "field 'nextButton'", TextView.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancelButton'", TextView.class);
  }

  @Override
  public void unbind() {
    CarTypeDialogView target = this.target;
    // Unbinding twice throws, since the first call clears target; after it, all four fields are
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carTypeRecyclerView = null;
    target.carTransmissionBarView = null;
    target.nextButton = null;
    target.cancelButton = null;
  }
}
