/*
 * Turns an already-inflated row into typed references to its two text views, its image and its
 * separator. bind looks up each child id under the given root in a fixed order and stops at the
 * first id it cannot find, throwing a NullPointerException that names that id. Only when all four
 * are found does it cast the root to ConstraintLayout and pass everything to the private
 * constructor. The resulting object only holds these references, and getRoot returns the same view
 * that was passed to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

/**
 * View binding for a row with two text views, an image and a separator.
 */
public final class CardSummaryBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final ImageView image;

    @NonNull
    public final View separator;

    private CardSummaryBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatTextView firstText,
        @NonNull AppCompatTextView secondText,
        @NonNull ImageView image,
        @NonNull View separator
    ) {
        this.root = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.image = image;
        this.separator = separator;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CardSummaryBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup jump past the return straight to the error path
        // below, with id still holding the id that failed. For example, if the image is absent, id
        // equals R.id.image when the block is left.
        missingId: {
            id = R.id.firstText;
            AppCompatTextView firstText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.firstText);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.secondText;
            AppCompatTextView secondText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.secondText);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
            if (image == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, R.id.separator);
            if (separator == null) {
                break missingId;
            }

            // The root is cast only after every child was found, so a root of another type shows
            // up as a ClassCastException, not as a missing-view error.
            return new CardSummaryBinding((ConstraintLayout) rootView, firstText, secondText,
                    image, separator);
        }
        // getResourceName turns the numeric id into its full "package:id/name" form, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
