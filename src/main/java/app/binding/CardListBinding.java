/*
 * Gives typed access to two text views and a list inside a card layout whose root is a
 * MaterialCardView. The static bind method looks up each child by resource ID and either returns a
 * binding holding all of them or throws an exception that names the first view it could not find.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

/**
 * Viewbinding for cardview layout.
 */
public final class CardListBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final RecyclerView listView;

    private CardListBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatTextView titleView, @NonNull AppCompatTextView subtitleView, @NonNull MaterialCardView cardView, @NonNull RecyclerView listView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.cardView = cardView;
        this.listView = listView;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id is recorded before each lookup, so when a lookup returns null and control
            // breaks out of the block, the message below names that exact view.
            id = 2131363204;
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363204);
            if (titleView == null) {
                break missingId;
            }

            id = 2131364335;
            AppCompatTextView subtitleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131364335);
            if (subtitleView == null) {
                break missingId;
            }

            // The root itself serves as the card, so getRoot() and cardView return the same
            // object; a root of any other type fails here with a ClassCastException.
            MaterialCardView cardView = (MaterialCardView) rootView;

            id = 2131365417;
            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131365417);
            if (listView == null) {
                break missingId;
            }

            return new CardListBinding(cardView, titleView, subtitleView, cardView, listView);
        }
        // getResourceName turns the recorded numeric ID into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
