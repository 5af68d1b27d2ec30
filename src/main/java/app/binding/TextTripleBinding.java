/*
 * Gives typed access to three text views under a ConstraintLayout root. bind finds them by ID in
 * order and either returns a binding with all three or throws with the resource name of the first
 * one that is missing.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for a layout with three text views.
 */
public final class TextTripleBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView labelView;

    @NonNull
    public final AppCompatTextView valueView;

    @NonNull
    public final AppCompatTextView footerView;

    private TextTripleBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView labelView, @NonNull AppCompatTextView valueView, @NonNull AppCompatTextView footerView) {
        this.rootView = rootView;
        this.labelView = labelView;
        this.valueView = valueView;
        this.footerView = footerView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextTripleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id is stored before each lookup, so the break leaves the ID of the view that was
            // not found.
            id = 2131362031;
            AppCompatTextView labelView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362031);
            if (labelView == null) {
                break missingId;
            }

            id = 2131364896;
            AppCompatTextView valueView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131364896);
            if (valueView == null) {
                break missingId;
            }

            id = 2131365140;
            AppCompatTextView footerView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131365140);
            if (footerView == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the cast requires the root to be a
            // ConstraintLayout.
            return new TextTripleBinding((ConstraintLayout) rootView, labelView, valueView, footerView);
        }
        // getResourceName turns the recorded ID into a readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
