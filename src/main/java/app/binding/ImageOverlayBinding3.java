/*
 * Binds a layout whose ConstraintLayout root holds one image view, found under the id image and
 * exposed as badgeImage. getRoot returns that root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class ImageOverlayBinding3 {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView badgeImage;

    private ImageOverlayBinding3(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView badgeImage) {
        this.rootView = rootView;
        this.badgeImage = badgeImage;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageOverlayBinding3 bind(@NonNull View rootView) {
        int id = R.id.image;
        AppCompatImageView badgeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        // With a single lookup no labeled block is needed. A null result throws at once with the
        // id's resource name, and the root is cast only after the lookup succeeds.
        if (badgeImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ImageOverlayBinding3((ConstraintLayout) rootView, badgeImage);
    }
}
