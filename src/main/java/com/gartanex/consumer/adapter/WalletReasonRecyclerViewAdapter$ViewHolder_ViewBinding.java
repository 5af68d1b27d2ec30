/*
 * Links a WalletReasonRecyclerViewAdapter row holder to its reason text view and its separator
 * view, and later clears that link. The constructor finds both views by id in the row. unbind sets
 * the holder reference and both fields to null, and can succeed only once.
 */
package com.gartanex.consumer.adapter;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.TradeGothicTextView;

public class WalletReasonRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {

    private WalletReasonRecyclerViewAdapter.ViewHolder target;

    public WalletReasonRecyclerViewAdapter$ViewHolder_ViewBinding(WalletReasonRecyclerViewAdapter.ViewHolder target, View source) {
        this.target = target;

        // This is a required lookup that also checks the type, so a missing or mistyped view fails
        // at bind time.
        target.reasonText = Utils.findRequiredViewAsType(source, R.id.reasonText, "field 'reasonText'", TradeGothicTextView.class);
        // The separator is found as a plain View with no type check, but it is still required to
        // exist.
        target.reasonSeparator = Utils.findRequiredView(source, R.id.reasonSeparator, "field 'reasonSeparator'");
    }

    @CallSuper
    @Override
    public void unbind() {
        WalletReasonRecyclerViewAdapter.ViewHolder target = this.target;
        // A repeat call finds the target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.reasonText = null;
        target.reasonSeparator = null;
    }
}
