/*
 * Assigns and clears the okButton field of a FavouriteLimitReachedDialogView. Binding fails unless
 * the view holds the OK id as a TextView.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class FavouriteLimitReachedDialogView_ViewBinding implements Unbinder {
  private FavouriteLimitReachedDialogView target;

  public FavouriteLimitReachedDialogView_ViewBinding(FavouriteLimitReachedDialogView target) {
    this(target, target);
  }

  public FavouriteLimitReachedDialogView_ViewBinding(FavouriteLimitReachedDialogView target,
      View source) {
    this.target = target;

    target.okButton = Utils.findRequiredViewAsType(source, R.id.favourites_limit_reached_dialog_ok_button, "field 'okButton'", TextView.class);
  }

  @Override
  public void unbind() {
    FavouriteLimitReachedDialogView target = this.target;
    // A second unbind throws, because the target reference is set to null before the field is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.okButton = null;
  }
}
