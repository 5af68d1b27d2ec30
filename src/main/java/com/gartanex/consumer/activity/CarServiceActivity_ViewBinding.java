/*
 * Fills the five view fields of CarServiceActivity from the inflated layout and nulls them on
 * unbind. The scrim uses the untyped lookup because its field is a plain View. The other four are
 * checked against their declared types, and a missing id in any of the five fails at bind time.
 */
package com.gartanex.consumer.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class CarServiceActivity_ViewBinding implements Unbinder {
  private CarServiceActivity target;

  public CarServiceActivity_ViewBinding(CarServiceActivity target, View source) {
    this.target = target;

    target.mBottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'mBottomSheet'", NestedScrollView.class);
    target.mBottomSheetViewContainer = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_view_container, "field 'mBottomSheetViewContainer'", FrameLayout.class);
    target.mScrimLayout = Utils.findRequiredView(source, R.id.scrim, "field 'mScrimLayout'");
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    CarServiceActivity target = this.target;
    // Unbinding works once: target is nulled just after this check, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomSheet = null;
    target.mBottomSheetViewContainer = null;
    target.mScrimLayout = null;
    target.imgBack = null;
    target.imgClose = null;
  }
}
