/*
 * Gives typed access to an icon and a label inside a ConstraintLayout root, which it also exposes
 * as contentLayout. bind looks up the two children by ID and throws with the resource name of the
 * first one it cannot find.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Viewbinding for layout with image and single text view.
 */
public final class ImageTextBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatTextView labelView;

    private ImageTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView iconView, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView labelView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.labelView = labelView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id variable holds the ID of the lookup in progress, so the message after the
            // block names whichever view was missing.
            id = 2131365612;
            AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131365612);
            if (iconView == null) {
                break missingId;
            }

            // the root view itself is also exposed as the content layout
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = 2131365757;
            AppCompatTextView labelView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131365757);
            if (labelView == null) {
                break missingId;
            }

            // rootView and contentLayout refer to the same object, so getRoot() and contentLayout
            // are interchangeable.
            return new ImageTextBinding((ConstraintLayout) rootView, iconView, contentLayout, labelView);
        }
        // getResourceName converts the numeric ID into a readable resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
