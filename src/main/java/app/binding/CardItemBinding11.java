/*
 * Gives typed access to the views of the card_item_tech layout. inflate builds the layout without
 * attaching it, adds it to the parent only when asked, and hands the new root to bind. bind looks
 * up each required child by id in a fixed order and builds the holder only once all five are
 * found. The first lookup that returns null ends the chain, and bind then throws a
 * NullPointerException naming that id. Instances never change after construction, and getRoot
 * returns the same view that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.gartanex.consumer.R;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding11 {
    /**
     * The view passed to bind, cast to ConstraintLayout; it is reachable only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * A child found under the id root_layout below the root, not the root view itself.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;

    private CardItemBinding11(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull ImageView icon, @NonNull MaterialCardView cardView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.icon = icon;
        this.cardView = cardView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CardItemBinding11 bind(@NonNull View view) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Any failed null check falls through to the break, leaving id set to the lookup that
        // failed. For example, if tech_card is absent, the nested ifs stop there and the message
        // names tech_card.
        missingId: {
            id = R.id.root_layout;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.root_layout);
            if (contentLayout != null) {
                id = R.id.tech_arrow;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.tech_arrow);
                if (icon != null) {
                    id = R.id.tech_card;
                    MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.tech_card);
                    if (cardView != null) {
                        id = R.id.tech_title;
                        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tech_title);
                        if (titleText != null) {
                            id = R.id.tech_value;
                            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tech_value);
                            if (subtitleText != null) {
                                // Casting the root throws ClassCastException if bind receives a
                                // view that is not a ConstraintLayout.
                                return new CardItemBinding11((ConstraintLayout) view, contentLayout, icon, cardView, titleText, subtitleText);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CardItemBinding11 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it. parent must be
        // non-null when attachToParent is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.card_item_tech, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
