/*
 * Each tab owns a centred TextView that MaterialTabHost adds to its row and listens to for taps;
 * the host sets the position when the tab is added, and the setters return the tab so calls can
 * chain.
 */
package com.gartanex.consumer.util.tabhost;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/** One tab of a {@link MaterialTabHost}: a label, its position and the listener told of taps. */
public class MaterialTab {
    final TextView view;
    private MaterialTabListener listener;
    private int position;

    MaterialTab(Context context) {
        view = new TextView(context);
        view.setGravity(Gravity.CENTER);
    }

    public MaterialTab setText(CharSequence text) {
        view.setText(text);
        return this;
    }

    public MaterialTab setTabListener(MaterialTabListener listener) {
        this.listener = listener;
        return this;
    }

    public MaterialTabListener getTabListener() {
        return listener;
    }

    public int getPosition() {
        return position;
    }

    /**
     * MaterialTabHost.addTab sets this to the tab's index in the row.
     */
    void setPosition(int position) {
        this.position = position;
    }
}
