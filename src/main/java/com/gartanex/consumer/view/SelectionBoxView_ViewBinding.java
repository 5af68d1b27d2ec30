/*
 * Connects SelectionBoxView's three view fields to children found by id and clears them again
 * later. The one-argument constructor searches the target itself, and unbind nulls the fields and
 * can succeed only once per instance.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class SelectionBoxView_ViewBinding implements Unbinder {
    private SelectionBoxView target;

    public SelectionBoxView_ViewBinding(SelectionBoxView target) {
        // Uses the target view as the search root, which works because init has already inflated
        // the layout into it.
        this(target, target);
    }

    public SelectionBoxView_ViewBinding(SelectionBoxView target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is of another type, and the quoted field name
        // goes into that error message.
        target.mLabel = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLabel'", TradeGothicTextView.class);
        target.mBadge = Utils.findRequiredViewAsType(source, R.id.badge, "field 'mBadge'", RelativeLayout.class);
        target.mCountText = Utils.findRequiredViewAsType(source, R.id.badgeCount, "field 'mCountText'", TextView.class);
    }

    @Override
    public void unbind() {
        SelectionBoxView target = this.target;
        // A second unbind on the same instance fails here instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the guard above trips on any later call.
        this.target = null;

        target.mLabel = null;
        target.mBadge = null;
        target.mCountText = null;
    }
}
