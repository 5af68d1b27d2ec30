/*
 * Fills PitStopFlowExitDialogView's message, close, no and chat fields by id from a source view,
 * casting each to its declared type. unbind() nulls them again.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class PitStopFlowExitDialogView_ViewBinding implements Unbinder {
    private PitStopFlowExitDialogView target;

    /**
     * Passing the view as its own source searches its inflated children.
     */
    public PitStopFlowExitDialogView_ViewBinding(PitStopFlowExitDialogView target) {
        this(target, target);
    }

    public PitStopFlowExitDialogView_ViewBinding(PitStopFlowExitDialogView target, View source) {
        this.target = target;

        target.message = Utils.findRequiredViewAsType(source, R.id.msgTv, "field 'message'", TradeGothicTextView.class);
        // closeIv is found as a plain ImageView, matching the field's type.
        target.closeButton = Utils.findRequiredViewAsType(source, R.id.closeIv, "field 'closeButton'", ImageView.class);
        target.noButton = Utils.findRequiredViewAsType(source, R.id.noTv, "field 'noButton'", TradeGothicTextView.class);
        target.chatButton = Utils.findRequiredViewAsType(source, R.id.chatTv, "field 'chatButton'", TradeGothicTextView.class);
    }

    @Override
    public void unbind() {
        PitStopFlowExitDialogView target = this.target;
        // Only the first unbind() succeeds; it clears target before the fields, so a repeat call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.message = null;
        target.closeButton = null;
        target.noButton = null;
        target.chatButton = null;
    }
}
