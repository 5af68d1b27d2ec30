/*
 * Ties a card layout's views to typed fields. bind looks up the card, its divider, icon and two
 * text views under a given root by id, and builds an instance holding them with the root only when
 * all five are present; getRoot then returns that root. A missing view makes bind throw instead of
 * returning a partial binding, so every public field is non-null once an instance exists.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.gartanex.consumer.R;
import androidx.viewbinding.ViewBindings;

public final class CardBinding2 {

    /**
     * Root passed to bind, kept as a ConstraintLayout; bind's cast means a root of any other type
     * throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout mRootView;

    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final View divider;

    private CardBinding2(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView card,
            @NonNull View divider, @NonNull ImageView icon, @NonNull AppCompatTextView labelText,
            @NonNull AppCompatTextView valueText) {
        this.mRootView = rootView;
        this.card = card;
        this.divider = divider;
        this.icon = icon;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    /**
     * Each lookup's result is assigned to a typed local, so a view found under the right id but of
     * an incompatible class throws ClassCastException at that step rather than breaking out. The
     * divider comes from R.id.cardDivider and, typed as plain View, accepts any view.
     */
    @NonNull
    public static CardBinding2 bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its id.
        int id;
        missingId: {
            id = R.id.card;
            MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.cardDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.labelText;
            AppCompatTextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.valueText;
            AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            return new CardBinding2((ConstraintLayout) rootView, card, divider, icon, labelText,
                    valueText);
        }
        // Reached only by a break. id still holds the last id tried, so if the card is found but
        // the divider is not, the message names R.id.cardDivider, which getResourceName renders in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return mRootView;
    }
}
