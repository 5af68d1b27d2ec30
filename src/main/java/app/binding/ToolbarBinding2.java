/*
 * Binds a layout whose root is an androidx Toolbar holding a title, subtitle, icon and action
 * text. bind casts the root to Toolbar first, then finds the four children by id and stores them,
 * with the root, in an immutable holder. The first missing id is reported in a
 * NullPointerException by its resource name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding2 {
    @NonNull
    private final Toolbar rootView;

    /**
     * Refers to the same Toolbar as rootView, since bind casts the one root view for both fields.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView actionText;

    private ToolbarBinding2(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
            @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull ImageView iconImage, @NonNull TextView actionText) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.actionText = actionText;
    }

    @NonNull
    public static ToolbarBinding2 bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        missingId: {
            // Casting before any lookup means a root that is not a Toolbar throws
            // ClassCastException even when all four children exist.
            Toolbar toolbar = (Toolbar) rootView;

            id = R.id.title_text;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.icon_image;
            // The plain ImageView and TextView casts also accept their AppCompat subclasses, so
            // the layout may use either.
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.action_text;
            TextView actionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            return new ToolbarBinding2((Toolbar) rootView, toolbar, titleText, subtitleText,
                    iconImage, actionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
