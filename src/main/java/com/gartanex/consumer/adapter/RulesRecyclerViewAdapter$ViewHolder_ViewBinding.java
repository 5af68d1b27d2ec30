/*
 * Links a RulesRecyclerViewAdapter row holder to its rule text view and later clears that link.
 * The constructor finds the view by id in the row and stores it on the holder. unbind drops both
 * the holder reference and the view field, and may run only once.
 */
package com.gartanex.consumer.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class RulesRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and set to null by unbind. A null value marks the bindings as already
     * cleared.
     */
    private RulesRecyclerViewAdapter.ViewHolder target;

    public RulesRecyclerViewAdapter$ViewHolder_ViewBinding(RulesRecyclerViewAdapter.ViewHolder target, View source) {
        this.target = target;

        // This is a required lookup, so a row without this id fails here instead of leaving
        // rulesText null.
        target.rulesText = Utils.findRequiredViewAsType(source, R.id.tvCancellationRule, "field 'rulesText'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RulesRecyclerViewAdapter.ViewHolder target = this.target;
        // A second call to unbind throws, so each binding can be cleared only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rulesText = null;
    }
}
