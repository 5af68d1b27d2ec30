/*
 * Attaches the amount text and background layout of one add-money option row to its ViewHolder
 * fields by resource id, using ButterKnife's Utils, which raises an error naming the field when a
 * view is absent or of another type.
 */
package com.gartanex.consumer.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class AddMoneyOptionsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AddMoneyOptionsRecyclerViewAdapter.ViewHolder target;

    public AddMoneyOptionsRecyclerViewAdapter$ViewHolder_ViewBinding(AddMoneyOptionsRecyclerViewAdapter.ViewHolder target, View view) {
        this.target = target;
        target.addMoneyAmount = Utils.findRequiredViewAsType(view,R.id.addMoneyAmount,"field 'addMoneyAmount'", TextView.class);
        target.addMoneyItemBackground = Utils.findRequiredViewAsType(view,R.id.addMoneyItemBackground,"field 'addMoneyItemBackground'",RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Only the holder reference is dropped; the view fields set in the constructor keep their
        // values.
        this.target = null;
    }
}
