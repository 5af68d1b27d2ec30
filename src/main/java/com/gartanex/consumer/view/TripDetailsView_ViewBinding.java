/*
 * Connects TripDetailsView's fields to the views in its layout and wires taps on the start and end
 * address to its handler methods. The constructor finds each view by id in source, casting it to
 * the field's type, and fails naming the field if a view is missing or of the wrong type. unbind
 * undoes all of it: it nulls every field, removes both click listeners and forgets the views it
 * kept. A binding can be unbound once; a second call throws.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public class TripDetailsView_ViewBinding implements Unbinder {
  private TripDetailsView target;

  private View tripStartAddressView;

  private View tripEndAddressView;

  /**
   * Uses the target itself as the root to search, as when the view binds itself from init.
   */
  public TripDetailsView_ViewBinding(TripDetailsView target) {
    this(target, target);
  }

  public TripDetailsView_ViewBinding(final TripDetailsView target, View source) {
    this.target = target;

    View view;
    target.tripTypeTextView = Utils.findRequiredViewAsType(source, R.id.trip_type, "field 'tripTypeTextView'", TextView.class);
    target.tripDateAndTimeTextView = Utils.findRequiredViewAsType(source, R.id.trip_date_time, "field 'tripDateAndTimeTextView'", TextView.class);
    // The start address view serves both as a field and as a click source, so it is found as a
    // plain View, cast separately, and kept in tripStartAddressView for unbind.
    view = Utils.findRequiredView(source, R.id.trip_start_address, "field 'tripStartAddressTextView' and method 'onMeetUpClicked'");
    target.tripStartAddressTextView = Utils.castView(view, R.id.trip_start_address, "field 'tripStartAddressTextView'", TextView.class);
    tripStartAddressView = view;
    // DebouncingOnClickListener drops taps that arrive too soon after one it just handled, then
    // forwards the accepted tap to onMeetUpClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onMeetUpClicked();
      }
    });
    // Same pattern as the start address, with taps forwarded to onendClicked.
    view = Utils.findRequiredView(source, R.id.trip_end_address, "field 'tripEndAddressTextView' and method 'onendClicked'");
    target.tripEndAddressTextView = Utils.castView(view, R.id.trip_end_address, "field 'tripEndAddressTextView'", TextView.class);
    tripEndAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onendClicked();
      }
    });
    target.carTransmissionTypeTextView = Utils.findRequiredViewAsType(source, R.id.car_transmission_model_text, "field 'carTransmissionTypeTextView'", TextView.class);
    target.fareEstimateTextView = Utils.findRequiredViewAsType(source, R.id.fare_estimation, "field 'fareEstimateTextView'", TextView.class);
    target.walletBalanceTextView = Utils.findRequiredViewAsType(source, R.id.wallet_balance, "field 'walletBalanceTextView'", TextView.class);
    target.verticalConnector = Utils.findRequiredView(source, R.id.vertical_connector, "field 'verticalConnector'");
    target.usageTimeBlock = Utils.findRequiredViewAsType(source, R.id.usage_time_block, "field 'usageTimeBlock'", LinearLayout.class);
    target.usageTimeTextView = Utils.findRequiredViewAsType(source, R.id.usage_time, "field 'usageTimeTextView'", TextView.class);
    target.endAddressBlock = Utils.findRequiredViewAsType(source, R.id.end_address_block, "field 'endAddressBlock'", LinearLayout.class);
    target.carTransmissionImageView = Utils.findRequiredViewAsType(source, R.id.car_transmission_image, "field 'carTransmissionImageView'", ImageView.class);
    target.bookingIdTextView = Utils.findRequiredViewAsType(source, R.id.booking_id, "field 'bookingIdTextView'", TextView.class);
    target.usageInfo = Utils.findRequiredViewAsType(source, R.id.usage_information, "field 'usageInfo'", LinearLayout.class);
    target.progressEta = Utils.findRequiredViewAsType(source, R.id.progress_eta, "field 'progressEta'", DilatingDotsProgressBar.class);
    target.etaInfo = Utils.findRequiredViewAsType(source, R.id.eta_info, "field 'etaInfo'", TextView.class);
    target.goCashlessText = Utils.findRequiredViewAsType(source, R.id.go_cashless_text, "field 'goCashlessText'", TextView.class);
    target.walletBalanceDivider = Utils.findRequiredViewAsType(source, R.id.wallet_balance_divider, "field 'walletBalanceDivider'", TextView.class);
    target.changeButton = Utils.findRequiredViewAsType(source, R.id.change_button, "field 'changeButton'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and clearing the field first means a second unbind finds null
    // and throws.
    TripDetailsView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tripTypeTextView = null;
    target.tripDateAndTimeTextView = null;
    target.tripStartAddressTextView = null;
    target.tripEndAddressTextView = null;
    target.carTransmissionTypeTextView = null;
    target.fareEstimateTextView = null;
    target.walletBalanceTextView = null;
    target.verticalConnector = null;
    target.usageTimeBlock = null;
    target.usageTimeTextView = null;
    target.endAddressBlock = null;
    target.carTransmissionImageView = null;
    target.bookingIdTextView = null;
    target.usageInfo = null;
    target.progressEta = null;
    target.etaInfo = null;
    target.goCashlessText = null;
    target.walletBalanceDivider = null;
    target.changeButton = null;

    // The kept views are used here because the target's own fields were already nulled above;
    // removing the listeners also drops their reference to the target.
    tripStartAddressView.setOnClickListener(null);
    tripStartAddressView = null;
    tripEndAddressView.setOnClickListener(null);
    tripEndAddressView = null;
  }
}
