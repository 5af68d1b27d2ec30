/*
 * Fills DateTimeDialogView's seven bound fields by finding each id in a source view and casting it
 * to the field's type; unbind() clears them again.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class DateTimeDialogView_ViewBinding implements Unbinder {
    private DateTimeDialogView target;

    /**
     * With one argument the view is its own source, matching ButterKnife.bind(this) in init().
     */
    public DateTimeDialogView_ViewBinding(DateTimeDialogView target) {
        this(target, target);
    }

    public DateTimeDialogView_ViewBinding(DateTimeDialogView target, View source) {
        this.target = target;

        // A missing id or a view of another type fails here, with the quoted field description in
        // the error.
        target.calendarSnappingRecyclerView = Utils.findRequiredViewAsType(source, R.id.calendarSnappingRecyclerView, "field 'calendarSnappingRecyclerView'", SnappingRecyclerView.class);
        target.hourWheelView = Utils.findRequiredViewAsType(source, R.id.hourWheelView, "field 'hourWheelView'", WheelView.class);
        target.minutesWheelView = Utils.findRequiredViewAsType(source, R.id.minutesWheelView, "field 'minutesWheelView'", WheelView.class);
        target.amPmWheelView = Utils.findRequiredViewAsType(source, R.id.amPmWheelView, "field 'amPmWheelView'", WheelView.class);
        target.nextButtonTextView = Utils.findRequiredViewAsType(source, R.id.nextButtonTextView, "field 'nextButtonTextView'", TextView.class);
        // The cancelButton id fills the cancelButtonTextView field.
        target.cancelButtonTextView = Utils.findRequiredViewAsType(source, R.id.cancelButton, "field 'cancelButtonTextView'", TextView.class);
        target.progressLayout = Utils.findRequiredViewAsType(source, R.id.progressLayout, "field 'progressLayout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        DateTimeDialogView target = this.target;
        // Unbinding works once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops this view's references to its children.
        target.calendarSnappingRecyclerView = null;
        target.hourWheelView = null;
        target.minutesWheelView = null;
        target.amPmWheelView = null;
        target.nextButtonTextView = null;
        target.cancelButtonTextView = null;
        target.progressLayout = null;
    }
}
