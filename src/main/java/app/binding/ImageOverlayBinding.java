/*
 * Wraps a ConstraintLayout root holding one image, exposing the root both through getRoot and as
 * the container field. bind finds the image under the root and throws with its resource name when
 * the image is absent.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class ImageOverlayBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ConstraintLayout container;

    private ImageOverlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.image = image;
        this.container = container;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageOverlayBinding bind(@NonNull View view) {
        int id = R.id.image;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
        // With a single required child no labeled block is needed; the failure is thrown directly.
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root view doubles as the container
        ConstraintLayout container = (ConstraintLayout) view;
        // The same object is passed twice, so container and getRoot always refer to one view.
        return new ImageOverlayBinding(container, image, container);
    }
}
