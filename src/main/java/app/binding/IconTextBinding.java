package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for a layout with an icon and a label.
 */
public final class IconTextBinding {
    /** Root view of the bound layout. */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final AppCompatTextView labelText;

    /**
     * Private; bind is the only caller and it passes only non-null children.
     */
    private IconTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView labelText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /** Looks up every required child view and fails with the name of the first missing ID. */
    @NonNull
    public static IconTextBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the thrown message names whichever view is missing
        // first.
        int id = 2131364252;
        AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, 2131364252);
        if (iconImage != null) {
            id = 2131364253;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, 2131364253);
            if (labelText != null) {
                // The cast requires the root to be a ConstraintLayout; otherwise
                // ClassCastException is thrown rather than the missing-view error.
                return new IconTextBinding((ConstraintLayout) rootView, iconImage, labelText);
            }
        }
        // Reached only if either lookup returned null; getResourceName converts the tracked id
        // into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
