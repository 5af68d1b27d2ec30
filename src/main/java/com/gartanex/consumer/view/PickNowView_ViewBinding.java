/*
 * Fills PickNowView's six @BindView fields by looking up each id in a source view and casting the
 * result to the field's type. unbind() sets the same fields back to null. The quoted field
 * descriptions are passed to the lookup for use in its error message.
 */
package com.gartanex.consumer.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class PickNowView_ViewBinding implements Unbinder {
    private PickNowView target;

    /**
     * Uses the view itself as the source, so ids are looked up among its own inflated children.
     */
    public PickNowView_ViewBinding(PickNowView target) {
        this(target, target);
    }

    public PickNowView_ViewBinding(PickNowView target, View source) {
        this.target = target;

        target.closeButton = Utils.findRequiredViewAsType(source, R.id.ivCloseButton, "field 'closeButton'", AppCompatImageView.class);
        target.scheduleButton = Utils.findRequiredViewAsType(source, R.id.tv_schedule_drive, "field 'scheduleButton'", TradeGothicTextView.class);
        target.locationAddress = Utils.findRequiredViewAsType(source, R.id.tv_select_location, "field 'locationAddress'", TradeGothicTextView.class);
        target.bookingTime = Utils.findRequiredViewAsType(source, R.id.tv_booking_time, "field 'bookingTime'", TradeGothicTextView.class);
        target.bodyText = Utils.findRequiredViewAsType(source, R.id.tv_body, "field 'bodyText'", TradeGothicTextView.class);
        target.header_title = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'header_title'", TradeGothicTextView.class);
    }

    @Override
    public void unbind() {
        PickNowView target = this.target;
        // unbind() works once: the first call clears target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeButton = null;
        target.scheduleButton = null;
        target.locationAddress = null;
        target.bookingTime = null;
        target.bodyText = null;
        target.header_title = null;
    }
}
