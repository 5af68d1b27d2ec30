/*
 * Copies a bottom-action grid cell's icon and label views into its holder's fields, and clears
 * them again on unbind.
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
public class BottomActionsGridAdapter$ViewHolder_ViewBinding implements Unbinder {
    private BottomActionsGridAdapter.ViewHolder target;

    @UiThread
    public BottomActionsGridAdapter$ViewHolder_ViewBinding(BottomActionsGridAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type; the quoted text
        // names the field in that message.
        target.actionButtonIcon = Utils.findRequiredViewAsType(source, R.id.action_button_icon, "field 'actionButtonIcon'", ImageView.class);
        target.actionButtonText = Utils.findRequiredViewAsType(source, R.id.action_button_text, "field 'actionButtonText'", TextView.class);
    }

    @Override
    public void unbind() {
        BottomActionsGridAdapter.ViewHolder target = this.target;
        // A second unbind finds the reference already cleared and throws rather than doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionButtonIcon = null;
        target.actionButtonText = null;
    }
}
