/*
 * Holds typed references to the views of a card layout whose root is a MaterialCardView, and
 * instances come only from the static bind method because the constructor is private. bind looks
 * up eleven required descendants by resource ID in a fixed order, casts the root, and passes
 * everything to the constructor, which stores each reference in a final field. A missing
 * descendant stops the lookup and raises an exception naming that ID, so a returned instance never
 * holds a null view. Callers use getRoot for the card itself and the public fields for its
 * children.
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

import androidx.viewbinding.ViewBindings;

public final class CardActionBinding {

    @NonNull
    private final MaterialCardView rootCard;

    @NonNull
    public final AppCompatButton activeCarWashCtaBtn;

    @NonNull
    public final RecyclerView rvServicePoints;

    @NonNull
    public final Guideline guide;

    @NonNull
    public final AppCompatTextView carWashBookingDateTime;

    @NonNull
    public final View btnDividerLine;

    @NonNull
    public final AppCompatTextView carWashStatusText;

    @NonNull
    public final AppCompatTextView carWashTitle;

    /**
     * Same object as rootCard, because bind passes the cast root as innerCard instead of looking
     * up a child view.
     */
    @NonNull
    public final MaterialCardView carWashParent;

    @NonNull
    public final AppCompatImageView carWashBookingImg;

    @NonNull
    public final AppCompatButton carWashCancelOrder;

    @NonNull
    public final CardView carWashStatusCard;

    @NonNull
    public final AppCompatButton carWashCtaBtn;

    /**
     * Parameters arrive in bind's lookup order, not field order, and the body maps each one to its
     * field by role. For example, firstButton becomes carWashCancelOrder and secondButton becomes
     * carWashCtaBtn.
     */
    private CardActionBinding(
            @NonNull MaterialCardView rootCard,
            @NonNull AppCompatButton primaryButton,
            @NonNull View overlayView,
            @NonNull AppCompatTextView captionText,
            @NonNull AppCompatImageView thumbnailImage,
            @NonNull AppCompatButton firstButton,
            @NonNull
            AppCompatButton secondButton,
            @NonNull
            MaterialCardView innerCard,
            @NonNull
            CardView outerCard,
            @NonNull
            AppCompatTextView detailText,
            @NonNull
            AppCompatTextView titleText,
            @NonNull
            RecyclerView itemsRecycler,
            @NonNull
            Guideline guide
    ) {
        this.rootCard = rootCard;
        this.activeCarWashCtaBtn = primaryButton;
        this.rvServicePoints = itemsRecycler;
        this.guide = guide;
        this.carWashBookingDateTime = captionText;
        this.btnDividerLine = overlayView;
        this.carWashStatusText = detailText;
        this.carWashTitle = titleText;
        this.carWashParent = innerCard;
        this.carWashBookingImg = thumbnailImage;
        this.carWashCancelOrder = firstButton;
        this.carWashStatusCard = outerCard;
        this.carWashCtaBtn = secondButton;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static CardActionBinding bind(@NonNull View rootView) {

        // id is declared outside the labeled block so it still holds the ID of the failed lookup
        // after a break.
        int id;
        // Each step assigns id first and then breaks out on null. Because the lookups run in
        // order, only the first missing view is reported and the later ones are never searched.
        missingId: {
            id = 2131361911;
            // findChildViewById searches the root's descendants, and the result type is inferred
            // from the variable. A view of another class under this ID therefore fails here with
            // ClassCastException instead of returning null.
            AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = 2131362262;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            id = 2131362465;
            AppCompatTextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = 2131362466;
            AppCompatImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailImage == null) {
                break missingId;
            }

            id = 2131362467;
            AppCompatButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = 2131362468;
            AppCompatButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            // The root itself, not a descendant, serves as innerCard, and this cast throws
            // ClassCastException if the root is not a MaterialCardView.
            MaterialCardView innerCard = (MaterialCardView) rootView;

            id = 2131362471;
            CardView outerCard = ViewBindings.findChildViewById(rootView, id);
            if (outerCard == null) {
                break missingId;
            }

            id = 2131362472;
            AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = 2131362473;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131365453;
            RecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (itemsRecycler == null) {
                break missingId;
            }

            id = 2131366541;
            Guideline guide = ViewBindings.findChildViewById(rootView, id);
            if (guide == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded.
            return new CardActionBinding((MaterialCardView) rootView, primaryButton, overlayView, captionText,
                    thumbnailImage, firstButton, secondButton, innerCard, outerCard, detailText, titleText,
                    itemsRecycler, guide);
        }
        // Reached only through a break. It converts the failed ID to its resource name so the
        // NullPointerException message is readable.
        @NonNull String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
