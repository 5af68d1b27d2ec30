/*
 * Binds an already-inflated card layout to typed fields. bind looks up six child views by resource
 * id in a fixed order and, once all are found, passes them with the root to the private
 * constructor. The nested null checks stop at the first absent view, and bind then throws a
 * NullPointerException naming that view's id.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class CardItemBinding8 {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final AppCompatTextView badgeText;

    @NonNull
    public final TextView valueText;

    /**
     * Private so that instances come only from bind, which has already null-checked every view it
     * passes in.
     */
    private CardItemBinding8(
            @NonNull ConstraintLayout rootLayout,
            @NonNull CardView card,
            @NonNull AppCompatImageView iconImage,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull AppCompatTextView badgeText,
            @NonNull TextView valueText) {
        this.rootLayout = rootLayout;
        this.card = card;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeText = badgeText;
        this.valueText = valueText;
    }

    @NonNull
    public static CardItemBinding8 bind(@NonNull View root) {
        // id is reassigned before each lookup so that on failure it holds the id that was not
        // found. For example, if card is found but the icon lookup returns null, id is 2131363186
        // at the throw.
        int id = 2131362292;
        CardView card = (CardView) ViewBindings.findChildViewById(root, id);
        if (card != null) {
            id = 2131363186;
            AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
            if (iconImage != null) {
                id = 2131364374;
                TextView titleText = (TextView) ViewBindings.findChildViewById(root, id);
                if (titleText != null) {
                    id = 2131365636;
                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(root, id);
                    if (subtitleText != null) {
                        id = 2131366006;
                        AppCompatTextView badgeText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
                        if (badgeText != null) {
                            id = 2131366163;
                            TextView valueText = (TextView) ViewBindings.findChildViewById(root, id);
                            if (valueText != null) {
                                // root is cast without a check, so a root that is not a
                                // ConstraintLayout throws ClassCastException instead of the
                                // missing-view error.
                                return new CardItemBinding8(
                                        (ConstraintLayout) root,
                                        card,
                                        iconImage,
                                        titleText,
                                        subtitleText,
                                        badgeText,
                                        valueText);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the stored id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
