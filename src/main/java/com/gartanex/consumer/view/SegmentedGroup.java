/*
 * Restyles a RadioGroup's radio buttons as joined segments. updateBackground finds the first and
 * last visible RadioButton, then gives each visible one a state-list background: filled with the
 * tint when checked, transparent otherwise, and outlined in the tint both ways. It runs again
 * after inflation, whenever a child is added or removed, and on each tint change, so the rounded
 * ends always follow the current first and last segments.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import com.gartanex.consumer.R;

/**
 * A RadioGroup drawn as a segmented control: its radio buttons sit side by side in one outlined
 * bar with rounded outer corners, and the checked one is filled.
 */
public class SegmentedGroup extends RadioGroup {

    /**
     * One dp rounded to whole pixels, because setStroke takes an int width.
     */
    private final int strokeWidth;
    private final float cornerRadius;
    private int tintColor;

    public SegmentedGroup(Context context) {
        this(context, null);
    }

    public SegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = Math.round(dp(1));
        cornerRadius = dp(5);
        tintColor = ContextCompat.getColor(context, R.color.colorPrimary);
    }

    /** Sets the outline and fill colour of the segments. */
    public void setTintColor(int color) {
        tintColor = color;
        updateBackground();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        updateBackground();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        updateBackground();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        updateBackground();
    }

    /** Gives each visible radio button the segment background of its place in the bar. */
    public void updateBackground() {
        int count = getChildCount();
        // A value of -1 means no visible RadioButton was found; no child index can match it, so no
        // segment is rounded.
        int first = -1;
        int last = -1;
        for (int i = 0; i < count; i++) {
            if (getChildAt(i).getVisibility() != GONE && getChildAt(i) instanceof RadioButton) {
                // first and last are child indexes, so GONE children and children that are not
                // buttons at either end are skipped when the rounded ends are picked.
                if (first == -1) first = i;
                last = i;
            }
        }
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (!(child instanceof RadioButton) || child.getVisibility() == GONE) continue;
            float left = i == first ? cornerRadius : 0f;
            float right = i == last ? cornerRadius : 0f;
            // GradientDrawable radii come in x,y pairs for top-left, top-right, bottom-right and
            // bottom-left. Across a row, the first segment rounds its left corners and the last
            // its right ones; down a column, the first rounds the top and the last the bottom.
            // With a single visible button, first equals last and all four corners round.
            float[] radii = getOrientation() == HORIZONTAL
                    ? new float[]{left, left, right, right, right, right, left, left}
                    : new float[]{left, left, left, left, right, right, right, right};
            StateListDrawable background = new StateListDrawable();
            background.addState(new int[]{android.R.attr.state_checked}, segment(radii, tintColor));
            background.addState(new int[]{}, segment(radii, Color.TRANSPARENT));
            // Each child gets a new drawable because its corners depend on its place in the bar;
            // the null button drawable then removes the radio circle, so only the segment shows.
            child.setBackground(background);
            ((RadioButton) child).setButtonDrawable(null);
        }
    }

    private GradientDrawable segment(float[] radii, int fill) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(radii);
        drawable.setColor(fill);
        // The stroke reads tintColor at build time, so a new tint shows only after
        // updateBackground rebuilds the drawables, as setTintColor does.
        drawable.setStroke(strokeWidth, tintColor);
        return drawable;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
