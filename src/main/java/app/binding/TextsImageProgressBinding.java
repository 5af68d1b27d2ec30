/*
 * Wraps a ConstraintLayout holding two text views, an image and a progress bar. bind finds all
 * four by ID in a fixed order and returns a holder, or throws naming the first one it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartanex.consumer.R;
import androidx.viewbinding.ViewBindings;

public final class TextsImageProgressBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final ProgressBar progressBar;

    private TextsImageProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText,
            @NonNull ImageView statusImage, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.statusImage = statusImage;
        this.progressBar = progressBar;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Besides NullPointerException for a missing child, a child of the wrong type throws
     * ClassCastException at its cast. A root that is not a ConstraintLayout fails only after all
     * four lookups succeed.
     */
    @NonNull
    public static TextsImageProgressBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        missingId: {
            // The two text lookups use literal IDs rather than R.id names. If such a value is not
            // a known resource, getResourceName below throws Resources.NotFoundException before
            // the NullPointerException is reached.
            id = 2131361912;
            AppCompatTextView firstText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = 2131361913;
            AppCompatTextView secondText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.statusImage;
            ImageView statusImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (statusImage == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new TextsImageProgressBinding((ConstraintLayout) rootView, firstText, secondText,
                    statusImage, progressBar);
        }
        // For example, if statusImage is missing after both texts were found, id holds
        // R.id.statusImage and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
