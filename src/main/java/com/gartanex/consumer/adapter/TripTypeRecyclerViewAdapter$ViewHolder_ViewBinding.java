/*
 * Links a TripTypeRecyclerViewAdapter row holder to its icon and title views, and later clears
 * that link. The constructor finds both views by id in the row and assigns them to the holder.
 * unbind sets the holder reference and both fields to null, and works only once.
 */
package com.gartanex.consumer.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.TradeGothicTextView;

public class TripTypeRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {

    private TripTypeRecyclerViewAdapter.ViewHolder target;

    public TripTypeRecyclerViewAdapter$ViewHolder_ViewBinding(TripTypeRecyclerViewAdapter.ViewHolder target, View source) {
        this.target = target;

        // Required lookups mean a row missing either id, or with a view of the wrong type, fails
        // here instead of leaving a null field.
        target.tripTypeIcon = Utils.findRequiredViewAsType(source, R.id.tripTypeIcon, "field 'tripTypeIcon'", ImageView.class);
        target.tripTypeTitle = Utils.findRequiredViewAsType(source, R.id.tripTypeTitle, "field 'tripTypeTitle'", TradeGothicTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TripTypeRecyclerViewAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran, so a repeat call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tripTypeIcon = null;
        target.tripTypeTitle = null;
    }
}
