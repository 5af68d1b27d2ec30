/*
 * Wraps an inflated card view and its one required image child so callers reach both without
 * repeated lookups. bind is the only way to build an instance, and it throws a
 * NullPointerException naming the ID when the image is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

/** Binds a CardView with a simple image child. */
public final class CardImageBinding5 {
    @NonNull
    private final CardView root;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatImageView image;

    private CardImageBinding5(
        @NonNull CardView root,
        @NonNull CardView cardView,
        @NonNull AppCompatImageView image
    ) {
        // bind passes the same rootView for root and cardView, so getRoot() and cardView always
        // refer to one CardView.
        this.root = root;
        this.cardView = cardView;
        this.image = image;
    }

    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static CardImageBinding5 bind(@NonNull View rootView) {
        // The root is cast before the image lookup, so a root that is not a CardView throws
        // ClassCastException before any child is searched.
        CardView cardView = (CardView) rootView;
        AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131363998);
        // id is only used on the error path: it repeats the ID just searched so getResourceName
        // can turn it into a readable name for the message.
        int id = 2131363998;
        if (image != null) {
            return new CardImageBinding5((CardView) rootView, cardView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
