/*
 * Tabs come from newTab and go through addTab, which gives each tab its index, the current text
 * colour and a click handler, and adds its label as an equal-weight child. The selected index
 * drives both the tap handling and onDraw's underline.
 */
package com.gartanex.consumer.util.tabhost;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * A row of equal-width tabs on the primary colour; the selected tab is underlined in the accent
 * colour. Taps tell the tab's listener (selected, reselected, unselected).
 */
public class MaterialTabHost extends LinearLayout {
    private final List<MaterialTab> tabs = new ArrayList<>();
    private final Paint accentPaint = new Paint();
    private int textColor = 0xFFFFFFFF;
    /**
     * Starts at 0 before any tab exists, so the first tab added is shown as selected and a first
     * tap on it counts as a reselect.
     */
    private int selected = 0;

    public MaterialTabHost(Context context) {
        this(context, null);
    }

    public MaterialTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    public MaterialTab newTab() {
        return new MaterialTab(getContext());
    }

    public void addTab(MaterialTab tab) {
        tab.setPosition(tabs.size());
        tabs.add(tab);
        tab.view.setTextColor(textColor);
        tab.view.setOnClickListener(v -> onTabClicked(tab));
        addView(tab.view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    private void onTabClicked(MaterialTab tab) {
        MaterialTabListener listener = tab.getTabListener();
        if (tab.getPosition() == selected) {
            if (listener != null) listener.onTabReselected(tab);
            return;
        }
        // Read before the index changes; the bounds check covers a selection set past the last
        // tab.
        MaterialTab previous = selected < tabs.size() ? tabs.get(selected) : null;
        setSelectedNavigationItem(tab.getPosition());
        // The underline moves first; then the old tab hears unselected before the new tab hears
        // selected.
        if (previous != null && previous.getTabListener() != null) previous.getTabListener().onTabUnselected(previous);
        if (listener != null) listener.onTabSelected(tab);
    }

    /**
     * Moves only the underline; no listener is told.
     */
    public void setSelectedNavigationItem(int position) {
        selected = position;
        invalidate();
    }

    public void setPrimaryColor(int color) {
        setBackgroundColor(color);
    }

    public void setAccentColor(int color) {
        accentPaint.setColor(color);
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        for (MaterialTab tab : tabs) tab.view.setTextColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tabs.isEmpty() || selected >= tabs.size()) return;
        // An equal share of the width matches the weight-1 tabs: 3 tabs in 300 px give 100 px
        // each; the line is a sixteenth of the height, at least 2 px.
        int width = getWidth() / tabs.size();
        int line = Math.max(2, getHeight() / 16);
        canvas.drawRect(selected * width, getHeight() - line, (selected + 1) * width, getHeight(), accentPaint);
    }
}
