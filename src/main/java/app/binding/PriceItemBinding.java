/*
 * Binds an item layout with a ConstraintLayout root that holds three AppCompatTextViews and an
 * AppCompatImageView. bind finds the four children in order. It either returns a binding that
 * holds them and the root, or throws a NullPointerException naming the first ID it could not find.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class PriceItemBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView buyData;

    @NonNull
    public final AppCompatImageView ivOfferIcon;

    @NonNull
    public final AppCompatTextView priceAmount;

    @NonNull
    public final AppCompatTextView refundableDepositFees;

    /**
     * Private, so only bind creates instances. The three AppCompatTextView parameters share a
     * type, so a swapped argument would compile and bind the wrong text.
     */
    private PriceItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView buyData,
                            @NonNull AppCompatImageView ivOfferIcon,
                            @NonNull AppCompatTextView priceAmount,
                            @NonNull AppCompatTextView refundableDepositFees) {
        this.rootView = rootView;
        this.buyData = buyData;
        this.ivOfferIcon = ivOfferIcon;
        this.priceAmount = priceAmount;
        this.refundableDepositFees = refundableDepositFees;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PriceItemBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it holds the ID that was not found, and
        // that ID's name goes into the message.
        int id;
        // A missing child view breaks out to the error below.
        missingId: {
            id = 2131362496;
            AppCompatTextView buyData = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (buyData == null) {
                break missingId;
            }

            id = 2131362989;
            // The only image among the children. If a view with this ID has another class, a
            // ClassCastException is thrown instead of the missing-view error.
            AppCompatImageView ivOfferIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivOfferIcon == null) {
                break missingId;
            }

            id = 2131366298;
            AppCompatTextView priceAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (priceAmount == null) {
                break missingId;
            }

            id = 2131366311;
            AppCompatTextView refundableDepositFees = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (refundableDepositFees == null) {
                break missingId;
            }

            // The root is cast here, after all lookups succeed, so a root that is not a
            // ConstraintLayout fails only when every child is present.
            return new PriceItemBinding((ConstraintLayout) rootView, buyData, ivOfferIcon, priceAmount,
                    refundableDepositFees);
        }
        // Reached only through a break; the exception carries the resource name of the missing
        // view.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
