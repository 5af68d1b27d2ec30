package com.gartanex.consumer.view;

import android.content.Context;
import android.util.AttributeSet;

/** Snapping slider of trip packages. */
public class PackageSnappingRecyclerView extends SnappingRecyclerView {
    public PackageSnappingRecyclerView(Context context) {
        super(context);
    }

    public PackageSnappingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PackageSnappingRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
