/*
 * Sets and clears BookingButtonsView's RecyclerView field for ButterKnife: the constructor looks
 * up the required view by id under the source view and assigns it, and unbind sets the field back
 * to null.
 */
package com.gartanex.consumer.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BookingButtonsView_ViewBinding implements Unbinder {
  private BookingButtonsView target;

  public BookingButtonsView_ViewBinding(BookingButtonsView target) {
    this(target, target);
  }

  public BookingButtonsView_ViewBinding(BookingButtonsView target, View source) {
    this.target = target;

    target.mButtonsGridRecyclerView = Utils.findRequiredViewAsType(source, 2131362335, "field 'mButtonsGridRecyclerView'", RecyclerView.class);
  }

  public void unbind() {
    BookingButtonsView target = this.target;
    // target is cleared before the field, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonsGridRecyclerView = null;
  }
}
