/*
 * Binds the onboarding view and the close button into WalletOnboardingActivity. It routes
 * close-button clicks to setCloseButton through a DebouncingOnClickListener. The clicked view is
 * kept in closeButtonView so unbind can detach the listener as well as null the activity's fields.
 */
package com.gartanex.consumer.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.WalletOnboardingView;

public class WalletOnboardingActivity_ViewBinding implements Unbinder {
    private WalletOnboardingActivity target;

    private View closeButtonView;

    public WalletOnboardingActivity_ViewBinding(final WalletOnboardingActivity target, View source) {
        this.target = target;

        View view;
        target.mWalletOnboardingView = Utils.findRequiredViewAsType(source, R.id.wallet_onboarding_view, "field 'mWalletOnboardingView'", WalletOnboardingView.class);
        // One lookup serves both the field and the click method; the description string names both
        // so a missing view reports where it was needed.
        view = Utils.findRequiredView(source, R.id.back_button_id, "field 'closeButton' and method 'setCloseButton'");
        target.closeButton = Utils.castView(view, R.id.back_button_id, "field 'closeButton'", TextView.class);
        // Kept so unbind can remove the click listener after the activity's field has been nulled.
        closeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.setCloseButton();
            }
        });
    }

    @Override
    public void unbind() {
        WalletOnboardingActivity target = this.target;
        // Guards against a second unbind, which would otherwise touch a cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWalletOnboardingView = null;
        target.closeButton = null;

        // Detaching the listener stops a late click from calling into an activity whose bindings
        // are gone.
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
