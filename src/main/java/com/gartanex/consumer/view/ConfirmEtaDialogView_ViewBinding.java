/*
 * Implements the ButterKnife Unbinder for ConfirmEtaDialogView. The constructor finds the three
 * text views by id inside source and assigns them to the view's package-visible fields. unbind()
 * clears those fields again. findRequiredViewAsType throws if a view is missing or has the wrong
 * type.
 */
package com.gartanex.consumer.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class ConfirmEtaDialogView_ViewBinding implements Unbinder {
    private ConfirmEtaDialogView target;

    public ConfirmEtaDialogView_ViewBinding(ConfirmEtaDialogView target) {
        // The view also serves as the source, because the inflated children live inside it.
        this(target, target);
    }

    public ConfirmEtaDialogView_ViewBinding(ConfirmEtaDialogView target, View source) {
        this.target = target;

        target.mNoButton = Utils.findRequiredViewAsType(source, R.id.tv_dialog_reg_cancel, "field 'mNoButton'", TradeGothicTextView.class);
        target.mYesButton = Utils.findRequiredViewAsType(source, R.id.tv_dialog_reg_submit, "field 'mYesButton'", TradeGothicTextView.class);
        target.mEtaMinutes = Utils.findRequiredViewAsType(source, R.id.tv_eta_minutes, "field 'mEtaMinutes'", TradeGothicTextView.class);
    }

    @Override
    public void unbind() {
        ConfirmEtaDialogView target = this.target;
        // A second unbind fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNoButton = null;
        target.mYesButton = null;
        target.mEtaMinutes = null;
    }
}
