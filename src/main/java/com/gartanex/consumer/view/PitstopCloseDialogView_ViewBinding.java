/*
 * Fills the two button fields of a PitstopCloseDialogView by looking up their ids in a source
 * view, and nulls them again on unbind.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class PitstopCloseDialogView_ViewBinding implements Unbinder {
    private PitstopCloseDialogView target;

    public PitstopCloseDialogView_ViewBinding(PitstopCloseDialogView target) {
        // With one argument, the view itself is the source, so the ids are searched among its own
        // children.
        this(target, target);
    }

    public PitstopCloseDialogView_ViewBinding(PitstopCloseDialogView target, View source) {
        this.target = target;

        target.yesButtonTextView = Utils.findRequiredViewAsType(source, R.id.yesButtonTextView, "field 'yesButtonTextView'", TextView.class);
        target.noButtonTextView = Utils.findRequiredViewAsType(source, R.id.noButtonTextView, "field 'noButtonTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        PitstopCloseDialogView target = this.target;
        // Because target is cleared below, a second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.yesButtonTextView = null;
        target.noButtonTextView = null;
    }
}
