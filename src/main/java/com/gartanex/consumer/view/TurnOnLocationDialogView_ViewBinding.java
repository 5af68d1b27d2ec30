/*
 * Assigns TurnOnLocationDialogView's two button fields from views found by id, and throws if
 * either is missing or of the wrong type. unbind nulls both fields; a second unbind throws
 * IllegalStateException because the target reference is cleared first.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class TurnOnLocationDialogView_ViewBinding implements Unbinder {
  private TurnOnLocationDialogView target;

  public TurnOnLocationDialogView_ViewBinding(TurnOnLocationDialogView target) {
    this(target, target);
  }

  public TurnOnLocationDialogView_ViewBinding(TurnOnLocationDialogView target, View source) {
    this.target = target;

    target.turnOnButton = Utils.findRequiredViewAsType(source, R.id.turn_on_button, "field 'turnOnButton'", TextView.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'closeButton'", TextView.class);
  }

  @Override
  public void unbind() {
    TurnOnLocationDialogView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.turnOnButton = null;
    target.closeButton = null;
  }
}
