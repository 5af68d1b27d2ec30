/*
 * Finds an AppCompatImageView and an AppCompatTextView under a ConstraintLayout root and returns
 * them in an immutable holder. If a view is absent, it throws a NullPointerException naming the
 * first missing id.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ImageTextItemBinding2 {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView text;

    private ImageTextItemBinding2(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image, @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
    }

    @NonNull
    public static ImageTextItemBinding2 bind(@NonNull View view) {
        // i starts at the image id and moves to the text id only after the image is found, so the
        // message names the view that is actually missing. A root that is not a ConstraintLayout
        // fails the cast with a ClassCastException instead.
        int i = 2131362558;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362558);
        if (appCompatImageView != null) {
            i = 2131362560;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362560);
            if (appCompatTextView != null) {
                return new ImageTextItemBinding2((ConstraintLayout) view, appCompatImageView, appCompatTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
