/*
 * Wires a first-package row holder to its views and later lets them go. The constructor finds each
 * of the five views by id inside source, checks it against the expected class and stores it in the
 * holder. A missing view, or one of another type, throws at once, and the field name appears in
 * the message. unbind undoes this one time.
 */
package com.gartanex.consumer.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.TradeGothicAutoSizingTextView;
import com.gartanex.consumer.view.TradeGothicTextView;

public class PackageRecyclerViewAdapter$FirstViewHolder_ViewBinding implements Unbinder {
  private PackageRecyclerViewAdapter.FirstViewHolder target;

  public PackageRecyclerViewAdapter$FirstViewHolder_ViewBinding(
      PackageRecyclerViewAdapter.FirstViewHolder target, View source) {
    this.target = target;

    target.firstTitle = Utils.findRequiredViewAsType(source, R.id.firstTitle, "field 'firstTitle'", TradeGothicAutoSizingTextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TradeGothicTextView.class);
    target.estimatedFare = Utils.findRequiredViewAsType(source, R.id.estimatedFare, "field 'estimatedFare'", TradeGothicTextView.class);
    target.packageSlug = Utils.findRequiredViewAsType(source, R.id.packageSlug, "field 'packageSlug'", TradeGothicTextView.class);
    target.firstContainer = Utils.findRequiredViewAsType(source, R.id.firstContainer, "field 'firstContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageRecyclerViewAdapter.FirstViewHolder target = this.target;
    // A null target means unbind already ran. Clearing this.target before the fields makes the
    // binder single-use, so a second call throws IllegalStateException instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstTitle = null;
    target.price = null;
    target.estimatedFare = null;
    target.packageSlug = null;
    target.firstContainer = null;
  }
}
