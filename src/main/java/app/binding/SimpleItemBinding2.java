/*
 * Binds a small layout holding one AppCompatTextView and one AppCompatImageView under a
 * ConstraintLayout root, both found by id in the static bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class SimpleItemBinding2 {
    @NonNull private final ConstraintLayout root;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatImageView iconImage;

    private SimpleItemBinding2(@NonNull ConstraintLayout root, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatImageView iconImage) {
        this.root = root;
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Looks up simple_title_text, then simple_icon_image. If the first is missing, the second is
     * never searched and the message names simple_title_text. rootView must be a ConstraintLayout,
     * or the cast on return throws ClassCastException.
     */
    @NonNull
    public static SimpleItemBinding2 bind(@NonNull View rootView) {
        int viewId;
        // The throw after this block is reached only through a break, and viewId then holds the id
        // that failed.
        missingId: {
            viewId = R.id.simple_title_text;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
            if (titleText == null) break missingId;

            viewId = R.id.simple_icon_image;
            AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (iconImage == null) break missingId;

            return new SimpleItemBinding2(
                (ConstraintLayout) rootView,
                titleText,
                iconImage);
        }
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(viewId)));
    }
}
