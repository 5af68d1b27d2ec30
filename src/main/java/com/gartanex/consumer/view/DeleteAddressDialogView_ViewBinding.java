/*
 * Fills DeleteAddressDialogView's four bound fields by finding each id in a source view and
 * casting it to the field's type; unbind() clears them.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class DeleteAddressDialogView_ViewBinding implements Unbinder {
    private DeleteAddressDialogView target;

    /**
     * The view serves as its own source, as with ButterKnife.bind(this).
     */
    public DeleteAddressDialogView_ViewBinding(DeleteAddressDialogView target) {
        this(target, target);
    }

    public DeleteAddressDialogView_ViewBinding(DeleteAddressDialogView target, View source) {
        this.target = target;

        // A missing id or a view of another type fails here, named by the quoted field
        // description.
        target.deleteButton = Utils.findRequiredViewAsType(source, R.id.deleteButton, "field 'deleteButton'", TextView.class);
        target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancelButton, "field 'cancelButton'", TextView.class);
        target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progressLayout, "field 'progressLayout'", RelativeLayout.class);
        target.progressDelete = Utils.findRequiredViewAsType(source, R.id.progress_delete, "field 'progressDelete'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        DeleteAddressDialogView target = this.target;
        // Unbinding works once; a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.deleteButton = null;
        target.cancelButton = null;
        target.progressLayout = null;
        target.progressDelete = null;
    }
}
