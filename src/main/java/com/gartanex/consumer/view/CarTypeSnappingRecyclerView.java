/*
 * Adds only two things to SnappingRecyclerView: which view in each item holds the label, and
 * setCarSelectedListener, another name for setOnItemSnapListener.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.gartanex.consumer.R;

/** Snapping slider of car types; the listener gets the car type label that snaps to the centre. */
public class CarTypeSnappingRecyclerView extends SnappingRecyclerView {
    public CarTypeSnappingRecyclerView(Context context) {
        super(context);
    }

    public CarTypeSnappingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CarTypeSnappingRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCarSelectedListener(OnItemSnapListener carSelectedListener) {
        setOnItemSnapListener(carSelectedListener);
    }

    /**
     * Each item layout needs a view with R.id.car_type; for a child without one, findViewById
     * gives null.
     */
    @Override
    protected TextView labelOf(View child) {
        return child.findViewById(R.id.car_type);
    }
}
