/*
 * Binds the service type fragment's four views by required lookups in the inflated layout, writing
 * each into the fragment's field with the expected type; unbind only releases the fragment
 * reference.
 */
package com.gartanex.consumer.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;
import com.gartanex.consumer.view.SelectionBoxView;
import com.gartanex.consumer.view.SubmitButton;

public class PitStopServiceTypeFragment_ViewBinding implements Unbinder {
    private PitStopServiceTypeFragment target;

    /**
     * Throws IllegalStateException if any id is missing or the view has another class; fields
     * assigned before the failure stay set.
     */
    public PitStopServiceTypeFragment_ViewBinding(PitStopServiceTypeFragment target, View source) {
        this.target = target;
        target.mServiceRecyclerView = Utils.findRequiredViewAsType(source, R.id.mServiceRecyclerView, "field 'mServiceRecyclerView'", RecyclerView.class);
        target.mSelectionBoxView = Utils.findRequiredViewAsType(source, R.id.mSelectionBoxView, "field 'mSelectionBoxView'", SelectionBoxView.class);
        target.mNextButton = Utils.findRequiredViewAsType(source, R.id.mNextButton, "field 'mNextButton'", SubmitButton.class);
        target.mFaqButton = Utils.findRequiredViewAsType(source, R.id.mFaqButton, "field 'mFaqButton'", ImageView.class);
    }

    @Override
    public void unbind() {
        this.target = null;
    }
}
