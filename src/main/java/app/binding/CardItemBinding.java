/*
 * Wraps a card layout whose root is itself a CardView and adds one required text child. bind() is
 * the only way to get an instance.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

public final class CardItemBinding {

    @NonNull
    private final CardView root;

    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatTextView title;

    private CardItemBinding(
        @NonNull CardView root,
        @NonNull CardView card,
        @NonNull AppCompatTextView title
    ) {
        this.root = root;
        this.card = card;
        this.title = title;
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View view) {
        // The root is cast rather than searched for, so root and card are the same CardView
        // object. bind() throws a NullPointerException naming the text view's id when that child
        // is missing.
        CardView card = (CardView) view;

        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131366040);
        if (title != null) {
            return new CardItemBinding(card, card, title);
        }

        String index = view.getResources().getResourceName(2131366040);
        throw new NullPointerException("Missing required view with ID: ".concat(index));
    }

    @NonNull
    public CardView getRoot() {
        return root;
    }
}
