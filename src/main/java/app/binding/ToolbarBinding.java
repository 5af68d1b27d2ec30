/*
 * Gives typed access to a layout whose root is an AppCompat Toolbar holding three required
 * TextViews. bind looks up the three views by id in a fixed order and throws a
 * NullPointerException naming the first one missing. It then casts the root to Toolbar and stores
 * it in both rootView and toolbar.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding {

    @NonNull
    private final Toolbar rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final Toolbar toolbar;

    private ToolbarBinding(
            @NonNull Toolbar rootView,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView actionText,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View view) {
        // Reassigned before each of the three lookups, so after a miss it holds the id that
        // returned null.
        int id;
        id = 2131361887;
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131361887);
        if (titleText != null) {
            id = 2131361902;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, 2131361902);
            if (subtitleText != null) {
                id = 2131361906;
                TextView actionText = (TextView) ViewBindings.findChildViewById(view, 2131361906);
                if (actionText != null) {
                    Toolbar toolbar;
                    // The root is cast once, and the same Toolbar fills both the rootView and
                    // toolbar arguments. A root that is not a Toolbar fails here with a
                    // ClassCastException, after all three children were found.
                    Toolbar toolbarView = toolbar = (Toolbar) view;
                    return new ToolbarBinding(
                            toolbar,
                            titleText,
                            subtitleText,
                            actionText,
                            toolbarView);
                }
            }
        }
        // Example: if titleText is found but subtitleText is not, id holds subtitleText's id and
        // the message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
