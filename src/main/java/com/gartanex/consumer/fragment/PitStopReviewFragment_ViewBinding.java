/*
 * Wires the review fragment's views by looking up each required view in the inflated layout and
 * storing it, cast to the expected type, in the fragment's matching field. Construction does all
 * the work in one pass; unbind only drops the binder's reference to the fragment.
 */
package com.gartanex.consumer.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.gartanex.consumer.R;
import com.gartanex.consumer.view.SubmitButton;
import com.gartanex.consumer.view.TradeGothicTextView;

/**
 * Holds the fragment only so unbind can release it; the view fields already written into the
 * fragment stay set after unbind.
 */
public class PitStopReviewFragment_ViewBinding implements Unbinder {
    private PitStopReviewFragment target;

    /**
     * Must run after the layout is inflated, with source as its root. Each lookup is required:
     * findRequiredViewAsType throws IllegalStateException if an id is missing from the layout or
     * the view found is not of the given class, and the quoted field text is what that message
     * names. Lookups run in order, so a failure leaves earlier fields assigned and later ones
     * unset.
     */
    public PitStopReviewFragment_ViewBinding(PitStopReviewFragment target, View source) {
        this.target = target;
        target.btnDateTimeView = Utils.findRequiredViewAsType(source, R.id.btnDateTimeView, "field 'btnDateTimeView'", RelativeLayout.class);
        target.txtCarModel = Utils.findRequiredViewAsType(source, R.id.txtCarModel, "field 'txtCarModel'", TradeGothicTextView.class);
        target.txtCarService = Utils.findRequiredViewAsType(source, R.id.txtCarService, "field 'txtCarService'", TradeGothicTextView.class);
        target.mAppointmentDateTime = Utils.findRequiredViewAsType(source, R.id.mAppointmentDateTime, "field 'mAppointmentDateTime'", TradeGothicTextView.class);
        target.mBeforeInputLayout = Utils.findRequiredViewAsType(source, R.id.mBeforeInputLayout, "field 'mBeforeInputLayout'", LinearLayout.class);
        target.mAfterInputLayout = Utils.findRequiredViewAsType(source, R.id.mAfterInputLayout, "field 'mAfterInputLayout'", LinearLayout.class);
        target.mSelectedTimeTextView = Utils.findRequiredViewAsType(source, R.id.mSelectedTimeTextView, "field 'mSelectedTimeTextView'", TradeGothicTextView.class);
        target.mSelectedAddressTextView = Utils.findRequiredViewAsType(source, R.id.mSelectedAddressTextView, "field 'mSelectedAddressTextView'", TradeGothicTextView.class);
        target.mCallChatLayout = Utils.findRequiredViewAsType(source, R.id.mCallChatLayout, "field 'mCallChatLayout'", LinearLayout.class);
        target.mCallDriver = Utils.findRequiredViewAsType(source, R.id.mCallDriver, "field 'mCallDriver'", LinearLayout.class);
        target.mChatDriver = Utils.findRequiredViewAsType(source, R.id.mChatDriver, "field 'mChatDriver'", LinearLayout.class);
        target.bookingIdText = Utils.findRequiredViewAsType(source, R.id.bookingIdText, "field 'bookingIdText'", TradeGothicTextView.class);
        target.txtamount = Utils.findRequiredViewAsType(source, R.id.txtamount, "field 'txtamount'", TradeGothicTextView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", SubmitButton.class);
        target.mPickupAddressButton = Utils.findRequiredViewAsType(source, R.id.mPickupAddressButton, "field 'mPickupAddressButton'", RelativeLayout.class);
        target.mPickupAddressText = Utils.findRequiredViewAsType(source, R.id.mPickupAddressText, "field 'mPickupAddressText'", TradeGothicTextView.class);
        target.imgFareDetails = Utils.findRequiredViewAsType(source, R.id.imgFareDetails, "field 'imgFareDetails'", ImageView.class);
        target.mApiCallIndicator = Utils.findRequiredViewAsType(source, R.id.mApiCallIndicator, "field 'mApiCallIndicator'", CircularProgressView.class);
    }

    @Override
    public void unbind() {
        // Clears only this binder's reference; it does not null the fragment's view fields or
        // detach any listener.
        this.target = null;
    }
}
