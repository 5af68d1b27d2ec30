/*
 * Binds the two button fields of RemovePromoDialogView to the no_button and yes_button TextViews
 * under a source view, and clears them on unbind. The one-argument constructor, used by the view's
 * ButterKnife.bind(this), treats the view as its own source.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class RemovePromoDialogView_ViewBinding implements Unbinder {
    private RemovePromoDialogView target;

    public RemovePromoDialogView_ViewBinding(RemovePromoDialogView target) {
        this(target, target);
    }

    public RemovePromoDialogView_ViewBinding(RemovePromoDialogView target, View source) {
        this.target = target;

        target.mNoButton = Utils.findRequiredViewAsType(source, R.id.no_button, "field 'mNoButton'", TextView.class);
        target.mYesButton = Utils.findRequiredViewAsType(source, R.id.yes_button, "field 'mYesButton'", TextView.class);
    }

    @Override
    public void unbind() {
        RemovePromoDialogView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any repeated unbind throw at the check.
        this.target = null;

        target.mNoButton = null;
        target.mYesButton = null;
    }
}
