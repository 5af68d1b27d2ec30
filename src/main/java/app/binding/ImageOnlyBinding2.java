/*
 * Binds a layout whose ConstraintLayout root contains one required AppCompatImageView, found by id
 * in bind and kept in a final field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class ImageOnlyBinding2 {
    @NonNull private final ConstraintLayout root;
    @NonNull public final AppCompatImageView iconImage;

    private ImageOnlyBinding2(@NonNull ConstraintLayout root,
            @NonNull AppCompatImageView iconImage) {
        this.root = root;
        this.iconImage = iconImage;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * With a single lookup no labeled block is needed. A missing iconImage throws at once with its
     * resource name, and a rootView that is not a ConstraintLayout fails the cast on return with
     * ClassCastException.
     */
    @NonNull
    public static ImageOnlyBinding2 bind(@NonNull View rootView) {
        AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iconImage);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(R.id.iconImage)));
        }

        return new ImageOnlyBinding2((ConstraintLayout) rootView, iconImage);
    }
}
