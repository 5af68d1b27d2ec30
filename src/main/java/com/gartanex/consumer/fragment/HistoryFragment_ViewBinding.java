/*
 * Connects HistoryFragment's five view fields to the views in its inflated layout, and clears them
 * again. The constructor looks up each id in the source view and casts it to the field's type;
 * findRequiredViewAsType throws if a view is missing or of another type. unbind sets every field
 * back to null and works only once.
 */
package com.gartanex.consumer.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.gartanex.consumer.R;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the lookup fails.
    target.myDrivesRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.myDrives, "field 'myDrivesRecyclerView'", RecyclerView.class);
    target.loaderScreen = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.loader_screen, "field 'loaderScreen'", RelativeLayout.class);
    target.historyLoader = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.history_loader, "field 'historyLoader'", ProgressBar.class);
    target.noBookingLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.no_booking_layout, "field 'noBookingLayout'", RelativeLayout.class);
    target.bookButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.book_button, "field 'bookButton'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myDrivesRecyclerView = null;
    target.loaderScreen = null;
    target.historyLoader = null;
    target.noBookingLayout = null;
    target.bookButton = null;
  }
}
