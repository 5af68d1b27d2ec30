/*
 * Fills DeletePaymentDialogView's two bound buttons from a source view and clears them again in
 * unbind().
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class DeletePaymentDialogView_ViewBinding implements Unbinder {
    private DeletePaymentDialogView target;

    public DeletePaymentDialogView_ViewBinding(DeletePaymentDialogView target) {
        this(target, target);
    }

    public DeletePaymentDialogView_ViewBinding(DeletePaymentDialogView target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing or is not a TextView.
        target.deleteButton = Utils.findRequiredViewAsType(source, R.id.deleteButton, "field 'deleteButton'", TextView.class);
        target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancelButton, "field 'cancelButton'", TextView.class);
    }

    @Override
    public void unbind() {
        DeletePaymentDialogView target = this.target;
        // Unbinding works once; a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.deleteButton = null;
        target.cancelButton = null;
    }
}
