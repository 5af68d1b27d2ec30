/*
 * Binds an already inflated card layout, whose root is a MaterialCardView, to typed public fields
 * so callers can reach its parts directly. The static bind method finds nine child views by
 * resource ID in a fixed order. It calls the private constructor only after every lookup succeeds,
 * so an instance never holds a missing view. The root itself is kept privately for getRootView and
 * is also stored in one of the public fields. No inflate method is provided, so callers must
 * inflate the layout before calling bind.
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

/**
 * View binding for a card layout whose root is a {@link MaterialCardView}.
 */
public final class CardListBinding5 {
    /** Root view of the bound layout. */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Declared as plain View, so any view class is accepted under this ID; the other children must
     * be instances of their declared widget types.
     */
    @NonNull
    public final View btnDividerLine;
    @NonNull
    public final AppCompatTextView motorInsuranceBookingDateTime;
    @NonNull
    public final AppCompatImageView motorInsuranceBookingImg;
    @NonNull
    public final AppCompatButton motorInsuranceCtaBtn;
    /** The root view itself, also exposed as a field. */
    @NonNull
    public final MaterialCardView motorInsuranceParent;
    @NonNull
    public final CardView motorInsuranceStatusCard;
    @NonNull
    public final AppCompatTextView motorInsuranceStatusText;
    @NonNull
    public final AppCompatTextView motorInsuranceTitle;
    @NonNull
    public final RecyclerView rvMotorInsurance;
    @NonNull
    public final Guideline guideline;

    /**
     * Parameters are matched to fields by position, not by name: for example titleText goes into
     * motorInsuranceBookingDateTime and detailText into motorInsuranceTitle, so the argument order
     * in bind must follow this list exactly.
     */
    private CardListBinding5(@NonNull MaterialCardView rootView, @NonNull View divider,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatImageView iconImage,
            @NonNull AppCompatButton actionButton, @NonNull MaterialCardView cardView,
            @NonNull CardView innerCard, @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView detailText, @NonNull RecyclerView itemsList,
            @NonNull Guideline guideline) {
        this.rootView = rootView;
        this.btnDividerLine = divider;
        this.motorInsuranceBookingDateTime = titleText;
        this.motorInsuranceBookingImg = iconImage;
        this.motorInsuranceCtaBtn = actionButton;
        this.motorInsuranceParent = cardView;
        this.motorInsuranceStatusCard = innerCard;
        this.motorInsuranceStatusText = subtitleText;
        this.motorInsuranceTitle = detailText;
        this.rvMotorInsurance = itemsList;
        this.guideline = guideline;
    }

    @NonNull
    public MaterialCardView getRootView() {
        return rootView;
    }

    /** Looks up every required child view and fails with the name of the first missing ID. */
    @NonNull
    public static CardListBinding5 bind(@NonNull View rootView) {
        // id is updated before each lookup, so when a lookup returns null it still names that
        // view. The single throw at the end reads it once control drops out of the nested checks.
        int id = 2131362262;
        View divider = ViewBindings.findChildViewById(rootView, 2131362262);
        if (divider != null) {
            id = 2131364418;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, 2131364418);
            if (titleText != null) {
                id = 2131364419;
                AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, 2131364419);
                if (iconImage != null) {
                    id = 2131364420;
                    AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, 2131364420);
                    if (actionButton != null) {
                        // The cast runs only after the first four children are found, so a missing
                        // earlier child is reported by the NullPointerException first. A root that
                        // is not a MaterialCardView throws ClassCastException here, with no
                        // NullPointerException.
                        MaterialCardView cardView = (MaterialCardView) rootView;
                        id = 2131364422;
                        CardView innerCard = ViewBindings.findChildViewById(rootView, 2131364422);
                        if (innerCard != null) {
                            id = 2131364423;
                            AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, 2131364423);
                            if (subtitleText != null) {
                                id = 2131364424;
                                AppCompatTextView detailText = ViewBindings.findChildViewById(rootView, 2131364424);
                                if (detailText != null) {
                                    id = 2131365421;
                                    RecyclerView itemsList = ViewBindings.findChildViewById(rootView, 2131365421);
                                    if (itemsList != null) {
                                        id = 2131366541;
                                        Guideline guideline = ViewBindings.findChildViewById(rootView, 2131366541);
                                        if (guideline != null) {
                                            // Reached only when all nine lookups returned views;
                                            // rootView and cardView are the same object, passed
                                            // once as the private root and once as the public
                                            // parent field.
                                            return new CardListBinding5((MaterialCardView) rootView, divider, titleText, iconImage, actionButton, cardView, innerCard, subtitleText, detailText, itemsList, guideline);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
