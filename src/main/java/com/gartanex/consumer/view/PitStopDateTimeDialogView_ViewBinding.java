/*
 * Fills PitStopDateTimeDialogView's two recycler views and its next and cancel text views by id
 * from a source view, casting each to its field type. unbind() clears all four fields.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class PitStopDateTimeDialogView_ViewBinding implements Unbinder {
    private PitStopDateTimeDialogView target;

    /**
     * The view is its own source, so lookups search its inflated hierarchy.
     */
    public PitStopDateTimeDialogView_ViewBinding(PitStopDateTimeDialogView target) {
        this(target, target);
    }

    public PitStopDateTimeDialogView_ViewBinding(PitStopDateTimeDialogView target, View source) {
        this.target = target;

        // Each found view must be of the class given, which is the custom snapping recycler type
        // for the two lists.
        target.calendarSnappingRecyclerView = Utils.findRequiredViewAsType(source, R.id.calendar_reycler_view, "field 'calendarSnappingRecyclerView'", SnappingRecyclerView.class);
        target.mPitStopTimeSnappingRecyclerView = Utils.findRequiredViewAsType(source, R.id.time_recycler_view, "field 'mPitStopTimeSnappingRecyclerView'", DriveEstimateSnappingRecyclerView.class);
        target.nextButtonTextView = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'nextButtonTextView'", TextView.class);
        target.cancelButtonTextView = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'cancelButtonTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        PitStopDateTimeDialogView target = this.target;
        // A second unbind() throws, because target is set to null before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.calendarSnappingRecyclerView = null;
        target.mPitStopTimeSnappingRecyclerView = null;
        target.nextButtonTextView = null;
        target.cancelButtonTextView = null;
    }
}
