package com.gartanex.consumer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.gartanex.consumer.R;

/** The snapping slider under the name the date pickers and bindings use. */
public class SnappingRecyclerView extends PitStopTimeSlotSnappingRecyclerView {
    public SnappingRecyclerView(Context context) {
        super(context);
    }

    public SnappingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SnappingRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** A date's day of the month: in CalendarAdapter's cells, or else in DateStripAdapter's. */
    @Override
    protected TextView labelOf(View child) {
        TextView day = child.findViewById(R.id.date_picker_item_day_of_month);
        // The date-picker id is tried first; an item with neither id gives null.
        return day != null ? day : child.findViewById(R.id.dayText);
    }
}
