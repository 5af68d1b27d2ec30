/*
 * Binding for a layout whose root is itself an image view, exposing that same view through both
 * getRoot and the imageView field. inflate creates the layout and passes it to bind, which
 * searches for no children and only casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public final class ImageViewBinding {
    @NonNull
    private final AppCompatImageView rootView;
    @NonNull
    public final AppCompatImageView imageView;

    private ImageViewBinding(
            @NonNull AppCompatImageView rootView,
            @NonNull AppCompatImageView imageView
    ) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @NonNull
    public AppCompatImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageViewBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot) {
        View view = inflater.inflate(2131558831, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return ImageViewBinding.bind(view);
    }

    @NonNull
    public static ImageViewBinding bind(@NonNull View rootView) {
        // Casting null would succeed and store null, so this explicit check is what enforces a
        // non-null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's root is the image view itself.
        AppCompatImageView imageViewRoot = (AppCompatImageView) rootView;
        // Both fields refer to the one view, so a change made through either is visible through
        // the other.
        AppCompatImageView imageView = imageViewRoot;

        return new ImageViewBinding(imageViewRoot, imageView);
    }
}
