/*
 * Binds a Toolbar-rooted layout. bind casts the root to Toolbar, then looks up three TextViews
 * inside it by resource id. It returns the binding once all three are found, or throws a
 * NullPointerException naming the first id not found.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;

public final class ToolbarBinding3 {
    /**
     * Holds the same object as the toolbar field, since both come from the single cast of root in
     * bind.
     */
    @NonNull
    private final Toolbar rootToolbar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView actionText;

    private ToolbarBinding3(
            @NonNull Toolbar rootToolbar,
            @NonNull Toolbar toolbar,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView actionText) {
        this.rootToolbar = rootToolbar;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    @NonNull
    public static ToolbarBinding3 bind(@NonNull View root) {
        // The cast runs before any lookup, so a root that is not a Toolbar fails with
        // ClassCastException even when every text view is present.
        Toolbar toolbar = (Toolbar) root;
        // For example, if the title is found but the subtitle is not, id is 2131366204 when the
        // throw is reached.
        int id = 2131366199;
        TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
        if (titleText != null) {
            id = 2131366204;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(root, id);
            if (subtitleText != null) {
                id = 2131366205;
                TextView actionText = (TextView) ViewBindings.findChildViewById(root, id);
                if (actionText != null) {
                    // toolbar is passed twice, filling both the private root field and the public
                    // toolbar field.
                    return new ToolbarBinding3(
                            toolbar,
                            toolbar,
                            titleText,
                            subtitleText,
                            actionText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
