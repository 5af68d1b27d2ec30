/*
 * Wraps a ConstraintLayout row with a required icon image and text label. bind() finds both in
 * order and returns the holder, or throws a NullPointerException naming the first child it could
 * not find.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemIconLabelBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView label;

    private ItemIconLabelBinding(
        @NonNull ConstraintLayout root,
        @NonNull AppCompatImageView icon,
        @NonNull AppCompatTextView label
    ) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    @NonNull
    public static ItemIconLabelBinding bind(@NonNull View view) {
        // idx holds the id being searched. The label search is nested inside the icon's success,
        // so a layout missing both reports only the icon's id.
        int idx = 2131364004;

        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131364004);
        if (icon != null) {
            idx = 2131366119;

            AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131366119);
            if (label != null) {
                // The root is cast to ConstraintLayout only here, after both children are found.
                return new ItemIconLabelBinding((ConstraintLayout) view, icon, label);
            }
        }

        String index = view.getResources().getResourceName(idx);
        throw new NullPointerException("Missing required view with ID: ".concat(index));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
