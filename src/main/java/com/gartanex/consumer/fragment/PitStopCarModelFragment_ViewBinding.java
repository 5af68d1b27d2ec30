/*
 * Looks up each of PitStopCarModelFragment's bound view fields in the inflated layout and wires
 * the clear-search image's click to getClearSearchText. unbind undoes both. Each required lookup
 * fails with an exception naming the field if the view is missing or has the wrong type. A second
 * unbind throws because the target is already null.
 */
package com.gartanex.consumer.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.SubmitButton;

public class PitStopCarModelFragment_ViewBinding implements Unbinder {
  private PitStopCarModelFragment target;

  /**
   * Kept only so unbind can remove the click listener it attached.
   */
  private View clearSearchImageView;

  public PitStopCarModelFragment_ViewBinding(final PitStopCarModelFragment target, View source) {
    this.target = target;

    View view;
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.mSearchLayout, "field 'mSearchLayout'", LinearLayout.class);
    target.mMainScrollView = Utils.findRequiredViewAsType(source, R.id.mMainScrollView, "field 'mMainScrollView'", ScrollView.class);
    target.mCarSearchEditText = Utils.findRequiredViewAsType(source, R.id.carSearchEditText, "field 'mCarSearchEditText'", EditText.class);
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottomLayout, "field 'bottomLayout'", RelativeLayout.class);
    // This view serves both a field and a click method, so it is found untyped, cast separately,
    // and the error text names both.
    view = Utils.findRequiredView(source, R.id.clearSearchImage, "field 'mClearSearchImage' and method 'getClearSearchText'");
    target.mClearSearchImage = Utils.castView(view, R.id.clearSearchImage, "field 'mClearSearchImage'", ImageView.class);
    clearSearchImageView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so getClearSearchText runs once per
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getClearSearchText();
      }
    });
    target.mCarModelRecyclerView = Utils.findRequiredViewAsType(source, R.id.carModelRecyclerView, "field 'mCarModelRecyclerView'", LinearLayout.class);
    target.mCarModelRecycler = Utils.findRequiredViewAsType(source, R.id.carModelRecycler, "field 'mCarModelRecycler'", RecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    target.mCarFuelTypeRecyclerView = Utils.findRequiredViewAsType(source, R.id.carFuelTypeRecyclerView, "field 'mCarFuelTypeRecyclerView'", RecyclerView.class);
    target.mCarRegistrationNumber = Utils.findRequiredViewAsType(source, R.id.carRegNumber, "field 'mCarRegistrationNumber'", EditText.class);
    target.mNextButton = Utils.findRequiredViewAsType(source, R.id.next, "field 'mNextButton'", SubmitButton.class);
  }

  @Override
  public void unbind() {
    PitStopCarModelFragment target = this.target;
    // Clearing target first makes unbind one-shot, and a repeat call fails here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchLayout = null;
    target.mMainScrollView = null;
    target.mCarSearchEditText = null;
    target.bottomLayout = null;
    target.mClearSearchImage = null;
    target.mCarModelRecyclerView = null;
    target.mCarModelRecycler = null;
    target.noDataLayout = null;
    target.mCarFuelTypeRecyclerView = null;
    target.mCarRegistrationNumber = null;
    target.mNextButton = null;

    // Dropping the listener releases its reference to the fragment held by the view.
    clearSearchImageView.setOnClickListener(null);
    clearSearchImageView = null;
  }
}
