package com.gartanex.consumer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.gartanex.consumer.R;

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

    /** The estimate's hours, which the listener takes as the usage for the fare estimate. */
    @Override
    protected TextView labelOf(View child) {
        // findViewById returns null for an item that has no tv_estimation_hour_value.
        return child.findViewById(R.id.tv_estimation_hour_value);
    }
}
