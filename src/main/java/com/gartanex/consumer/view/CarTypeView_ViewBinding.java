/*
 * Binds the recycler view field of a CarTypeView from its layout and clears it on unbind.
 */
package com.gartanex.consumer.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class CarTypeView_ViewBinding implements Unbinder {
  private CarTypeView target;

  public CarTypeView_ViewBinding(CarTypeView target) {
    this(target, target);
  }

  public CarTypeView_ViewBinding(CarTypeView target, View source) {
    this.target = target;

    target.mCarTypeSnappingRecyclerView = Utils.findRequiredViewAsType(source, R.id.car_type_recycler_view, "field 'mCarTypeSnappingRecyclerView'", CarTypeSnappingRecyclerView.class);
  }

  @Override
  public void unbind() {
    CarTypeView target = this.target;
    // Guards against unbinding twice; the target reference is dropped before the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCarTypeSnappingRecyclerView = null;
  }
}
