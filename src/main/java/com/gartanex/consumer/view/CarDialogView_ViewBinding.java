/*
 * Connects CarDialogView's four annotated fields to the views with the matching ids and types in a
 * source hierarchy, and sets them back to null on unbind.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class CarDialogView_ViewBinding implements Unbinder {
  private CarDialogView target;

  public CarDialogView_ViewBinding(CarDialogView target) {
    // Searches the dialog view itself, since it inflates its layout into its own hierarchy.
    this(target, target);
  }

  public CarDialogView_ViewBinding(CarDialogView target, View source) {
    this.target = target;

    target.mCancelButton = Utils.findRequiredViewAsType(source, R.id.cancelButton, "field 'mCancelButton'", TextView.class);
    target.mOkayButton = Utils.findRequiredViewAsType(source, R.id.okayButton, "field 'mOkayButton'", TextView.class);
    // Each lookup requires the id to exist and the view to be of the stated class, which here
    // includes the custom CarTransmissionBarView and CarTypeView.
    target.mCarTransmissionBar = Utils.findRequiredViewAsType(source, R.id.carTransmissionBar, "field 'mCarTransmissionBar'", CarTransmissionBarView.class);
    target.mCarTypeView = Utils.findRequiredViewAsType(source, R.id.carTypeView, "field 'mCarTypeView'", CarTypeView.class);
  }

  @Override
  public void unbind() {
    CarDialogView target = this.target;
    // unbind works only once; a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCancelButton = null;
    target.mOkayButton = null;
    target.mCarTransmissionBar = null;
    target.mCarTypeView = null;
  }
}
