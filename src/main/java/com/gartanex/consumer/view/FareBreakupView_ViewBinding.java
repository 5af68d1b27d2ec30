/*
 * Connects FareBreakupView's public TextView fields to the children of a source view and later
 * clears them. The two-argument constructor looks up each id in source, checks that it is a
 * TextView and stores it on the target. The one-argument form uses the target itself as the
 * source, which fits a view that binds itself after inflating its own layout. unbind releases the
 * target and nulls every field the constructor set, and a second unbind throws.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.TextView;

import com.gartanex.consumer.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FareBreakupView_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the binding as used up.
   */
  private FareBreakupView target;

  public FareBreakupView_ViewBinding(FareBreakupView target) {
    this(target, target);
  }

  /**
   * Every lookup is required: if an id is missing from source or its view is not a TextView,
   * findRequiredViewAsType throws with the quoted field description. Assignment then stops at that
   * line, and the fields after it stay unset.
   */
  public FareBreakupView_ViewBinding(FareBreakupView target, View source) {
    this.target = target;

    target.fareUsageAmountTextView = Utils.findRequiredViewAsType(source, R.id.textview_fare_breakup_fare_usage, "field 'fareUsageAmountTextView'", TextView.class);
    target.oneWayAmountTextView = Utils.findRequiredViewAsType(source, R.id.textview_fare_breakup_one_way, "field 'oneWayAmountTextView'", TextView.class);
    target.discountedTextView = Utils.findRequiredViewAsType(source, R.id.textview_fare_breakup_discounted, "field 'discountedTextView'", TextView.class);
    target.serviceTaxAmountTextView = Utils.findRequiredViewAsType(source, R.id.textview_fare_breakup_service_tax, "field 'serviceTaxAmountTextView'", TextView.class);
    target.subtotalAmountTextView = Utils.findRequiredViewAsType(source, R.id.textview_fare_breakup_subtotal, "field 'subtotalAmountTextView'", TextView.class);
    target.walletBalanceAmountTextView = Utils.findRequiredViewAsType(source, R.id.textview_fare_breakup_wallet_balance, "field 'walletBalanceAmountTextView'", TextView.class);
    target.roundingOffTextView = Utils.findRequiredViewAsType(source, R.id.textview_fare_breakup_rounding_off, "field 'roundingOffTextView'", TextView.class);
    target.totalAmountTextView = Utils.findRequiredViewAsType(source, R.id.textview_fare_breakup_total, "field 'totalAmountTextView'", TextView.class);
    target.totalUsageTimeTextView = Utils.findRequiredViewAsType(source, R.id.textview_fare_breakup_total_usage_time, "field 'totalUsageTimeTextView'", TextView.class);
    target.oneWayChargeTextView = Utils.findRequiredViewAsType(source, R.id.textview_fare_breakup_oneway, "field 'oneWayChargeTextView'", TextView.class);
    target.oneWayChargeAmountTextView = Utils.findRequiredViewAsType(source, R.id.textview_fare_breakup_oneway_charge, "field 'oneWayChargeAmountTextView'", TextView.class);
    target.serviceTaxTextView = Utils.findRequiredViewAsType(source, R.id.textview_fare_breakup_servicetax, "field 'serviceTaxTextView'", TextView.class);
    target.serviceTaxPercentageTextView = Utils.findRequiredViewAsType(source, R.id.textview_fare_breakup_servicetaxpercentage, "field 'serviceTaxPercentageTextView'", TextView.class);
    target.subtotalTextView = Utils.findRequiredViewAsType(source, R.id.textview_fare_breakup_subtotal_Heading, "field 'subtotalTextView'", TextView.class);
    target.roundingUpTextViewtitle = Utils.findRequiredViewAsType(source, R.id.textview_fare_breakup_rounding_off_title, "field 'roundingUpTextViewtitle'", TextView.class);
    target.walletBalanceHeadingTextView = Utils.findRequiredViewAsType(source, R.id.textview_fare_breakup_wallet_balance_heading, "field 'walletBalanceHeadingTextView'", TextView.class);
    target.totalTextView = Utils.findRequiredViewAsType(source, R.id.textview_fare_breakup_total_Heading, "field 'totalTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and clearing the field first means a repeated call finds null and
    // throws IllegalStateException instead of clearing the view a second time.
    FareBreakupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the references to the children, so FareBreakupView's setters need a
    // fresh bind before they can be used again.
    target.fareUsageAmountTextView = null;
    target.oneWayAmountTextView = null;
    target.discountedTextView = null;
    target.serviceTaxAmountTextView = null;
    target.subtotalAmountTextView = null;
    target.walletBalanceAmountTextView = null;
    target.roundingOffTextView = null;
    target.totalAmountTextView = null;
    target.totalUsageTimeTextView = null;
    target.oneWayChargeTextView = null;
    target.oneWayChargeAmountTextView = null;
    target.serviceTaxTextView = null;
    target.serviceTaxPercentageTextView = null;
    target.subtotalTextView = null;
    target.roundingUpTextViewtitle = null;
    target.walletBalanceHeadingTextView = null;
    target.totalTextView = null;
  }
}
