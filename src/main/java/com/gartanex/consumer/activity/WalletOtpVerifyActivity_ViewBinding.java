/*
 * Binds the toolbar into WalletOtpVerifyActivity.mToolbar by id, failing with the field name in
 * the message if the view is absent. unbind clears that field.
 */
package com.gartanex.consumer.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class WalletOtpVerifyActivity_ViewBinding implements Unbinder {

    private WalletOtpVerifyActivity target;

    public WalletOtpVerifyActivity_ViewBinding(WalletOtpVerifyActivity target, View source) {
        this.target = target;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        WalletOtpVerifyActivity target = this.target;
        // A second unbind throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolbar = null;
    }
}
