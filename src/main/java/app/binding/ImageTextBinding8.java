/*
 * Holds typed references to a ConstraintLayout root and its icon, title and value children, found
 * by id through bind. The three lookups run in order, and the first one that returns null makes
 * bind throw a NullPointerException naming that id. No inflate method is offered, so callers must
 * supply a view that is already inflated.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartanex.consumer.R;
import androidx.viewbinding.ViewBindings;

public final class ImageTextBinding8 {
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * This is always the same view as rootLayout, since bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout innerLayout;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;

    private ImageTextBinding8(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout innerLayout, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.innerLayout = innerLayout;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ImageTextBinding8 bind(@NonNull View view) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before a missing child could be reported.
            ConstraintLayout innerLayout = (ConstraintLayout) view;
            id = R.id.ride_start_icon;
            AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ride_start_icon);
            if (icon != null) {
                id = R.id.ride_start_title;
                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ride_start_title);
                if (titleText != null) {
                    id = R.id.ride_start_value;
                    AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.ride_start_value);
                    if (subtitleText != null) {
                        return new ImageTextBinding8(innerLayout, innerLayout, icon, titleText, subtitleText);
                    }
                }
            }
            break missingId;
        }
        // getResourceName resolves the id left by the failed lookup, for example ride_start_title
        // when the icon was found but the title was not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
