/*
 * Holds an image view and a text view found under a ConstraintLayout row root. inflate creates the
 * row from a fixed layout resource and then runs bind on it. bind returns a holder with both
 * children set, or throws a NullPointerException naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ImageTextRowBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView text;

    private ImageTextRowBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView image, @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
    }

    @NonNull
    public static ImageTextRowBinding bind(@NonNull View view) {
        // i tracks the id being searched for, so if the image exists but the text view does not,
        // the exception reports the second id.
        int i = 2131364136;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131364136);
        if (appCompatImageView != null) {
            i = 2131366411;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131366411);
            if (appCompatTextView != null) {
                return new ImageTextRowBinding((ConstraintLayout) view, appCompatImageView, appCompatTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ImageTextRowBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflating with attachToRoot false means bind always receives the row itself. When z is
        // true the row is added to viewGroup afterwards, which requires viewGroup to be non-null.
        View inflate = layoutInflater.inflate(2131559199, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // A layout missing either child makes this throw, even if the row was already added to
        // viewGroup.
        return bind(inflate);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
