package com.gartanex.consumer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.gartanex.consumer.R;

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

    /** The package's title: firstTitle on the first package's item, title on the others. */
    @Override
    protected TextView labelOf(View child) {
        TextView first = child.findViewById(R.id.firstTitle);
        // firstTitle is tried first, so an item with both ids reports firstTitle; an item with
        // neither gives null.
        return first != null ? first : child.findViewById(R.id.title);
    }
}
