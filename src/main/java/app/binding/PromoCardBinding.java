/*
 * Binds a card layout whose root is a MaterialCardView, collecting nine child views plus the root
 * itself into an immutable holder. bind walks the ids in a fixed order, casting each result to the
 * widget type its field declares. It leaves through one error path that throws
 * NullPointerException with the resource name of the first id not found. getRoot and outerCard
 * both end up referring to the same root card.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class PromoCardBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final View overlayView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final AppCompatButton actionButton;

    /**
     * Same object as rootView: bind casts the root once for this field and again for the
     * constructor's first argument.
     */
    @NonNull
    public final MaterialCardView outerCard;

    @NonNull
    public final CardView innerCard;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final Guideline guideline;

    private PromoCardBinding(@NonNull MaterialCardView rootView, @NonNull View overlayView,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView imageView,
            @NonNull AppCompatButton actionButton, @NonNull MaterialCardView outerCard,
            @NonNull CardView innerCard, @NonNull AppCompatTextView primaryText,
            @NonNull AppCompatTextView secondaryText, @NonNull RecyclerView listView,
            @NonNull Guideline guideline) {
        this.rootView = rootView;
        this.overlayView = overlayView;
        this.titleText = titleText;
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.outerCard = outerCard;
        this.innerCard = innerCard;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.listView = listView;
        this.guideline = guideline;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PromoCardBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out and report its id.
        int id;
        missingId: {
            // Ids are read in this order: clLabelStartEnd, tvTitle, ivBackground, tvAction,
            // cvInner, tvTitlePrimary, tvTitleSecondary, rvOffers, guideline2. The first null ends
            // the block with id still set to that id. For example, a layout lacking tvAction
            // reports that id even if later ones are missing too.
            id = R.id.clLabelStartEnd;
            // Taken as a plain View, so whatever widget carries clLabelStartEnd is accepted
            // without a cast.
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.ivBackground;
            AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tvAction;
            AppCompatButton actionButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // The root cast sits between lookups, so a root that is not a MaterialCardView throws
            // ClassCastException only after the first four children are found.
            MaterialCardView outerCard = (MaterialCardView) rootView;

            id = R.id.cvInner;
            CardView innerCard = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (innerCard == null) {
                break missingId;
            }

            id = R.id.tvTitlePrimary;
            AppCompatTextView primaryText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (primaryText == null) {
                break missingId;
            }

            id = R.id.tvTitleSecondary;
            AppCompatTextView secondaryText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (secondaryText == null) {
                break missingId;
            }

            id = R.id.rvOffers;
            // Found under rvOffers, so the field name does not match the id when tracing it back
            // to the layout.
            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.guideline2;
            // Guideline is a ConstraintLayout helper that positions other views and draws nothing,
            // yet it still has to be present for bind to succeed.
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            return new PromoCardBinding((MaterialCardView) rootView, overlayView, titleText,
                    imageView, actionButton, outerCard, innerCard, primaryText, secondaryText,
                    listView, guideline);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
