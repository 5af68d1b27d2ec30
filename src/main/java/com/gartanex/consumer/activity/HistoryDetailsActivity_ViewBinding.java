/*
 * Binds each annotated view of HistoryDetailsActivity to its field, following ButterKnife's
 * class-naming convention, so ButterKnife.bind in the activity ends up in this constructor. The
 * constructor finds each view by ID under the given source view and casts it.
 * findRequiredViewAsType throws when a view is missing or has a different type, and puts the
 * quoted field description in its message. unbind only drops the reference to the activity.
 */
package com.gartanex.consumer.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.DUPrefDriverView;

public class HistoryDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held only so unbind can clear it; the constructor writes straight into the activity's
     * package-private fields.
     */
    private HistoryDetailsActivity target;

    public HistoryDetailsActivity_ViewBinding(HistoryDetailsActivity target, View source) {
        this.target = target;

        // Every lookup is required, so the layout set before binding must contain all eighteen
        // IDs. The toolbar's title, action icon and help button are not listed here; onCreate
        // finds them by hand.
        target.mTripType = Utils.findRequiredViewAsType(source, R.id.iv_trip_type, "field 'mTripType'", TextView.class);
        target.tripTypeDetails = Utils.findRequiredViewAsType(source, R.id.tv_trip_type_details, "field 'tripTypeDetails'", AppCompatTextView.class);
        target.mDriverPhoto = Utils.findRequiredViewAsType(source, R.id.iv_duplex_driver_photo, "field 'mDriverPhoto'", ImageView.class);
        target.mDriverName = Utils.findRequiredViewAsType(source, R.id.iv_duplex_driver_name, "field 'mDriverName'", TextView.class);
        target.mTripStartData = Utils.findRequiredViewAsType(source, R.id.tv_trip_start_data, "field 'mTripStartData'", TextView.class);
        target.mTripStartAddress = Utils.findRequiredViewAsType(source, R.id.tv_trip_start_address, "field 'mTripStartAddress'", TextView.class);
        target.mTripEndData = Utils.findRequiredViewAsType(source, R.id.tv_trip_end_data, "field 'mTripEndData'", TextView.class);
        target.mTripEndAddress = Utils.findRequiredViewAsType(source, R.id.tv_trip_end_address, "field 'mTripEndAddress'", TextView.class);
        target.mUsageTime = Utils.findRequiredViewAsType(source, R.id.tv_usage_time, "field 'mUsageTime'", TextView.class);
        target.mBreakupButton = Utils.findRequiredViewAsType(source, R.id.tv_fare_breakup, "field 'mBreakupButton'", AppCompatTextView.class);
        target.dateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'dateTime'", AppCompatTextView.class);
        target.mRatingView = Utils.findRequiredViewAsType(source, R.id.duplex_trip_rating_history, "field 'mRatingView'", RatingBar.class);
        target.mBackButton = Utils.findRequiredViewAsType(source, R.id.iv_back_details, "field 'mBackButton'", ImageView.class);
        target.duSecureIconBadge = Utils.findRequiredViewAsType(source, R.id.iv_ic_down, "field 'duSecureIconBadge'", ImageView.class);
        target.mFare = Utils.findRequiredViewAsType(source, R.id.tv_fare_amount, "field 'mFare'", AppCompatTextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.duPrefDriverView = Utils.findRequiredViewAsType(source, R.id.duPrefDriverView, "field 'duPrefDriverView'", DUPrefDriverView.class);
        target.prefIndicator = Utils.findRequiredViewAsType(source, R.id.prefIndicator, "field 'prefIndicator'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        // Only the target reference is cleared; the views already assigned to the activity's
        // fields stay assigned.
        target = null;
    }
}
