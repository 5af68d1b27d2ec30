/*
 * Fills RoundTripDialogView's bound view fields by finding each id in a source view and casting it
 * to the field's type, then clears them in unbind. The one-argument constructor uses the target
 * itself as the source, which works because the dialog inflates its layout into itself. A missing
 * or mistyped view makes the lookup throw, and the message names the field.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class RoundTripDialogView_ViewBinding implements Unbinder {
  private RoundTripDialogView target;

  public RoundTripDialogView_ViewBinding(RoundTripDialogView target) {
    this(target, target);
  }

  public RoundTripDialogView_ViewBinding(RoundTripDialogView target, View source) {
    this.target = target;

    target.hourWheelView = Utils.findRequiredViewAsType(source, R.id.hour_wheel_view, "field 'hourWheelView'", WheelView.class);
    target.minutesWheelView = Utils.findRequiredViewAsType(source, R.id.mins_wheel_view, "field 'minutesWheelView'", WheelView.class);
    target.applyButtonTextView = Utils.findRequiredViewAsType(source, R.id.apply, "field 'applyButtonTextView'", TextView.class);
    target.cancelButtonTextView = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancelButtonTextView'", TextView.class);
    target.timeUnitLeadingTextView = Utils.findRequiredViewAsType(source, R.id.time_unit_leading_text_view, "field 'timeUnitLeadingTextView'", TextView.class);
    target.timeUnitTrailingTextView = Utils.findRequiredViewAsType(source, R.id.time_unit_trailing_text_view, "field 'timeUnitTrailingTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    RoundTripDialogView target = this.target;
    // Bindings can be cleared only once; a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the dialog's references to the inflated child views.
    target.hourWheelView = null;
    target.minutesWheelView = null;
    target.applyButtonTextView = null;
    target.cancelButtonTextView = null;
    target.timeUnitLeadingTextView = null;
    target.timeUnitTrailingTextView = null;
  }
}
