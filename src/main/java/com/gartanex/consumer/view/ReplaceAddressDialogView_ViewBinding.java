/*
 * Binds the noButton and yesButton fields of ReplaceAddressDialogView to the TextViews with ids
 * no_button and yes_button under a source view. unbind sets them to null again and may run only
 * once per binding.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class ReplaceAddressDialogView_ViewBinding implements Unbinder {
    private ReplaceAddressDialogView target;

    public ReplaceAddressDialogView_ViewBinding(ReplaceAddressDialogView target) {
        this(target, target);
    }

    public ReplaceAddressDialogView_ViewBinding(ReplaceAddressDialogView target, View source) {
        this.target = target;

        // Each lookup throws with the quoted field name when a view is missing or is not a
        // TextView, so the layout and the field types must stay in step.
        target.noButton = Utils.findRequiredViewAsType(source, R.id.no_button, "field 'noButton'", TextView.class);
        target.yesButton = Utils.findRequiredViewAsType(source, R.id.yes_button, "field 'yesButton'", TextView.class);
    }

    @Override
    public void unbind() {
        ReplaceAddressDialogView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noButton = null;
        target.yesButton = null;
    }
}
