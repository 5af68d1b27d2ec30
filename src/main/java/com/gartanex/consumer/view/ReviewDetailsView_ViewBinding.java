/*
 * Connects 36 view fields of ReviewDetailsView to views found by id under a source view. In unbind
 * it sets the same 36 fields back to null, in the same order and grouping. Each typed lookup
 * checks the view's class and throws an exception naming the field when the id is missing or the
 * class differs. So the layout, the field types and this class have to change together. Fields are
 * assigned directly, so they must stay non-private and in this package. No listeners are set here.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.gartanex.consumer.R;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public class ReviewDetailsView_ViewBinding implements Unbinder {
    private ReviewDetailsView target;

    public ReviewDetailsView_ViewBinding(ReviewDetailsView target) {
        // The one-argument form uses the view as its own source, so all ids are searched among its
        // own children.
        this(target, target);
    }

    public ReviewDetailsView_ViewBinding(ReviewDetailsView target, View source) {
        this.target = target;

        // Names do not always match what is bound. mPromoCode holds the promo_section_layout
        // RelativeLayout, not a code string. mRequestDriverButton is the request_driver_layout
        // RelativeLayout, while mRequestDriver is the TradeGothicTextView with id request_driver.
        // The promo area uses three separate ids: promo_section_layout,
        // promo_section_layout_disabled as a LinearLayout, and promo_code_applied_layout.
        target.mMainReviewLayout = Utils.findRequiredViewAsType(source, R.id.main_review_layout, "field 'mMainReviewLayout'", RelativeLayout.class);
        target.mDriveEstimateSnappingRecyclerView = Utils.findRequiredViewAsType(source, R.id.dest_estimate_recycleview, "field 'mDriveEstimateSnappingRecyclerView'", DriveEstimateSnappingRecyclerView.class);
        target.mDriveEstimateUnit = Utils.findRequiredViewAsType(source, R.id.unit, "field 'mDriveEstimateUnit'", TradeGothicTextView.class);
        target.mPromoCode = Utils.findRequiredViewAsType(source, R.id.promo_section_layout, "field 'mPromoCode'", RelativeLayout.class);
        target.otherDetailsLayout = Utils.findRequiredViewAsType(source, R.id.other_details_section_layout, "field 'otherDetailsLayout'", RelativeLayout.class);
        target.promoCodeAppliedAndDisabled = Utils.findRequiredViewAsType(source, R.id.promo_section_layout_disabled, "field 'promoCodeAppliedAndDisabled'", LinearLayout.class);
        target.mRequestDriver = Utils.findRequiredViewAsType(source, R.id.request_driver, "field 'mRequestDriver'", TradeGothicTextView.class);
        target.mRequestDriverButton = Utils.findRequiredViewAsType(source, R.id.request_driver_layout, "field 'mRequestDriverButton'", RelativeLayout.class);
        target.mBottomActionsSection = Utils.findRequiredViewAsType(source, R.id.bottom_section, "field 'mBottomActionsSection'", LinearLayout.class);
        // mProgressFareEstimate must be a DilatingDotsProgressBar and mRequestApiCallIndicator a
        // CircularProgressView, or a subclass of each, for these lookups to pass.
        target.mProgressFareEstimate = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressFareEstimate'", DilatingDotsProgressBar.class);
        target.mFareEstimateText = Utils.findRequiredViewAsType(source, R.id.fare_estiamte_text, "field 'mFareEstimateText'", TradeGothicTextView.class);
        target.mPromoCodeAppliedSection = Utils.findRequiredViewAsType(source, R.id.promo_code_applied_layout, "field 'mPromoCodeAppliedSection'", RelativeLayout.class);
        target.mAppliedPromoCode = Utils.findRequiredViewAsType(source, R.id.promo_code_value, "field 'mAppliedPromoCode'", TradeGothicTextView.class);
        target.mClearPromoButton = Utils.findRequiredViewAsType(source, R.id.clear_promo, "field 'mClearPromoButton'", ImageView.class);
        target.mCurrentPaymentImageView = Utils.findRequiredViewAsType(source, R.id.card_image, "field 'mCurrentPaymentImageView'", ImageView.class);
        target.mFareEstimateIcon = Utils.findRequiredViewAsType(source, R.id.fare_estimate_icon, "field 'mFareEstimateIcon'", ImageView.class);
        target.mEditIcon = Utils.findRequiredViewAsType(source, R.id.edit_icon, "field 'mEditIcon'", ImageView.class);
        target.mRequestApiCallIndicator = Utils.findRequiredViewAsType(source, R.id.request_api_call_indicator, "field 'mRequestApiCallIndicator'", CircularProgressView.class);
        target.mEtaCallIndicator = Utils.findRequiredViewAsType(source, 2131363261, "field 'mEtaCallIndicator'", RelativeLayout.class);
        target.mFastpaySection = Utils.findRequiredViewAsType(source, R.id.fastpay_view, "field 'mFastpaySection'", RelativeLayout.class);
        target.mWalletName = Utils.findRequiredViewAsType(source, R.id.wallet_name, "field 'mWalletName'", TextView.class);

        // This group binds the trip package views: the TripPackageView itself, two LinearLayout
        // handles for sliding and closing, and three TradeGothicTextViews for the promote texts
        // numbered 1 to 3.
        target.tripPackageView = Utils.findRequiredViewAsType(source, R.id.tripPackageView, "field 'tripPackageView'", TripPackageView.class);
        target.packageSliderHandle = Utils.findRequiredViewAsType(source, R.id.trip_package_slider, "field 'packageSliderHandle'", LinearLayout.class);
        target.packageCloseHandle = Utils.findRequiredViewAsType(source, R.id.trip_package_close, "field 'packageCloseHandle'", LinearLayout.class);
        target.promotePackageText1 = Utils.findRequiredViewAsType(source, R.id.trip_package_promote_text1, "field 'promotePackageText1'", TradeGothicTextView.class);
        target.promotePackageText2 = Utils.findRequiredViewAsType(source, R.id.trip_package_promote_text2, "field 'promotePackageText2'", TradeGothicTextView.class);
        target.promotePackageText3 = Utils.findRequiredViewAsType(source, R.id.trip_package_promote_text3, "field 'promotePackageText3'", TradeGothicTextView.class);


        // findRequiredView takes no class, so verticalShadow is checked only for presence and may
        // be any View.
        target.verticalShadow = Utils.findRequiredView(source, R.id.vertical_shadow, "field 'verticalShadow'");
        target.estimateSection = Utils.findRequiredViewAsType(source, R.id.estimate_section, "field 'estimateSection'", RelativeLayout.class);
        // The lookup checks against android.widget.Switch, so the layout must use that class or a
        // subclass. duSecureText and addOtherDetailsTextView are checked as AppCompatTextView.
        target.duSecureSwitch = Utils.findRequiredViewAsType(source, R.id.du_secure_toggle_switch, "field 'duSecureSwitch'", Switch.class);
        target.duSecureLayout = Utils.findRequiredViewAsType(source, R.id.du_secure_layout, "field 'duSecureLayout'", RelativeLayout.class);
        target.duSecureText = Utils.findRequiredViewAsType(source, R.id.du_secure_text, "field 'duSecureText'", AppCompatTextView.class);
        target.duSecureFareBreakup = Utils.findRequiredViewAsType(source, R.id.du_secure_fare_breakup, "field 'duSecureFareBreakup'", ImageView.class);
        target.paymentSection = Utils.findRequiredViewAsType(source, R.id.payment_section, "field 'paymentSection'", LinearLayout.class);
        target.addOtherDetailsTextView = Utils.findRequiredViewAsType(source, R.id.add_other_details_text_view, "field 'addOtherDetailsTextView'", AppCompatTextView.class);
        target.usageEstimateParent = Utils.findRequiredViewAsType(source, R.id.usage_estimate_parent, "field 'usageEstimateParent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ReviewDetailsView target = this.target;
        // Clearing this.target before the fields makes a second unbind throw here rather than
        // clear the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point ReviewDetailsView holds none of the bound views, and any of its code
        // that reads these fields gets null.
        target.mMainReviewLayout = null;
        target.mDriveEstimateSnappingRecyclerView = null;
        target.mDriveEstimateUnit = null;
        target.mPromoCode = null;
        target.otherDetailsLayout = null;
        target.promoCodeAppliedAndDisabled = null;
        target.mRequestDriver = null;
        target.mRequestDriverButton = null;
        target.mBottomActionsSection = null;
        target.mProgressFareEstimate = null;
        target.mFareEstimateText = null;
        target.mPromoCodeAppliedSection = null;
        target.mAppliedPromoCode = null;
        target.mClearPromoButton = null;
        target.mCurrentPaymentImageView = null;
        target.mFareEstimateIcon = null;
        target.mEditIcon = null;
        target.mRequestApiCallIndicator = null;
        target.mEtaCallIndicator = null;
        target.mFastpaySection = null;
        target.mWalletName = null;

        target.tripPackageView = null;
        target.packageSliderHandle = null;
        target.packageCloseHandle = null;
        target.promotePackageText1 = null;
        target.promotePackageText2 = null;
        target.promotePackageText3 = null;

        target.verticalShadow = null;
        target.estimateSection = null;
        target.duSecureSwitch = null;
        target.duSecureLayout = null;
        target.duSecureText = null;
        target.duSecureFareBreakup = null;
        target.paymentSection = null;
        target.addOtherDetailsTextView = null;
        target.usageEstimateParent = null;
    }
}
