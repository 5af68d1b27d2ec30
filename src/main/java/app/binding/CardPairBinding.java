/*
 * Turns an already inflated card view into a typed holder. bind checks that the root is a CardView
 * and that two required children exist, then builds an instance whose fields point at them, and
 * getRoot returns that same card. The constructor is private, so bind is the only way to create
 * one.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.gartanex.consumer.R;
import androidx.viewbinding.ViewBindings;

public final class CardPairBinding {

    @NonNull
    private final CardView rootCard;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final View topView;

    @NonNull
    public final View bottomView;

    private CardPairBinding(@NonNull CardView rootCard, @NonNull CardView cardView,
            @NonNull View topView, @NonNull View bottomView) {
        this.rootCard = rootCard;
        this.cardView = cardView;
        this.topView = topView;
        this.bottomView = bottomView;
    }

    @NonNull
    public CardView getRoot() {
        return rootCard;
    }

    /**
     * The root is cast before any lookup, so a root that is not a CardView fails with
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static CardPairBinding bind(@NonNull View rootView) {
        // The root card doubles as the cardView field.
        CardView cardView = (CardView) rootView;

        int id;
        // A failed lookup breaks out with id still set to the ID just tried; if topView is present
        // and bottomView is absent, the message names bottomView.
        missingId: {
            id = R.id.topView;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            id = R.id.bottomView;
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            // rootView fills both card parameters, so getRoot() and cardView return the same
            // object.
            return new CardPairBinding((CardView) rootView, cardView, topView, bottomView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
