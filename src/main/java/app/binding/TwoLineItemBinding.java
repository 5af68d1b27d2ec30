/*
 * Wraps a two-line row, storing its title and subtitle text views next to the ConstraintLayout
 * root. bind looks up R.id.itemTitleText and then R.id.itemSubtitleText under the given root. A
 * missing one stops the lookup and is reported as a NullPointerException carrying the resource
 * name. The root is cast only after both children are found, and getRoot returns that same view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

/**
 * View binding for a two-line text row (title + subtitle).
 */
public final class TwoLineItemBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    private TwoLineItemBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull AppCompatTextView titleText,
        @NonNull AppCompatTextView subtitleText
    ) {
        this.root = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static TwoLineItemBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // If the title is missing, the block is left at once with id equal to R.id.itemTitleText,
        // and the subtitle is never searched.
        missingId: {
            id = R.id.itemTitleText;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.itemTitleText);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.itemSubtitleText;
            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.itemSubtitleText);
            if (subtitleText == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes last, so a root of another type fails only after
            // both text views were found.
            return new TwoLineItemBinding((ConstraintLayout) rootView, titleText, subtitleText);
        }
        // getResourceName gives the id's full name, so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
