/*
 * Connects SummaryFragment's annotated view fields to the views in an inflated layout and later
 * clears them. The constructor looks up each field's view by id in the source view and casts it to
 * the field's type; the lookup helper fails with the quoted field name when a required view is
 * missing. unbind nulls every one of those fields and forgets the target, so a second call throws
 * IllegalStateException.
 */
package com.gartanex.consumer.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class SummaryFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a repeat unbind is detected this way.
   */
  private SummaryFragment target;

  /**
   * Each id must exist in source and match the field's declared type, or construction fails before
   * any later field is set.
   */
  public SummaryFragment_ViewBinding(SummaryFragment target, View source) {
    this.target = target;

    target.mTripType = Utils.findRequiredViewAsType(source, R.id.tv_cab_type, "field 'mTripType'", TextView.class);
    target.tripTypeDetails = Utils.findRequiredViewAsType(source, R.id.trip_type_details, "field 'tripTypeDetails'",
        AppCompatTextView.class);
    target.mDriverPhoto = Utils.findRequiredViewAsType(source, R.id.driver_photo, "field 'mDriverPhoto'", ImageView.class);
    target.duSecurePlaceHolder = Utils.findRequiredViewAsType(source, R.id.du_secure_place_holder, "field 'duSecurePlaceHolder'", ImageView.class);
    target.mDriverName = Utils.findRequiredViewAsType(source, R.id.driver_name, "field 'mDriverName'", TextView.class);
    target.mTripStartData = Utils.findRequiredViewAsType(source, R.id.trip_start_data, "field 'mTripStartData'", TextView.class);
    target.mTripStartAddress = Utils.findRequiredViewAsType(source, R.id.trip_start_address, "field 'mTripStartAddress'", TextView.class);
    target.mTripEndData = Utils.findRequiredViewAsType(source, R.id.trip_end_data, "field 'mTripEndData'", TextView.class);
    target.mTripEndAddress = Utils.findRequiredViewAsType(source, R.id.trip_end_address, "field 'mTripEndAddress'", TextView.class);
    target.mUsageTime = Utils.findRequiredViewAsType(source, R.id.tv_usage_time, "field 'mUsageTime'", TextView.class);
    target.mFare = Utils.findRequiredViewAsType(source, R.id.et_target, "field 'mFare'", AppCompatTextView.class);
    target.mPayButton = Utils.findRequiredViewAsType(source, R.id.tv_proceed, "field 'mPayButton'", TextView.class);
    target.mBreakupButton = Utils.findRequiredViewAsType(source, R.id.break_up_view, "field 'mBreakupButton'", AppCompatTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'dateTime'", AppCompatTextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field cleared first, so the fields below are nulled
    // on that fragment after this binding no longer refers to it.
    SummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The toolbar child views looked up in onCreateView are not among these and are not cleared.
    target.mTripType = null;
    target.tripTypeDetails = null;
    target.mDriverPhoto = null;
    target.duSecurePlaceHolder = null;
    target.mDriverName = null;
    target.mTripStartData = null;
    target.mTripStartAddress = null;
    target.mTripEndData = null;
    target.mTripEndAddress = null;
    target.mUsageTime = null;
    target.mFare = null;
    target.mPayButton = null;
    target.mBreakupButton = null;
    target.toolbar = null;
    target.dateTime = null;
    target.progressBar = null;
  }
}
