/*
 * Wraps a card layout whose root is a MaterialCardView, exposing eleven child views found by id as
 * final fields. Instances come only from the static bind. bind looks up each id in a fixed order,
 * stops at the first one absent and throws a NullPointerException naming it; otherwise it passes
 * every view to the private constructor. Nothing here inflates or changes a view, so the caller
 * must already hold the inflated layout's root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class CardItemBinding12 {
    /**
     * Same object as cardView, because bind passes rootView for both.
     */
    @NonNull private final MaterialCardView root;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final View divider;
    @NonNull public final AppCompatTextView subtitleText;
    @NonNull public final AppCompatTextView priceText;
    @NonNull public final AppCompatTextView distanceText;
    @NonNull public final AppCompatTextView ratingText;
    @NonNull public final AppCompatTextView dateText;
    @NonNull public final AppCompatTextView statusText;
    @NonNull public final AppCompatTextView actionText;
    @NonNull public final AppCompatImageView iconImage;
    @NonNull public final AppCompatImageView badgeImage;
    /**
     * Not found by a child lookup: bind fills it with rootView itself, so this field and getRoot()
     * return one view.
     */
    @NonNull public final MaterialCardView cardView;

    private CardItemBinding12(@NonNull MaterialCardView root, @NonNull AppCompatTextView titleText,
            @NonNull View divider, @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView priceText, @NonNull AppCompatTextView distanceText,
            @NonNull AppCompatTextView ratingText, @NonNull AppCompatTextView dateText,
            @NonNull AppCompatTextView statusText, @NonNull AppCompatTextView actionText,
            @NonNull AppCompatImageView iconImage, @NonNull AppCompatImageView badgeImage,
            @NonNull MaterialCardView cardView) {
        this.root = root;
        this.titleText = titleText;
        this.divider = divider;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.distanceText = distanceText;
        this.ratingText = ratingText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.actionText = actionText;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.cardView = cardView;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return root;
    }

    /**
     * rootView must be a MaterialCardView. Otherwise the cast at the end throws
     * ClassCastException, and it does so only after all eleven lookups have succeeded.
     */
    @NonNull
    public static CardItemBinding12 bind(@NonNull View rootView) {
        // Holds the id being looked up at each step. After a break it is the id that was missing,
        // and the error message reports that id.
        int viewId;
        // Every failed lookup breaks out of this labeled block and falls through to the throw,
        // while full success returns from inside it, so the throw runs only for a missing view.
        // Example: if title_text is found but divider is not, the break leaves viewId ==
        // R.id.divider, the nine later lookups never run, and the message names the divider
        // resource.
        missingId: {
            viewId = R.id.title_text;
            // findChildViewById searches rootView's descendants, not rootView itself. The cast
            // throws ClassCastException if the view with this id is not an AppCompatTextView.
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
            if (titleText == null) break missingId;

            viewId = R.id.divider;
            // Kept as a plain View, so a view of any type with this id passes.
            View divider = ViewBindings.findChildViewById(rootView, viewId);
            if (divider == null) break missingId;

            viewId = R.id.subtitle_text;
            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
            if (subtitleText == null) break missingId;

            viewId = R.id.price_text;
            AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
            if (priceText == null) break missingId;

            viewId = R.id.distance_text;
            AppCompatTextView distanceText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
            if (distanceText == null) break missingId;

            viewId = R.id.rating_text;
            AppCompatTextView ratingText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
            if (ratingText == null) break missingId;

            viewId = R.id.date_text;
            AppCompatTextView dateText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
            if (dateText == null) break missingId;

            viewId = R.id.status_text;
            AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
            if (statusText == null) break missingId;

            viewId = R.id.action_text;
            AppCompatTextView actionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, viewId);
            if (actionText == null) break missingId;

            viewId = R.id.icon_image;
            AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (iconImage == null) break missingId;

            viewId = R.id.badge_image;
            AppCompatImageView badgeImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (badgeImage == null) break missingId;

            // The root stands in for the card view, so no separate card is searched for.
            MaterialCardView cardView = (MaterialCardView) rootView;

            return new CardItemBinding12(
                (MaterialCardView) rootView,
                titleText,
                divider,
                subtitleText,
                priceText,
                distanceText,
                ratingText,
                dateText,
                statusText,
                actionText,
                iconImage,
                badgeImage,
                cardView);
        }
        // getResourceName turns the int id into its resource name for the message, so the report
        // shows a readable id and not a number.
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(viewId)));
    }
}
