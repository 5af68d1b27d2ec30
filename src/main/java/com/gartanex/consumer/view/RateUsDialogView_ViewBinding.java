/*
 * Looks up the yes and no text views by id inside a source view and stores them in the target's
 * fields, and unbind sets those fields back to null. The one-argument constructor uses the target
 * itself as the source. The target reference is dropped on the first unbind, so a second call
 * throws IllegalStateException.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RateUsDialogView_ViewBinding implements Unbinder {
  private RateUsDialogView target;

  public RateUsDialogView_ViewBinding(RateUsDialogView target) {
    this(target, target);
  }

  public RateUsDialogView_ViewBinding(RateUsDialogView target, View source) {
    this.target = target;

    target.yesButtonTextView = Utils.findRequiredViewAsType(source, 2131366678, "field 'yesButtonTextView'", TextView.class);
    target.noButtonTextView = Utils.findRequiredViewAsType(source, 2131364513, "field 'noButtonTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    RateUsDialogView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yesButtonTextView = null;
    target.noButtonTextView = null;
  }
}
