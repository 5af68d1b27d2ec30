/*
 * Assigns the title, message and OK text views of a DisplayMessageDialogView from children looked
 * up by id. Unbind nulls them again and may run only once.
 */
package com.gartanex.consumer.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

public class DisplayMessageDialogView_ViewBinding implements Unbinder {
    private DisplayMessageDialogView target;

    public DisplayMessageDialogView_ViewBinding(DisplayMessageDialogView target) {
        // The dialog view is its own lookup root.
        this(target, target);
    }

    public DisplayMessageDialogView_ViewBinding(DisplayMessageDialogView target, View source) {
        this.target = target;

        // A missing id, or a child that is not a TextView, makes the lookup throw and stops
        // construction.
        target.dialogTitleTextView = Utils.findRequiredViewAsType(source, R.id.dialog_title_text_view, "field 'dialogTitleTextView'", TextView.class);
        target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message_text_view, "field 'messageTextView'", TextView.class);
        target.okButtonTextView = Utils.findRequiredViewAsType(source, R.id.ok_btn_text_view, "field 'okButtonTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        DisplayMessageDialogView target = this.target;
        // A second unbind throws because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogTitleTextView = null;
        target.messageTextView = null;
        target.okButtonTextView = null;
    }
}
