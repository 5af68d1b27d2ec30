/*
 * Binds a layout whose root is itself a Toolbar, giving typed access to a close button and a
 * right-side text. bind casts the root to Toolbar, then looks up the two text children in order.
 * It throws a NullPointerException naming the first one that is missing. On success the toolbar is
 * stored both as root and as the toolbar field, so the two refer to the same view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

/**
 * View binding for a toolbar with two text views.
 */
public final class ToolbarTitleBinding {
    @NonNull
    private final Toolbar root;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView closeButton;

    @NonNull
    public final TextView rightText;

    private ToolbarTitleBinding(
        @NonNull Toolbar rootView,
        @NonNull Toolbar toolbar,
        @NonNull TextView closeButton,
        @NonNull TextView rightText
    ) {
        this.root = rootView;
        this.toolbar = toolbar;
        this.closeButton = closeButton;
        this.rightText = rightText;
    }

    @NonNull
    public static ToolbarTitleBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // A null lookup breaks out of this block with id still set to the failed id. If the close
        // button is missing, for example, rightText is never searched and the message names
        // R.id.closeButton.
        missingId: {
            // The root is cast before any child lookup, so a root that is not a Toolbar fails with
            // ClassCastException before a missing child could be reported.
            Toolbar toolbar = (Toolbar) rootView;

            id = R.id.closeButton;
            TextView closeButton = (TextView) ViewBindings.findChildViewById(rootView, R.id.closeButton);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.rightText;
            TextView rightText = (TextView) ViewBindings.findChildViewById(rootView, R.id.rightText);
            if (rightText == null) {
                break missingId;
            }

            return new ToolbarTitleBinding(toolbar, toolbar, closeButton, rightText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
