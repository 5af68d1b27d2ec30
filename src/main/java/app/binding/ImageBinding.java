/*
 * Wraps a layout made of a single AppCompatImageView and exposes that view both as the root and as
 * imageView. bind only casts; it does no child lookup.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

public final class ImageBinding {

    @NonNull
    private final AppCompatImageView rootView;

    @NonNull
    public final AppCompatImageView imageView;

    private ImageBinding(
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
    public static ImageBinding bind(@NonNull View rootView_) {
        // Rejects null explicitly because there is no lookup that would fail first. A root that is
        // not an AppCompatImageView fails in the cast instead.
        if (rootView_ == null) {
            throw new NullPointerException("rootView");
        }
        @NonNull AppCompatImageView rootView = (AppCompatImageView) rootView_;
        @NonNull AppCompatImageView imageView = (AppCompatImageView) rootView_;

        return new ImageBinding(rootView, imageView);
    }
}
