/*
 * Implements the ButterKnife Unbinder for DUNewCancelDialogView. The constructor finds five
 * children by id inside source (the reason list, the yes and no text views, the progress bar and
 * the progress overlay) and assigns them to the view's fields. Each lookup throws if the view is
 * missing or has the wrong type. unbind() sets all five fields back to null and forbids a second
 * call.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class DUNewCancelDialogView_ViewBinding implements Unbinder {
    private DUNewCancelDialogView target;

    public DUNewCancelDialogView_ViewBinding(DUNewCancelDialogView target) {
        // The view is its own source, because init() inflates the layout into it.
        this(target, target);
    }

    public DUNewCancelDialogView_ViewBinding(DUNewCancelDialogView target, View source) {
        this.target = target;

        target.cancelListView = Utils.findRequiredViewAsType(source, R.id.lv_cancel_list, "field 'cancelListView'", ListView.class);
        target.yesButtonTextView = Utils.findRequiredViewAsType(source, R.id.tv_dialog_reg_submit, "field 'yesButtonTextView'", TextView.class);
        target.noButtonTextView = Utils.findRequiredViewAsType(source, R.id.tv_dialog_reg_cancel, "field 'noButtonTextView'", TextView.class);
        target.progressBarCancel = Utils.findRequiredViewAsType(source, R.id.pb_cancel_progress, "field 'progressBarCancel'", ProgressBar.class);
        target.progressView = Utils.findRequiredViewAsType(source, R.id.rl_progress_view, "field 'progressView'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        DUNewCancelDialogView target = this.target;
        // Guards against unbinding twice, since target was nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the click handlers set in init() would see null fields, so unbinding belongs
        // only where the view is no longer used.
        target.cancelListView = null;
        target.yesButtonTextView = null;
        target.noButtonTextView = null;
        target.progressBarCancel = null;
        target.progressView = null;
    }
}
