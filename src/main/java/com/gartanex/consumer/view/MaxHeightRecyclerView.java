/*
 * A recycler view whose height is limited by a maximum read from a styled attribute. Only the
 * two-argument constructor reads that value, and onMeasure applies it by rewriting the height spec
 * before the normal RecyclerView measurement. With the other constructors the value stays zero and
 * no limit applies.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.styles.StyleableAttrs;

public class MaxHeightRecyclerView extends RecyclerView {

    /**
     * Cap in pixels; any value not above zero leaves measuring unchanged.
     */
    private float mMaxHeight;

    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        //Only constrain when a max height is set
        if (mMaxHeight > 0) {
            int heightSize = MeasureSpec.getSize(heightMeasureSpec);

            //Ensure it doesn't exceed the max height
            switch (MeasureSpec.getMode(heightMeasureSpec)) {
                case MeasureSpec.UNSPECIFIED:
                    // An unbounded parent gets the cap as an upper limit, e.g. UNSPECIFIED with a
                    // 400 px cap becomes AT_MOST 400.
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) mMaxHeight, MeasureSpec.AT_MOST);
                    break;
                case MeasureSpec.AT_MOST:
                    // The tighter of the parent limit and the cap wins: AT_MOST 250 with a 400 cap
                    // stays AT_MOST 250.
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) Math.min(heightSize, mMaxHeight), MeasureSpec.AT_MOST);
                    break;
                case MeasureSpec.EXACTLY:
                    // An exact height is cut down to the cap if larger, keeping the EXACTLY mode.
                    heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) Math.min(heightSize, mMaxHeight), MeasureSpec.EXACTLY);
                    break;
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                StyleableAttrs.MaxHeightRV,
                0, 0);

        //Reads the max height attribute if defined
        try {
            // Reads the first entry of the styleable array as a dimension in pixels, defaulting to
            // 0 when unset.
            mMaxHeight = a.getDimension(0, 0);
        } catch (Exception e) {
            mMaxHeight = 0;
        } finally {
            // Recycling in finally returns the typed array even if reading threw.
            a.recycle();
        }
    }
}
