/*
 * Binds a ConstraintLayout root that must contain one AppCompatImageView descendant. bind finds it
 * by ID and stores it together with the cast root, and a missing child raises an exception naming
 * its ID.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ImageOverlayBinding2 {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageView;

    private ImageOverlayBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageView
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageOverlayBinding2 bind(@NonNull View rootView) {

        // id survives the labeled block so that the error path can name the lookup that failed.
        int id;
        missingId: {
            id = 2131364294;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The root is cast only after the child is found, so a missing child is reported
            // before a wrong root type.
            return new ImageOverlayBinding2((ConstraintLayout) rootView, imageView);
        }
        @NonNull String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
