/*
 * Links BulkBookingDateTimeDialogView's annotated fields to views in its inflated layout;
 * ButterKnife.bind in init() finds this class by its name. The constructor looks up each id under
 * the source view and assigns the cast view to the target's package-visible field. unbind() nulls
 * those fields and drops the target reference.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class BulkBookingDateTimeDialogView_ViewBinding implements Unbinder {
  private BulkBookingDateTimeDialogView target;

  public BulkBookingDateTimeDialogView_ViewBinding(BulkBookingDateTimeDialogView target) {
    // Uses the target itself as the root to search for views.
    this(target, target);
  }

  public BulkBookingDateTimeDialogView_ViewBinding(BulkBookingDateTimeDialogView target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has a different type, so the
    // layout must contain all twelve ids with matching types.
    target.calendarSnappingRecyclerView = Utils.findRequiredViewAsType(source, R.id.scroller, "field 'calendarSnappingRecyclerView'", SnappingRecyclerView.class);
    target.hourWheelView = Utils.findRequiredViewAsType(source, R.id.wheel, "field 'hourWheelView'", WheelView.class);
    target.minutesWheelView = Utils.findRequiredViewAsType(source, R.id.wheel1, "field 'minutesWheelView'", WheelView.class);
    target.amPmWheelView = Utils.findRequiredViewAsType(source, R.id.wheel2, "field 'amPmWheelView'", WheelView.class);
    target.nextButtonTextView = Utils.findRequiredViewAsType(source, R.id.next, "field 'nextButtonTextView'", TextView.class);
    target.cancelButtonTextView = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancelButtonTextView'", TextView.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'progressLayout'", RelativeLayout.class);
    target.bookingFrequencySwitch = Utils.findRequiredViewAsType(source, R.id.bookingFrequencySwitch, "field 'bookingFrequencySwitch'", SwitchCompat.class);
    target.bulkBookingDatesSection = Utils.findRequiredViewAsType(source, R.id.bulk_bookings_date_section, "field 'bulkBookingDatesSection'", RelativeLayout.class);
    target.daysCount = Utils.findRequiredViewAsType(source, R.id.days_count, "field 'daysCount'", TradeGothicTextView.class);
    target.onceButton = Utils.findRequiredViewAsType(source, R.id.once_button, "field 'onceButton'", TradeGothicTextView.class);
    target.repeatButton = Utils.findRequiredViewAsType(source, R.id.repeat_button, "field 'repeatButton'", TradeGothicTextView.class);
  }

  @Override
  public void unbind() {
    BulkBookingDateTimeDialogView target = this.target;
    // A second unbind() throws because the target reference was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calendarSnappingRecyclerView = null;
    target.hourWheelView = null;
    target.minutesWheelView = null;
    target.amPmWheelView = null;
    target.nextButtonTextView = null;
    target.cancelButtonTextView = null;
    target.progressLayout = null;
    target.bookingFrequencySwitch = null;
    target.bulkBookingDatesSection = null;
    target.daysCount = null;
    target.onceButton = null;
    target.repeatButton = null;
  }
}
