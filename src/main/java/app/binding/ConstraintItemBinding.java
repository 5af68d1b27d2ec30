/*
 * Binds an item whose root ConstraintLayout holds an icon and a label. bind looks the two children
 * up in order and builds the holder only when both exist; otherwise it throws a
 * NullPointerException naming the first ID it could not find.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/** Binds a constraint layout with an icon and a label. */
public final class ConstraintItemBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    public final ConstraintLayout container;

    private ConstraintItemBinding(
        @NonNull ConstraintLayout root,
        @NonNull AppCompatImageView icon,
        @NonNull AppCompatTextView label,
        @NonNull ConstraintLayout container
    ) {
        this.root = root;
        this.icon = icon;
        this.label = label;
        this.container = container;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ConstraintItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so when a lookup returns null and control reaches
        // the break, id holds that view's ID. For example, with the icon present but the label
        // missing, id is 2131366111 and the message names that resource.
        missingId: {
            id = 2131363748;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131363748);
            if (icon != null) {
                id = 2131366111;
                AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131366111);
                if (label != null) {
                    // The root is cast only after both lookups succeed and is then passed as both
                    // root and container, so the two fields hold the same ConstraintLayout. A root
                    // of another type throws ClassCastException here.
                    ConstraintLayout container = (ConstraintLayout) rootView;
                    return new ConstraintItemBinding(container, icon, label, container);
                }
            }
            break missingId;
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
