/*
 * Binds a ConstraintLayout-rooted card holding a guideline, an image and title and subtitle text
 * views. bind is the only way to create an instance. It checks guideline, cardImage, titleText and
 * subtitleText in that order and throws NullPointerException with the resource name of the first
 * missing id. getRoot returns the root for adding to a hierarchy.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

public final class GuidedCardBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Private, so every instance comes from bind with all four children found.
     */
    private GuidedCardBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline, @NonNull AppCompatImageView image, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    @NonNull
    public static GuidedCardBinding bind(@NonNull View view) {
        // id tracks the current lookup. For example, if only subtitleText is missing, the first
        // three lookups succeed and the message names R.id.subtitleText.
        int id;
        id = R.id.guideline;
        Guideline guideline = (Guideline)ViewBindings.findChildViewById(view, id);
        if (guideline != null){
            id = R.id.cardImage;
            AppCompatImageView image = (AppCompatImageView)ViewBindings.findChildViewById(view, id);
            if (image != null){
                id = R.id.titleText;
                AppCompatTextView titleText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                if (titleText != null){
                    id = R.id.subtitleText;
                    AppCompatTextView subtitleText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                    if (subtitleText != null){
                        // Casts the root; any other root type throws ClassCastException.
                        return new GuidedCardBinding((ConstraintLayout) view, guideline, image, titleText, subtitleText);
                    }
                }
            }
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(	"Missing required view with ID: ".concat(missingId)	);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
