/*
 * Binds the OK button text view of an AlreadyFavouriteDialogView by id and releases it in unbind,
 * which may run only once.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AlreadyFavouriteDialogView_ViewBinding implements Unbinder {
  private AlreadyFavouriteDialogView target;

  public AlreadyFavouriteDialogView_ViewBinding(AlreadyFavouriteDialogView target) {
    this(target, target);
  }

  public AlreadyFavouriteDialogView_ViewBinding(AlreadyFavouriteDialogView target, View source) {
    this.target = target;

    target.okButton = Utils.findRequiredViewAsType(source, 2131364600, "field 'okButton'", TextView.class);
  }

  /**
   * The target is nulled before its field, so a second call hits the check and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    AlreadyFavouriteDialogView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.okButton = null;
  }
}
