/*
 * Looks up the two views of an OtherIssuesDialogView by id in a source view and stores them in its
 * fields, then clears those fields on unbind. The one-argument constructor uses the target itself
 * as the source, so its layout must already be inflated into it.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class OtherIssuesDialogView_ViewBinding implements Unbinder {
    private OtherIssuesDialogView target;

    public OtherIssuesDialogView_ViewBinding(OtherIssuesDialogView target) {
        this(target, target);
    }

    public OtherIssuesDialogView_ViewBinding(OtherIssuesDialogView target, View source) {
        this.target = target;

        target.mOtherIssueEditText = Utils.findRequiredViewAsType(source, R.id.device_other_issues, "field 'mOtherIssueEditText'", EditText.class);
        target.mDoneButton = Utils.findRequiredViewAsType(source, R.id.btn_done_other_issues, "field 'mDoneButton'", TextView.class);
    }

    @Override
    public void unbind() {
        OtherIssuesDialogView target = this.target;
        // A second unbind call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mOtherIssueEditText = null;
        target.mDoneButton = null;
    }
}
