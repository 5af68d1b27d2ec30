/*
 * Connects the four TextView fields of ReferDialogView to the views with matching ids under a
 * source view, and clears them again on unbind. ButterKnife.bind(this) in the view reaches the
 * one-argument constructor, which uses the view as its own source.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class ReferDialogView_ViewBinding implements Unbinder {
    private ReferDialogView target;

    public ReferDialogView_ViewBinding(ReferDialogView target) {
        this(target, target);
    }

    public ReferDialogView_ViewBinding(ReferDialogView target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is missing or the view is
        // not a TextView. The fields are written directly, so they must stay non-private and in
        // this package.
        target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
        target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'messageTextView'", TextView.class);
        target.referButtonTextView = Utils.findRequiredViewAsType(source, R.id.refer_button_tv, "field 'referButtonTextView'", TextView.class);
        target.cancelButtonTextView = Utils.findRequiredViewAsType(source, R.id.cancel_button_tv, "field 'cancelButtonTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ReferDialogView target = this.target;
        // The first call sets the target reference to null before clearing the fields, so any
        // second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogTitle = null;
        target.messageTextView = null;
        target.referButtonTextView = null;
        target.cancelButtonTextView = null;
    }
}
