/*
 * Holds typed references to the views of a card layout whose root is a MaterialCardView: a button,
 * a header divider, a top row and a message text. bind looks up each required child by resource ID
 * in a fixed order and stops at the first one it cannot find. It then reports that view's resource
 * name in a NullPointerException. Otherwise it builds the binding once, and the fields never
 * change afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class ButtonCardBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final View divHeader;

    @NonNull
    public final LinearLayout llTop;

    /**
     * Holds the same object as rootView, because bind passes the root card for both. The status
     * card is therefore the layout's root, not a child.
     */
    @NonNull
    public final MaterialCardView mcvStatus;

    @NonNull
    public final TextView message;

    private ButtonCardBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatButton button,
                            @NonNull View divHeader, @NonNull LinearLayout llTop,
                            @NonNull MaterialCardView mcvStatus, @NonNull TextView message) {
        this.rootView = rootView;
        this.button = button;
        this.divHeader = divHeader;
        this.llTop = llTop;
        this.mcvStatus = mcvStatus;
        this.message = message;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ButtonCardBinding bind(@NonNull View rootView) {
        // Assigned just before each lookup, so after a break it still holds the ID of the view
        // that was not found.
        int id;
        // A missing child view breaks out to the error below.
        missingId: {
            id = 2131362163;
            AppCompatButton button = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = 2131362262;
            View divHeader = ViewBindings.findChildViewById(rootView, id);
            if (divHeader == null) {
                break missingId;
            }

            id = 2131363966;
            LinearLayout llTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            // The root is cast directly because findChildViewById searches only the root's
            // descendants and never returns the root itself. A root of any other type throws
            // ClassCastException here.
            MaterialCardView rootView2 = (MaterialCardView) rootView;

            id = 2131364511;
            TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // rootView2 fills both the rootView slot and the mcvStatus slot. The order must follow
            // the constructor's parameters.
            return new ButtonCardBinding(rootView2, button, divHeader, llTop, rootView2, message);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
