/*
 * Sets and clears the three @BindView fields of AdditionalIssuesDialogView. The constructor looks
 * each one up by id under the source view and fails if a view is missing or has the wrong type.
 * unbind nulls those fields and may be called only once.
 */
package com.gartanex.consumer.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class AdditionalIssuesDialogView_ViewBinding implements Unbinder {
    private AdditionalIssuesDialogView target;

    public AdditionalIssuesDialogView_ViewBinding(AdditionalIssuesDialogView target) {
        // Uses the target view itself as the root for the id lookups.
        this(target, target);
    }

    public AdditionalIssuesDialogView_ViewBinding(AdditionalIssuesDialogView target, View source) {
        this.target = target;

        target.mAdditionalIssuesRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_additional_issues,
                "field 'mAdditionalIssuesRecyclerView'", RecyclerView.class);
        target.mOtherIssueTextView = Utils.findRequiredViewAsType(source, R.id.tv_other_issue,
                "field 'mOtherIssueTextView'", TradeGothicTextView.class);
        target.mOkayButton = Utils.findRequiredViewAsType(source, R.id.tgtv_okay_button,
                "field 'mOkayButton'", TradeGothicTextView.class);
    }

    @Override
    public void unbind() {
        AdditionalIssuesDialogView target = this.target;
        // A second call throws, because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAdditionalIssuesRecyclerView = null;
        target.mOtherIssueTextView = null;
        target.mOkayButton = null;
    }
}
