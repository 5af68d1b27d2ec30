/*
 * Connects AddWalletMoneyFragment's annotated view fields to views in an inflated layout and
 * clears them again. The constructor looks each view up by id with findRequiredViewAsType and
 * stores it in the fragment, and unbind nulls the same fields. The binding keeps its fragment
 * reference until unbind, which may run only once.
 */
package com.gartanex.consumer.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.TradeGothicTextView;

public class AddWalletMoneyFragment_ViewBinding implements Unbinder {
    private AddWalletMoneyFragment target;

    /**
     * Each lookup puts the field name in its error text and fails if the id is missing or the view
     * has another type, so layout changes must keep these ids and types.
     */
    public AddWalletMoneyFragment_ViewBinding(AddWalletMoneyFragment target, View source) {
        this.target = target;

        target.mWalletProviderLogo = Utils.findRequiredViewAsType(source, R.id.wallet_provider_logo, "field 'mWalletProviderLogo'", ImageView.class);
        target.mCurrentWalletBalance = Utils.findRequiredViewAsType(source, R.id.current_wallet_balance, "field 'mCurrentWalletBalance'", TradeGothicTextView.class);
        target.mAssociatedNumber = Utils.findRequiredViewAsType(source, R.id.associated_number, "field 'mAssociatedNumber'", TradeGothicTextView.class);
        target.mAddMoneyButton = Utils.findRequiredViewAsType(source, R.id.add_money_button, "field 'mAddMoneyButton'", TradeGothicTextView.class);
        target.mAddMoneyOptions = Utils.findRequiredViewAsType(source, R.id.new_add_money_options, "field 'mAddMoneyOptions'", RecyclerView.class);
        target.mCustomAmountText = Utils.findRequiredViewAsType(source, R.id.custom_amount_text, "field 'mCustomAmountText'", EditText.class);
        target.mMainScrollView = Utils.findRequiredViewAsType(source, R.id.main_scroll_view, "field 'mMainScrollView'", ScrollView.class);
        target.loaderScreen = Utils.findRequiredViewAsType(source, R.id.loader_screen, "field 'loaderScreen'", RelativeLayout.class);
        target.associatedNumberHeading = Utils.findRequiredViewAsType(source, R.id.associated_no_heading, "field 'associatedNumberHeading'", LinearLayout.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        // target is cleared before the fields, so a second unbind hits the IllegalStateException
        // instead of nulling the fields twice.
        AddWalletMoneyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every view field so the fragment no longer refers to the released layout.
        target.mWalletProviderLogo = null;
        target.mCurrentWalletBalance = null;
        target.mAssociatedNumber = null;
        target.mAddMoneyButton = null;
        target.mAddMoneyOptions = null;
        target.mCustomAmountText = null;
        target.mMainScrollView = null;
        target.loaderScreen = null;
        target.associatedNumberHeading = null;

    }
}
