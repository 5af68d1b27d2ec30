/*
 * Wires an other-package row holder to its eight views and can release them one time. Each lookup
 * in the constructor searches source by id and casts to the declared type. So a layout that lacks
 * any of these ids, or holds the wrong widget type, fails when the holder is built rather than on
 * first use. unbind drops the holder reference and nulls every field it set.
 */
package com.gartanex.consumer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.TradeGothicAutoSizingTextView;
import com.gartanex.consumer.view.TradeGothicTextView;

public class PackageRecyclerViewAdapter$OtherViewHolder_ViewBinding implements Unbinder {
  private PackageRecyclerViewAdapter.OtherViewHolder target;

  public PackageRecyclerViewAdapter$OtherViewHolder_ViewBinding(
      PackageRecyclerViewAdapter.OtherViewHolder target, View source) {
    this.target = target;

    // The ids must exist in the layout passed as source. The string argument only names the field
    // in the error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TradeGothicAutoSizingTextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TradeGothicTextView.class);
    target.discountPrice = Utils.findRequiredViewAsType(source, R.id.discountPrice, "field 'discountPrice'", TradeGothicTextView.class);
    target.estimatedFare = Utils.findRequiredViewAsType(source, R.id.estimatedFare, "field 'estimatedFare'", TradeGothicTextView.class);
    target.packageSlug = Utils.findRequiredViewAsType(source, R.id.packageSlug, "field 'packageSlug'", TradeGothicTextView.class);
    target.otherContainer = Utils.findRequiredViewAsType(source, R.id.otherContainer, "field 'otherContainer'", LinearLayout.class);
    target.packageImage = Utils.findRequiredViewAsType(source, R.id.packageImage, "field 'packageImage'", ImageView.class);
    target.packageStar = Utils.findRequiredViewAsType(source, R.id.packageStar, "field 'packageStar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageRecyclerViewAdapter.OtherViewHolder target = this.target;
    // A null target means unbind already ran. This.target is cleared before the fields, so any
    // later call also finds null and throws instead of releasing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.price = null;
    target.discountPrice = null;
    target.estimatedFare = null;
    target.packageSlug = null;
    target.otherContainer = null;
    target.packageImage = null;
    target.packageStar = null;
  }
}
