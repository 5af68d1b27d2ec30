/*
 * Wraps a card layout whose root must be a MaterialCardView and exposes ten of its child views as
 * final fields. bind looks up each child by resource id in a fixed order and throws with the
 * resource name of the first one that is absent. When every lookup succeeds, it casts the root and
 * passes all views to the private constructor, and getRoot later returns that same card.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class BalanceCardBinding {
    /**
     * The card given to bind, kept private so callers reach it only through getRoot.
     */
    @NonNull
    private final MaterialCardView rootCard;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final ConstraintLayout locationParent;

    @NonNull
    public final AppCompatTextView sellCarFuelType;

    @NonNull
    public final ImageView sellCarIcon;

    @NonNull
    public final AppCompatTextView sellCarName;

    @NonNull
    public final AppCompatTextView sellCarRegNo;

    @NonNull
    public final AppCompatTextView serviceCity;

    @NonNull
    public final AppCompatImageView arrowImage;

    @NonNull
    public final ConstraintLayout switchCarParent;

    @NonNull
    public final AppCompatTextView amountText;

    /**
     * Several arguments are stored under fields with other names: titleText goes to
     * sellCarFuelType, logoImage to sellCarIcon, firstLabel to sellCarName, secondLabel to
     * sellCarRegNo, thirdLabel to serviceCity, contentLayout to locationParent and footerLayout to
     * switchCarParent. Many arguments share a type, so swapping two of them in the call from bind
     * would still compile but would put a view in the wrong field.
     */
    private BalanceCardBinding(@NonNull MaterialCardView rootCard, @NonNull AppCompatImageView iconImage,
            @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView titleText,
            @NonNull ImageView logoImage, @NonNull AppCompatTextView firstLabel,
            @NonNull AppCompatTextView secondLabel, @NonNull AppCompatTextView thirdLabel,
            @NonNull AppCompatImageView arrowImage, @NonNull ConstraintLayout footerLayout,
            @NonNull AppCompatTextView amountText) {
        this.rootCard = rootCard;
        this.iconImage = iconImage;
        this.locationParent = contentLayout;
        this.sellCarFuelType = titleText;
        this.sellCarIcon = logoImage;
        this.sellCarName = firstLabel;
        this.sellCarRegNo = secondLabel;
        this.serviceCity = thirdLabel;
        this.arrowImage = arrowImage;
        this.switchCarParent = footerLayout;
        this.amountText = amountText;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return rootCard;
    }

    /**
     * Precondition: rootView is the card itself, because the final cast to MaterialCardView throws
     * ClassCastException for any other view type. A missing child raises NullPointerException
     * instead.
     */
    @NonNull
    public static BalanceCardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = 2131364252;
            // Example: if iconImage and contentLayout are found but titleText is not, the block is
            // left right after the third id assignment, so the message carries that third id's
            // name and no later views are searched.
            AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, 2131364252);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131364254;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, 2131364254);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131365623;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, 2131365623);
            if (titleText == null) {
                break missingId;
            }

            id = 2131365625;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, 2131365625);
            if (logoImage == null) {
                break missingId;
            }

            id = 2131365627;
            AppCompatTextView firstLabel = ViewBindings.findChildViewById(rootView, 2131365627);
            if (firstLabel == null) {
                break missingId;
            }

            id = 2131365630;
            AppCompatTextView secondLabel = ViewBindings.findChildViewById(rootView, 2131365630);
            if (secondLabel == null) {
                break missingId;
            }

            id = 2131365646;
            AppCompatTextView thirdLabel = ViewBindings.findChildViewById(rootView, 2131365646);
            if (thirdLabel == null) {
                break missingId;
            }

            id = 2131365884;
            AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, 2131365884);
            if (arrowImage == null) {
                break missingId;
            }

            id = 2131365887;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, 2131365887);
            if (footerLayout == null) {
                break missingId;
            }

            id = 2131365888;
            AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, 2131365888);
            if (amountText == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned a view. The argument order must match the
            // constructor's parameter order.
            return new BalanceCardBinding((MaterialCardView) rootView, iconImage, contentLayout, titleText,
                    logoImage, firstLabel, secondLabel, thirdLabel, arrowImage, footerLayout, amountText);
        }
        // getResourceName turns the numeric id held at the break into its readable resource name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
