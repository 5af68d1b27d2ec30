/*
 * Binds an existing view tree with a CardView root to its divider, guideline and separator
 * children; no inflate method is offered, so the caller must supply the inflated view. bind checks
 * the three children in order and builds the holder only when all of them are present.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

public final class CardContainerBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final Guideline guideline;
    @NonNull
    private final CardView rootView;
    @NonNull
    public final View separatorView;

    /**
     * rootView and cardView receive the same object, so both fields refer to one CardView.
     */
    private CardContainerBinding(@NonNull CardView rootView, @NonNull CardView cardView,
            @NonNull View dividerView, @NonNull Guideline guideline, @NonNull View separatorView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.dividerView = dividerView;
        this.guideline = guideline;
        this.separatorView = separatorView;
    }

    @NonNull
    public static CardContainerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root cast runs before any lookup, so a root that is not a CardView fails with
            // ClassCastException even when every child is present.
            CardView cardView = (CardView) rootView;
            View dividerView = ViewBindings.findChildViewById(rootView, 2131363449);
            if (dividerView == null) {
                id = 2131363449;
                break missingId;
            }
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, 2131363792);
            if (guideline == null) {
                id = 2131363792;
                break missingId;
            }
            View separatorView = ViewBindings.findChildViewById(rootView, 2131365552);
            if (separatorView == null) {
                id = 2131365552;
                break missingId;
            }
            return new CardContainerBinding(cardView, cardView, dividerView, guideline,
                    separatorView);
        }
        // Only the first missing child is named; e.g. with both divider and separator absent, the
        // message reports the divider's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

}
