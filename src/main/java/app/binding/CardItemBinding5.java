/*
 * Wraps an inflated card layout in one object that holds typed references to its eight required
 * child views, so callers read fields instead of repeating lookups. inflate turns card_item5 into
 * a view tree and hands it to bind. bind looks up each child id in a fixed order and either builds
 * the object or throws, naming the first id it could not find. Fields are final and set once, so a
 * binding refers to one view tree, and getRoot returns that tree's top ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class CardItemBinding5 {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final RecyclerView rvTripDetails;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvDismiss;

    @NonNull
    public final AppCompatTextView tvCancelTrip;

    @NonNull
    public final View divider;

    /**
     * Private, so instances come only from bind, after every argument has been found. Parameters
     * follow the ids looked up in bind, not the field names: imageView (R.id.image_view) goes to
     * ivClose, subtitleText (R.id.subtitle_text) to tvDismiss and priceText (R.id.price_text) to
     * tvCancelTrip.
     */
    private CardItemBinding5(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView imageView, @NonNull MaterialCardView cardView, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView priceText, @NonNull View divider) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.ivClose = imageView;
        this.cardView = cardView;
        this.rvTripDetails = recyclerView;
        this.tvTitle = titleText;
        this.tvDismiss = subtitleText;
        this.tvCancelTrip = priceText;
        this.divider = divider;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CardItemBinding5 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                           boolean attachToParent) {
        // Giving the inflater parent with attach set to false still lets it build layout params
        // from parent, while the add happens in the next step; when attachToParent is true, parent
        // must be non-null because addView is called on it.
        View view = inflater.inflate(R.layout.card_item5, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static CardItemBinding5 bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so a null result leaves this block with id
        // naming that view; for example, if content_layout and image_view are found but card_view
        // is not, the message ends with card_view's resource name.
        missingId: {
            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
            if (contentLayout != null) {
                id = R.id.image_view;
                AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, R.id.image_view);
                if (imageView != null) {
                    id = R.id.card_view;
                    MaterialCardView cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
                    if (cardView != null) {
                        id = R.id.recycler_view;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
                        if (recyclerView != null) {
                            id = R.id.title_text;
                            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
                            if (titleText != null) {
                                id = R.id.subtitle_text;
                                AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitle_text);
                                if (subtitleText != null) {
                                    id = R.id.price_text;
                                    AppCompatTextView priceText = ViewBindings.findChildViewById(rootView, R.id.price_text);
                                    if (priceText != null) {
                                        id = R.id.divider;
                                        View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
                                        if (divider != null) {
                                            // The root is cast to ConstraintLayout, so a root of
                                            // any other type fails here with ClassCastException
                                            // even when every child was found.
                                            return new CardItemBinding5((ConstraintLayout) rootView, contentLayout, imageView, cardView, recyclerView, titleText, subtitleText, priceText, divider);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; id holds the one that failed
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
