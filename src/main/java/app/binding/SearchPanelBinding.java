/*
 * Binds a layout rooted at a ConstraintLayout and gives typed access to its child views. bind
 * looks up each required child by a fixed id in ascending id order and casts it. It stops at the
 * first lookup that returns null and reports that id by name in a NullPointerException; only when
 * every lookup succeeds is the private constructor called. The root is stored twice, as the
 * private rootLayout and the public searchCard, so callers reach the root through searchCard.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBindings;

public final class SearchPanelBinding {

    /**
     * This field is set from the root passed to bind and is the same object as searchCard.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatEditText deleteInput;

    @NonNull
    public final CardView infoCard;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final ConstraintLayout searchCard;

    @NonNull
    public final ProgressBar mapProgressBar;

    @NonNull
    public final ShimmerFrameLayout suggestionsList;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    @NonNull
    public final AppCompatImageView actionImage;

    /**
     * Stores references only; bind makes sure none of them is null before calling it.
     */
    private SearchPanelBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText deleteInput, @NonNull CardView infoCard,
            @NonNull AppCompatTextView labelText, @NonNull ConstraintLayout searchCard,
            @NonNull ProgressBar mapProgressBar, @NonNull ShimmerFrameLayout suggestionsList,
            @NonNull AppCompatTextView primaryText, @NonNull AppCompatTextView secondaryText,
            @NonNull AppCompatImageView actionImage) {
        this.rootLayout = rootView;
        this.deleteInput = deleteInput;
        this.infoCard = infoCard;
        this.labelText = labelText;
        this.searchCard = searchCard;
        this.mapProgressBar = mapProgressBar;
        this.suggestionsList = suggestionsList;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.actionImage = actionImage;
    }

    /**
     * rootView must be a ConstraintLayout that holds every required child. The result is either a
     * complete binding or an exception, never null.
     */
    @NonNull
    public static SearchPanelBinding bind(@NonNull View rootView) {

        // Each lookup stores its id first so the error below can name the missing view.
        int id;
        missingId: {
            id = 2131363230;
            AppCompatEditText deleteInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
            if (deleteInput == null) {
                break missingId;
            }

            // This id is also looked up by HomeScreenBinding with the same CardView type, where it
            // fills placeIcon.
            id = 2131364551;
            CardView infoCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (infoCard == null) {
                break missingId;
            }

            id = 2131364553;
            AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // The root is cast here without a lookup and without updating id, so a root of another
            // class fails with ClassCastException rather than the missing-view error.
            ConstraintLayout searchCard = (ConstraintLayout) rootView;

            id = 2131365037;
            ProgressBar mapProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (mapProgressBar == null) {
                break missingId;
            }

            id = 2131365715;
            ShimmerFrameLayout suggestionsList = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (suggestionsList == null) {
                break missingId;
            }

            id = 2131366022;
            AppCompatTextView primaryText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = 2131366033;
            AppCompatTextView secondaryText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            id = 2131366218;
            AppCompatImageView actionImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (actionImage == null) {
                break missingId;
            }

            // rootView is cast a second time for the rootLayout argument, giving the same object
            // already held in searchCard.
            return new SearchPanelBinding((ConstraintLayout) rootView, deleteInput, infoCard,
                                          labelText, searchCard, mapProgressBar, suggestionsList,
                                          primaryText, secondaryText, actionImage);
        }
        // This line is reached only through a break, with id holding the first failed lookup;
        // getResourceName gives its package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
