/*
 * Attaches the amount text and background layout of one prepaid top-up row to its ViewHolder
 * fields by resource id through ButterKnife's Utils, which raises an error naming the field if a
 * view is absent or of the wrong type; unbind only drops the holder reference.
 */
package com.gartanex.consumer.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class AddPrepaidMoneyOptionsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AddPrepaidMoneyOptionsRecyclerViewAdapter.ViewHolder target;

    public AddPrepaidMoneyOptionsRecyclerViewAdapter$ViewHolder_ViewBinding(AddPrepaidMoneyOptionsRecyclerViewAdapter.ViewHolder target, View view) {
        this.target = target;
        target.addMoneyAmount = Utils.findRequiredViewAsType(view,R.id.addMoneyAmount,"field 'addMoneyAmount'", TextView.class);
        target.addMoneyItemBackground = Utils.findRequiredViewAsType(view,R.id.addMoneyItemBackground,"field 'addMoneyItemBackground'",RelativeLayout.class);
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
