/*
 * Assigns the three view fields of a DeletePrepaidPaymentDialogView from children found by id in a
 * source view, and clears them again on unbind. Each lookup is required, so a layout missing any
 * of the ids fails here and not on a later click.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class DeletePrepaidPaymentDialogView_ViewBinding implements Unbinder {
    private DeletePrepaidPaymentDialogView target;

    public DeletePrepaidPaymentDialogView_ViewBinding(DeletePrepaidPaymentDialogView target) {
        // The panel itself is the root searched for its children.
        this(target, target);
    }

    public DeletePrepaidPaymentDialogView_ViewBinding(DeletePrepaidPaymentDialogView target, View source) {
        this.target = target;

        target.mNoButton = Utils.findRequiredViewAsType(source, R.id.no_button, "field 'mNoButton'", TradeGothicTextView.class);
        target.mYesButton = Utils.findRequiredViewAsType(source, R.id.yes_button, "field 'mYesButton'", TradeGothicTextView.class);
        target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        DeletePrepaidPaymentDialogView target = this.target;
        // Unbind may run only once. A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNoButton = null;
        target.mYesButton = null;
        target.mProgressLayout = null;
    }
}
