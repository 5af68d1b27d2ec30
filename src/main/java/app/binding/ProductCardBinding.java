/*
 * View binding for a product card layout. It holds a card view, eight text views (title, brand,
 * category, coins, description, quantity, status and action), a progress bar, a recycler view and
 * two image views, all under a constraint-layout root. bind is the only way to build an instance.
 * It takes an already inflated root, finds each of the thirteen children by id in a fixed order,
 * and returns them in final public fields. The first child that cannot be found ends the search
 * and raises a NullPointerException naming that view's resource.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class ProductCardBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView brandView;
    @NonNull
    public final AppCompatTextView categoryView;
    @NonNull
    public final AppCompatTextView coinsView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView descriptionView;
    @NonNull
    public final AppCompatTextView quantityView;
    @NonNull
    public final AppCompatTextView statusView;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final AppCompatImageView primaryImageView;
    @NonNull
    public final AppCompatImageView secondaryImageView;
    @NonNull
    public final AppCompatTextView actionView;

    /**
     * The constructor is private, so bind is the only entry point and every field is non-null once
     * an instance exists.
     */
    private ProductCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView cardView,
            @NonNull AppCompatTextView titleView,
            @NonNull AppCompatTextView brandView,
            @NonNull AppCompatTextView categoryView,
            @NonNull AppCompatTextView coinsView,
            @NonNull ProgressBar progressBar,
            @NonNull AppCompatTextView descriptionView,
            @NonNull AppCompatTextView quantityView,
            @NonNull AppCompatTextView statusView,
            @NonNull RecyclerView itemsList,
            @NonNull AppCompatImageView primaryImageView,
            @NonNull AppCompatImageView secondaryImageView,
            @NonNull AppCompatTextView actionView
    ) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.titleView = titleView;
        this.brandView = brandView;
        this.categoryView = categoryView;
        this.coinsView = coinsView;
        this.progressBar = progressBar;
        this.descriptionView = descriptionView;
        this.quantityView = quantityView;
        this.statusView = statusView;
        this.itemsList = itemsList;
        this.primaryImageView = primaryImageView;
        this.secondaryImageView = secondaryImageView;
        this.actionView = actionView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Expects a root that has already been inflated; this class offers no way to inflate the
     * layout itself.
     */
    @NonNull
    public static ProductCardBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup overwrites id before it searches. When a break leaves the block, id names
        // the child that was not found, and the remaining lookups are skipped.
        missingId: {
            id = 2131362159;
            // findChildViewById searches beneath the root for the id. The cast assumes the layout
            // declares a MaterialCardView at that id and throws ClassCastException otherwise.
            MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            // Eight of these children share the AppCompatTextView type, so swapping two ids or two
            // fields would still compile. The pairing of each id with its local variable is the
            // only link between a view and what it shows.
            id = 2131364044;
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = 2131364152;
            AppCompatTextView brandView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (brandView == null) {
                break missingId;
            }

            id = 2131364980;
            AppCompatTextView categoryView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (categoryView == null) {
                break missingId;
            }

            id = 2131364981;
            AppCompatTextView coinsView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (coinsView == null) {
                break missingId;
            }

            // This cast fails with ClassCastException if the layout places a widget other than a
            // ProgressBar at this id.
            id = 2131365060;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = 2131365287;
            AppCompatTextView descriptionView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }

            id = 2131365288;
            AppCompatTextView quantityView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (quantityView == null) {
                break missingId;
            }

            id = 2131365293;
            AppCompatTextView statusView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            // The cast assumes a RecyclerView at this id; the binding stores the list but does not
            // set an adapter or layout manager.
            id = 2131365415;
            RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (itemsList == null) {
                break missingId;
            }

            // The two image views share a type, so only their ids decide which one becomes
            // primaryImageView and which becomes secondaryImageView.
            id = 2131365669;
            AppCompatImageView primaryImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (primaryImageView == null) {
                break missingId;
            }

            id = 2131365670;
            AppCompatImageView secondaryImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryImageView == null) {
                break missingId;
            }

            id = 2131365671;
            AppCompatTextView actionView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. The cast of the root to
            // ConstraintLayout is unchecked.
            return new ProductCardBinding((ConstraintLayout) rootView, cardView, titleView,
                    brandView, categoryView, coinsView, progressBar, descriptionView, quantityView,
                    statusView, itemsList, primaryImageView, secondaryImageView, actionView);
        }
        // The message uses the resource name rather than the raw id. getResourceName throws
        // Resources.NotFoundException for an id that has no resource.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
