/*
 * Binds the icon, message, subtext and two buttons of a PermissionExplanationDialog from a source
 * view by id, and nulls those fields on unbind. The one-argument constructor searches the dialog
 * itself. That works because the dialog's init inflates its layout into it before calling
 * ButterKnife.bind.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class PermissionExplanationDialog_ViewBinding implements Unbinder {
    private PermissionExplanationDialog target;

    public PermissionExplanationDialog_ViewBinding(PermissionExplanationDialog target) {
        this(target, target);
    }

    public PermissionExplanationDialog_ViewBinding(PermissionExplanationDialog target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field when the id is missing or the view has
        // another type.
        target.permissionIcon = Utils.findRequiredViewAsType(source, R.id.permission_icon, "field 'permissionIcon'", ImageView.class);
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
        target.subtext = Utils.findRequiredViewAsType(source, R.id.subtext, "field 'subtext'", TextView.class);
        target.positiveButton = Utils.findRequiredViewAsType(source, R.id.positive_btn, "field 'positiveButton'", Button.class);
        target.negativeButton = Utils.findRequiredViewAsType(source, R.id.negative_btn, "field 'negativeButton'", Button.class);
    }

    @Override
    public void unbind() {
        PermissionExplanationDialog target = this.target;
        // A repeated unbind throws because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.permissionIcon = null;
        target.message = null;
        target.subtext = null;
        target.positiveButton = null;
        target.negativeButton = null;
    }
}
