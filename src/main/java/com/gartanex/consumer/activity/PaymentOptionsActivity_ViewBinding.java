/*
 * Binds PaymentOptionsActivity's list, add-money section, toolbar and amount text fields to views
 * in the given root, throwing if any id is missing or has the wrong type. unbind() nulls all four
 * fields and may run only once.
 */
package com.gartanex.consumer.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class PaymentOptionsActivity_ViewBinding implements Unbinder {
    private PaymentOptionsActivity target;

    public PaymentOptionsActivity_ViewBinding(PaymentOptionsActivity paymentOptionsActivity, View view) {
        this.target = paymentOptionsActivity;
        paymentOptionsActivity.paymentOptionsListView = Utils.findRequiredViewAsType(view, R.id.paymentOptionsListView, "field 'paymentOptionsListView'", ListView.class);
        paymentOptionsActivity.addMoneySection = Utils.findRequiredViewAsType(view, R.id.addMoneySection, "field 'addMoneySection'", RelativeLayout.class);
        paymentOptionsActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        paymentOptionsActivity.paymentAmountEditText = Utils.findRequiredViewAsType(view, R.id.paymentAmountEditText, "field 'paymentAmountEditText'", TextView.class);
    }

    @Override
    public void unbind() {
        PaymentOptionsActivity target = this.target;
        // A second unbind() throws here, so callers must track whether they already released the
        // bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field bound in the constructor is nulled, so code that runs after unbind() must not
        // touch these views.
        target.paymentOptionsListView = null;
        target.addMoneySection = null;
        target.toolbar = null;
        target.paymentAmountEditText = null;
    }
}
