/*
 * Assigns the four view fields of ServicePriceBreakupDialogView from children found by id and
 * nulls them on unbind. The title field is taken from the view with id loading. Construction binds
 * immediately, and unbind can succeed only once per binding instance.
 */
package com.gartanex.consumer.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class ServicePriceBreakupDialogView_ViewBinding implements Unbinder {
    private ServicePriceBreakupDialogView target;

    public ServicePriceBreakupDialogView_ViewBinding(ServicePriceBreakupDialogView target) {
        // The target is its own search root because init inflates the layout into it before
        // binding.
        this(target, target);
    }

    public ServicePriceBreakupDialogView_ViewBinding(ServicePriceBreakupDialogView target, View source) {
        this.target = target;

        // Throws when the id is absent or the view is not the requested class, so a layout lacking
        // any of these four children fails at bind time rather than later.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mTitle'", TradeGothicTextView.class);
        target.mReceiptView = Utils.findRequiredViewAsType(source, R.id.receipt_view, "field 'mReceiptView'", ReceiptView.class);
        target.mDetailsTextView = Utils.findRequiredViewAsType(source, R.id.txt_details, "field 'mDetailsTextView'", TradeGothicTextView.class);
        target.mOkayButton = Utils.findRequiredViewAsType(source, R.id.okay_button, "field 'mOkayButton'", TradeGothicTextView.class);
    }

    @Override
    public void unbind() {
        ServicePriceBreakupDialogView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a second unbind hits the guard above.
        this.target = null;

        target.mTitle = null;
        target.mReceiptView = null;
        target.mDetailsTextView = null;
        target.mOkayButton = null;
    }
}
