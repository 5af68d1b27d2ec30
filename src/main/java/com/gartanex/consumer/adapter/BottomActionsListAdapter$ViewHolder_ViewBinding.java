/*
 * Fills a bottom-action list row's holder with its icon and label views found by id, and empties
 * those fields on unbind.
 */
package com.gartanex.consumer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

/*
 * This class binds values from layout to variables.
 * */
@SuppressWarnings({"PMD"})
public class BottomActionsListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BottomActionsListAdapter.ViewHolder target;

    @UiThread
    public BottomActionsListAdapter$ViewHolder_ViewBinding(BottomActionsListAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing from the row or points to a view of
        // another type; the quoted string labels the field in the error.
        target.actionButtonIcon = Utils.findRequiredViewAsType(source, R.id.action_button_icon, "field 'actionButtonIcon'", ImageView.class);
        target.actionButtonText = Utils.findRequiredViewAsType(source, R.id.action_button_text, "field 'actionButtonText'", TextView.class);
    }

    @Override
    public void unbind() {
        BottomActionsListAdapter.ViewHolder target = this.target;
        // Calling unbind twice throws here, because the first call already dropped the holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionButtonIcon = null;
        target.actionButtonText = null;
    }
}
