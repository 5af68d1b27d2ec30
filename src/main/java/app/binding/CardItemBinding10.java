/*
 * Binds a card item layout whose root is a CardView, exposing four child views, a ConstraintLayout
 * and the root card under a second name. bind searches the ids one after another and throws with
 * the resource name of the first one not found. Otherwise it builds the binding through the
 * private constructor.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class CardItemBinding10 {
    @NonNull
    private final CardView rootCard;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Holds the same object as the private root card. bind assigns the root view to it rather than
     * searching for it, so it never goes through an id check.
     */
    @NonNull
    public final CardView innerCard;

    @NonNull
    public final ConstraintLayout contentLayout;

    private CardItemBinding10(@NonNull CardView rootCard, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView valueText,
            @NonNull AppCompatTextView subtitleText, @NonNull CardView innerCard,
            @NonNull ConstraintLayout contentLayout) {
        this.rootCard = rootCard;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.innerCard = innerCard;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public CardView getRoot() {
        return rootCard;
    }

    /**
     * Precondition: rootView must be a CardView, because both casts in this method throw
     * ClassCastException for any other type.
     */
    @NonNull
    public static CardItemBinding10 bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = 2131362482;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, 2131362482);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362488;
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, 2131362488);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131362499;
            AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, 2131362499);
            if (valueText == null) {
                break missingId;
            }

            id = 2131362501;
            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, 2131362501);
            if (subtitleText == null) {
                break missingId;
            }

            // This cast sits between lookups, so a root of the wrong type fails here before the
            // fifth id is searched.
            CardView innerCard = (CardView) rootView;

            id = 2131364598;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, 2131364598);
            if (contentLayout == null) {
                break missingId;
            }

            return new CardItemBinding10((CardView) rootView, titleText, iconImage, valueText, subtitleText,
                    innerCard, contentLayout);
        }
        // id still holds the last value assigned before the break. For example, if only
        // contentLayout is absent, the message names its id, not one of the four found before it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
