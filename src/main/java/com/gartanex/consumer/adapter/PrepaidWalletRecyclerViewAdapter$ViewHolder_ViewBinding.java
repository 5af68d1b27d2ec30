/*
 * Connects the ten views of a prepaid wallet row to the row's holder and later releases them. The
 * constructor looks up each view by id inside the inflated row and assigns it to the matching
 * holder field; all but the divider are type-checked. unbind takes the holder, nulls the stored
 * reference first so that a repeated call throws, and then clears all ten fields.
 */
package com.gartanex.consumer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.TradeGothicTextView;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public class PrepaidWalletRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PrepaidWalletRecyclerViewAdapter.ViewHolder target;

  public PrepaidWalletRecyclerViewAdapter$ViewHolder_ViewBinding(
      PrepaidWalletRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every id here must exist in the row layout. findRequiredViewAsType fails with an exception
    // naming the field when a view is missing or has another type.
    target.walletIcon = Utils.findRequiredViewAsType(source, R.id.wallet_logo, "field 'walletIcon'", ImageView.class);
    target.walletTitle = Utils.findRequiredViewAsType(source, R.id.wallet_title, "field 'walletTitle'", TradeGothicTextView.class);
    target.walletBalance = Utils.findRequiredViewAsType(source, R.id.wallet_balance, "field 'walletBalance'", TradeGothicTextView.class);
    target.lowBalanceAlert = Utils.findRequiredViewAsType(source, R.id.txt_low_balance_alert, "field 'lowBalanceAlert'", TextView.class);
    target.nextArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'nextArrow'", ImageView.class);
    target.walletPromoLayout = Utils.findRequiredViewAsType(source, R.id.wallet_promo_layout, "field 'walletPromoLayout'", LinearLayout.class);
    target.walletPromoDetails = Utils.findRequiredViewAsType(source, R.id.wallet_promo_details, "field 'walletPromoDetails'", TextView.class);
    // The divider is looked up as a plain View, so any view type is accepted for that id.
    target.divider = Utils.findRequiredView(source, R.id.divider_wallet, "field 'divider'");
    target.progressDots = Utils.findRequiredViewAsType(source, R.id.progress_dots, "field 'progressDots'", DilatingDotsProgressBar.class);
    target.walletBalanceArea = Utils.findRequiredViewAsType(source, R.id.wallet_balance_area, "field 'walletBalanceArea'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PrepaidWalletRecyclerViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.walletIcon = null;
    target.walletTitle = null;
    target.walletBalance = null;
    target.lowBalanceAlert = null;
    target.nextArrow = null;
    target.walletPromoLayout = null;
    target.walletPromoDetails = null;
    target.divider = null;
    target.progressDots = null;
    target.walletBalanceArea = null;
  }
}
