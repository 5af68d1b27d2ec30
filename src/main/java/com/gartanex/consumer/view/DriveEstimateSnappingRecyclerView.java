package com.gartanex.consumer.view;

import android.content.Context;
import android.util.AttributeSet;

/** Snapping slider of drive-time estimates; the snapped label is passed to the item-snap listener. */
public class DriveEstimateSnappingRecyclerView extends SnappingRecyclerView {
    public DriveEstimateSnappingRecyclerView(Context context) {
        super(context);
    }

    public DriveEstimateSnappingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DriveEstimateSnappingRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
