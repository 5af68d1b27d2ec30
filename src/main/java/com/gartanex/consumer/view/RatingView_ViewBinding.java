/*
 * Finds the five rating image views by id within a source view, checks that each is an ImageView,
 * and assigns them to the matching mRating fields of the target. unbind sets all five back to
 * null. With the one-argument constructor the target view is also the search root. The target
 * reference is cleared on unbind, so calling unbind twice throws IllegalStateException.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RatingView_ViewBinding implements Unbinder {
  private RatingView target;

  public RatingView_ViewBinding(RatingView target) {
    this(target, target);
  }

  public RatingView_ViewBinding(RatingView target, View source) {
    this.target = target;

    // findRequiredViewAsType fails instead of returning null when an id is absent or of the wrong
    // type, so all five fields are set once construction completes.
    target.mRating1 = Utils.findRequiredViewAsType(source, 2131365150, "field 'mRating1'", ImageView.class);
    target.mRating2 = Utils.findRequiredViewAsType(source, 2131365151, "field 'mRating2'", ImageView.class);
    target.mRating3 = Utils.findRequiredViewAsType(source, 2131365152, "field 'mRating3'", ImageView.class);
    target.mRating4 = Utils.findRequiredViewAsType(source, 2131365153, "field 'mRating4'", ImageView.class);
    target.mRating5 = Utils.findRequiredViewAsType(source, 2131365154, "field 'mRating5'", ImageView.class);
  }

  @Override
  public void unbind() {
    RatingView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRating1 = null;
    target.mRating2 = null;
    target.mRating3 = null;
    target.mRating4 = null;
    target.mRating5 = null;
  }
}
