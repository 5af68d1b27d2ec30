/*
 * Shows a fare breakdown as a compound view: construction inflates the view_fare_breakup layout
 * into this RelativeLayout and has ButterKnife fill the public TextView fields from it. Amount
 * setters wrap the given string in a SpannableString and, when the valid flag is set, tint its
 * first character green if payFromWallet is true and dark grayish if not; title setters write
 * plain text. Callers can write any number of fields and then call build to ask for a redraw and a
 * new layout pass. Every setter needs the fields bound by init, which each constructor runs.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartanex.consumer.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class FareBreakupView extends RelativeLayout {

    /**
     * FareBreakupView_ViewBinding assigns these fields when init binds the view, and its unbind
     * sets them back to null; each id must exist in view_fare_breakup or binding throws.
     */
    @BindView(R.id.textview_fare_breakup_discounted)
    public TextView discountedTextView;

    @BindView(R.id.textview_fare_breakup_fare_usage)
    public TextView fareUsageAmountTextView;

    @BindView(R.id.textview_fare_breakup_one_way)
    public TextView oneWayAmountTextView;

    @BindView(R.id.textview_fare_breakup_service_tax)
    public TextView serviceTaxAmountTextView;

    @BindView(R.id.textview_fare_breakup_subtotal)
    public TextView subtotalAmountTextView;

    @BindView(R.id.textview_fare_breakup_wallet_balance)
    public TextView walletBalanceAmountTextView;

    @BindView(R.id.textview_fare_breakup_rounding_off)
    public TextView roundingOffTextView;

    @BindView(R.id.textview_fare_breakup_total)
    public TextView totalAmountTextView;

    @BindView(R.id.textview_fare_breakup_total_usage_time)
    public TextView totalUsageTimeTextView;

    @BindView(R.id.textview_fare_breakup_oneway)
    public TextView oneWayChargeTextView;

    @BindView(R.id.textview_fare_breakup_oneway_charge)
    public TextView oneWayChargeAmountTextView;

    @BindView(R.id.textview_fare_breakup_servicetax)
    public TextView serviceTaxTextView;

    @BindView(R.id.textview_fare_breakup_servicetaxpercentage)
    public TextView serviceTaxPercentageTextView;

    @BindView(R.id.textview_fare_breakup_subtotal_Heading)
    public TextView subtotalTextView;

    @BindView(R.id.textview_fare_breakup_rounding_off_title)
    public TextView roundingUpTextViewtitle;

    @BindView(R.id.textview_fare_breakup_wallet_balance_heading)
    public TextView walletBalanceHeadingTextView;

    @BindView(R.id.textview_fare_breakup_total_Heading)
    public TextView totalTextView;

    /**
     * Each constructor ends with init, so the children exist whether the view is built in code or
     * inflated from XML with attributes.
     */
    public FareBreakupView(Context context) {
        super(context);
        init();
    }

    public FareBreakupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FareBreakupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Inflation must come before binding, because ButterKnife looks up the TextViews among the
     * children that inflate has just attached to this view.
     */
    private void init() {
        inflate(getContext(), R.layout.view_fare_breakup, this);
        ButterKnife.bind(this);
    }

    /**
     * Asks for a redraw and a fresh measure and layout pass after a batch of setter calls.
     */
    public void build() {
        invalidate();
        requestLayout();
    }

    /**
     * The span runs from 0 to 1, so only the first character is tinted, and only when valid is
     * true; otherwise the text keeps the TextView's own colour. For example, "-20.00" with valid
     * and payFromWallet both true shows a green "-" followed by "20.00" in the default colour.
     * When valid is true the amount needs at least one character, because a span ending at 1 does
     * not fit an empty string and SpannableString rejects it.
     */
    public void setDiscountedAmount(String amount, boolean payFromWallet, boolean valid) {
        Spannable spannable = new SpannableString(amount);
        if (valid) {
            if (payFromWallet)
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.brand_green)), 0, 1, 33);
            else
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.dark_grayish)), 0, 1, 33);
        }
        discountedTextView.setText(spannable);
    }

    /**
     * setUsageTimeTextViewTitle also writes this TextView, so whichever of the two calls runs last
     * decides what it shows.
     */
    public void setFareUsageAmount(String amount, boolean payFromWallet, boolean valid) {
        Spannable spannable = new SpannableString(amount);
        if (valid) {
            if (payFromWallet)
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.brand_green)), 0, 1, 33);
            else
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.dark_grayish)), 0, 1, 33);
        }
        fareUsageAmountTextView.setText(spannable);
    }

    public void setOneWayAmount(String amount, boolean payFromWallet, boolean valid) {
        Spannable spannable = new SpannableString(amount);
        if (valid) {
            if (payFromWallet)
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.brand_green)), 0, 1, 33);
            else
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.dark_grayish)), 0, 1, 33);
        }
        oneWayAmountTextView.setText(spannable);
    }

    /**
     * Fills only the rounding value; its label comes from setRoundingUptitle.
     */
    public void setRoundingOffAmount(String amount, boolean payFromWallet, boolean valid) {
        Spannable spannable = new SpannableString(amount);
        if (valid) {
            if (payFromWallet)
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.brand_green)), 0, 1, 33);
            else
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.dark_grayish)), 0, 1, 33);
        }
        roundingOffTextView.setText(spannable);
    }

    public void setRoundingUptitle(String title) {
        roundingUpTextViewtitle.setText(title);
    }

    public void setServiceTaxAmount(String amount, boolean payFromWallet, boolean valid) {
        Spannable spannable = new SpannableString(amount);
        if (valid) {
            if (payFromWallet)
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.brand_green)), 0, 1, 33);
            else
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.dark_grayish)), 0, 1, 33);
        }
        serviceTaxAmountTextView.setText(spannable);
    }

    public void setSubtotalAmount(String amount, boolean payFromWallet, boolean valid) {
        Spannable spannable = new SpannableString(amount);
        if (valid) {
            if (payFromWallet)
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.brand_green)), 0, 1, 33);
            else
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.dark_grayish)), 0, 1, 33);
        }
        subtotalAmountTextView.setText(spannable);
    }

    public void setTotalAmount(String amount, boolean payFromWallet, boolean valid) {
        Spannable spannable = new SpannableString(amount);
        if (valid) {
            if (payFromWallet)
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.brand_green)), 0, 1, 33);
            else
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.dark_grayish)), 0, 1, 33);
        }
        totalAmountTextView.setText(spannable);
    }

    /**
     * Puts key in fareUsageAmountTextView and value in totalUsageTimeTextView.
     */
    public void setUsageTimeTextViewTitle(String key, String value) {
        fareUsageAmountTextView.setText(key);
        totalUsageTimeTextView.setText(value);
    }

    public void setWalletBalanceAmount(String amount, boolean payFromWallet, boolean valid) {
        Spannable spannable = new SpannableString(amount);
        if (valid) {
            if (payFromWallet)
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.brand_green)), 0, 1, 33);
            else
                spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.dark_grayish)), 0, 1, 33);
        }
        walletBalanceAmountTextView.setText(spannable);
    }

    public void setWalletBalanceHeadingTextView(String walletBalanceHeading) {
        this.walletBalanceHeadingTextView.setText(walletBalanceHeading);
    }

    /**
     * Only key is written, into the same TextView that setDiscountedAmount uses, so calling this
     * after that setter replaces the tinted amount with plain text.
     */
    public void setdiscountTextViewTitle(String key, String value) {
        discountedTextView.setText(key);
    }

    /**
     * Writes the label and its charge as plain text into two separate views; oneWayAmountTextView,
     * which setOneWayAmount tints, is not touched.
     */
    public void setoneWayChargeTextViewTitle(String key, String value) {
        oneWayChargeTextView.setText(key);
        oneWayChargeAmountTextView.setText(value);
    }

    /**
     * Key goes to the service tax label and value to the percentage view, both untinted.
     */
    public void setserviceTaxTextViewTitle(String key, String value) {
        serviceTaxTextView.setText(key);
        serviceTaxPercentageTextView.setText(value);
    }

    /**
     * This setter and settotalTextViewTitle set only the heading text; the matching amounts come
     * from setSubtotalAmount and setTotalAmount.
     */
    public void setsubtotalTextViewTitle(String key) {
        subtotalTextView.setText(key);
    }

    public void settotalTextViewTitle(String key) {
        totalTextView.setText(key);
    }

}
