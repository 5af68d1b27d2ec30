package com.gartanex.consumer.view;

import android.content.Context;
import android.util.AttributeSet;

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
}
