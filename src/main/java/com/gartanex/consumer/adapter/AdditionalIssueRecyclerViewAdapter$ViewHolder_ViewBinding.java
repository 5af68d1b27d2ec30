/*
 * Attaches the issue name text and the check box of one additional-issue row to its ViewHolder
 * fields by resource id through ButterKnife's Utils, which raises an error naming the field when a
 * view is missing or of another type; unbind only clears the holder reference.
 */
package com.gartanex.consumer.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.TradeGothicTextView;

public class AdditionalIssueRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AdditionalIssueRecyclerViewAdapter.ViewHolder target;

    public AdditionalIssueRecyclerViewAdapter$ViewHolder_ViewBinding(AdditionalIssueRecyclerViewAdapter.ViewHolder target, View view) {
        this.target = target;
        target.issueName = Utils.findRequiredViewAsType(view, R.id.issue_name, "field 'issueName'", TradeGothicTextView.class);
        target.checkBox = Utils.findRequiredViewAsType(view, R.id.check_box, "field 'checkBox'", AppCompatCheckBox.class);
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
