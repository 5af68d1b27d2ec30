/*
 * Binds a row layout with a ConstraintLayout root, an icon found under ivIcon and a label found
 * under tvLabel, into an immutable holder whose root getRoot returns.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class SimpleRowBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView labelText;

    private SimpleRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView labelText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SimpleRowBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        // If ivIcon is missing, the block is left before tvLabel is tried, so the exception names
        // only the first absent id. A root that is not a ViewGroup fails the same way on ivIcon.
        missingId: {
            id = R.id.ivIcon;
            AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // The root is cast only here, after both lookups succeed, so a wrong root type shows
            // up as ClassCastException instead of the missing-view error.
            return new SimpleRowBinding((ConstraintLayout) rootView, iconImage, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
