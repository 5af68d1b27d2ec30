package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gartanex.consumer.view.TradeGothicTextView;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for a layout whose root is a {@link RelativeLayout}.
 */
public final class RelativeTextBinding {
    /** Root view of the bound layout. */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TradeGothicTextView noButton;
    @NonNull
    public final View divider;
    @NonNull
    public final TradeGothicTextView yesButton;

    /**
     * Private so instances are created only by bind after all children are found.
     */
    private RelativeTextBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout contentLayout, @NonNull TextView titleText, @NonNull TradeGothicTextView noButton, @NonNull View divider, @NonNull TradeGothicTextView yesButton) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.noButton = noButton;
        this.divider = divider;
        this.yesButton = yesButton;
    }

    /** Looks up every required child view and fails with the name of the first missing ID. */
    @NonNull
    public static RelativeTextBinding bind(@NonNull View rootView) {
        // id always matches the current lookup so the exception names the first missing view.
        int id = 2131364365;
        RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, 2131364365);
        if (contentLayout != null) {
            id = 2131364369;
            TextView titleText = ViewBindings.findChildViewById(rootView, 2131364369);
            if (titleText != null) {
                id = 2131364512;
                // noButton and yesButton must be TradeGothicTextView instances in the layout; a
                // different view type with these IDs fails when the lookup result is assigned.
                TradeGothicTextView noButton = ViewBindings.findChildViewById(rootView, 2131364512);
                if (noButton != null) {
                    id = 2131365638;
                    View divider = ViewBindings.findChildViewById(rootView, 2131365638);
                    if (divider != null) {
                        id = 2131366677;
                        TradeGothicTextView yesButton = ViewBindings.findChildViewById(rootView, 2131366677);
                        if (yesButton != null) {
                            // Casts the root to RelativeLayout; a different root type throws
                            // ClassCastException here.
                            return new RelativeTextBinding((RelativeLayout) rootView, contentLayout, titleText, noButton, divider, yesButton);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null; the message gives the resource
        // name of that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
