/*
 * Binds a card layout whose root is a CardView and exposes fourteen child views, plus the root, as
 * final fields. bind resolves the children one by one in a fixed order. The first ID it cannot
 * find ends the search and is reported by resource name in a NullPointerException, so a binding
 * that is returned has every field set. The root serves both as rootView and as cardExtendRenew,
 * and getRoot hands it to callers that attach or show the card.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

public final class CardItemBinding7 {
    /**
     * Not exposed as a public field; callers reach it through getRoot. The same object also sits
     * in cardExtendRenew.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cardCompleted;

    @NonNull
    public final AppCompatTextView cardCompletedDays;

    @NonNull
    public final AppCompatTextView cardCompletedPanD;

    @NonNull
    public final AppCompatTextView cardCompletedPrice;

    @NonNull
    public final AppCompatImageView cardCompletedServiceImg;

    @NonNull
    public final AppCompatTextView cardCompletedServiceName;

    /**
     * Set from the root view itself rather than from a child lookup, so it is always identical to
     * what getRoot returns.
     */
    @NonNull
    public final CardView cardExtendRenew;

    @NonNull
    public final AppCompatTextView cardRechargeAmount;

    @NonNull
    public final AppCompatTextView cardRechargeAmountExtensionHint;

    /**
     * A Guideline is a ConstraintLayout helper view. It is looked up like the other children, and
     * a layout without it fails in bind.
     */
    @NonNull
    public final Guideline cardRechargeDetailsGuideline;

    @NonNull
    public final AppCompatImageView cardRechargeHeaderImgView;

    @NonNull
    public final ConstraintLayout cardRechargeLayout;

    @NonNull
    public final AppCompatTextView cardRechargeMsg;

    @NonNull
    public final ImageView imgCompletedBg;

    @NonNull
    public final ImageView ivShowCardMiddle;

    /**
     * Receives views that bind has already resolved. Because the constructor is private, bind is
     * the only way to get an instance, and bind never passes null.
     */
    private CardItemBinding7(@NonNull CardView rootView, @NonNull CardView cardCompleted,
                            @NonNull AppCompatTextView cardCompletedDays,
                            @NonNull AppCompatTextView cardCompletedPanD,
                            @NonNull AppCompatTextView cardCompletedPrice,
                            @NonNull AppCompatImageView cardCompletedServiceImg,
                            @NonNull AppCompatTextView cardCompletedServiceName,
                            @NonNull CardView cardExtendRenew,
                            @NonNull AppCompatTextView cardRechargeAmount,
                            @NonNull AppCompatTextView cardRechargeAmountExtensionHint,
                            @NonNull Guideline cardRechargeDetailsGuideline,
                            @NonNull AppCompatImageView cardRechargeHeaderImgView,
                            @NonNull ConstraintLayout cardRechargeLayout,
                            @NonNull AppCompatTextView cardRechargeMsg,
                            @NonNull ImageView imgCompletedBg,
                            @NonNull ImageView ivShowCardMiddle) {
        this.rootView = rootView;
        this.cardCompleted = cardCompleted;
        this.cardCompletedDays = cardCompletedDays;
        this.cardCompletedPanD = cardCompletedPanD;
        this.cardCompletedPrice = cardCompletedPrice;
        this.cardCompletedServiceImg = cardCompletedServiceImg;
        this.cardCompletedServiceName = cardCompletedServiceName;
        this.cardExtendRenew = cardExtendRenew;
        this.cardRechargeAmount = cardRechargeAmount;
        this.cardRechargeAmountExtensionHint = cardRechargeAmountExtensionHint;
        this.cardRechargeDetailsGuideline = cardRechargeDetailsGuideline;
        this.cardRechargeHeaderImgView = cardRechargeHeaderImgView;
        this.cardRechargeLayout = cardRechargeLayout;
        this.cardRechargeMsg = cardRechargeMsg;
        this.imgCompletedBg = imgCompletedBg;
        this.ivShowCardMiddle = ivShowCardMiddle;
    }

    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardItemBinding7 bind(@NonNull View rootView) {
        // Updated just before each findChildViewById call, so at a break it holds the ID of the
        // lookup that returned null. For example, if the price text is absent, id is 2131362238
        // when control reaches the error below.
        int id;
        // A missing child view breaks out to the error below.
        missingId: {
            id = 2131362102;
            // findChildViewById walks the root's children depth-first and returns the first match.
            // A non-ViewGroup root makes every lookup return null, so the first ID is the one
            // reported.
            CardView cardCompleted = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardCompleted == null) {
                break missingId;
            }

            id = 2131362104;
            // Each cast is checked at run time. If a view with this ID has another class, a
            // ClassCastException is thrown instead of the missing-view error.
            AppCompatTextView cardCompletedDays = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (cardCompletedDays == null) {
                break missingId;
            }

            id = 2131362224;
            AppCompatTextView cardCompletedPanD = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (cardCompletedPanD == null) {
                break missingId;
            }

            id = 2131362238;
            AppCompatTextView cardCompletedPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (cardCompletedPrice == null) {
                break missingId;
            }

            id = 2131362483;
            AppCompatImageView cardCompletedServiceImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (cardCompletedServiceImg == null) {
                break missingId;
            }

            id = 2131362484;
            AppCompatTextView cardCompletedServiceName = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (cardCompletedServiceName == null) {
                break missingId;
            }

            // Taken from the root directly, since no child lookup can return the root. The cast
            // fails if the layout root is not a CardView.
            CardView cardExtendRenew = (CardView) rootView;

            id = 2131362498;
            AppCompatTextView cardRechargeAmount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (cardRechargeAmount == null) {
                break missingId;
            }

            id = 2131362501;
            AppCompatTextView cardRechargeAmountExtensionHint =
                    (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (cardRechargeAmountExtensionHint == null) {
                break missingId;
            }

            id = 2131363798;
            Guideline cardRechargeDetailsGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (cardRechargeDetailsGuideline == null) {
                break missingId;
            }

            id = 2131363915;
            AppCompatImageView cardRechargeHeaderImgView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (cardRechargeHeaderImgView == null) {
                break missingId;
            }

            id = 2131364288;
            ConstraintLayout cardRechargeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardRechargeLayout == null) {
                break missingId;
            }

            id = 2131364989;
            AppCompatTextView cardRechargeMsg = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (cardRechargeMsg == null) {
                break missingId;
            }

            id = 2131365126;
            ImageView imgCompletedBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgCompletedBg == null) {
                break missingId;
            }

            id = 2131366261;
            ImageView ivShowCardMiddle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivShowCardMiddle == null) {
                break missingId;
            }

            // The root is passed twice: first as rootView and again in the cardExtendRenew slot.
            // The arguments must follow the constructor's parameter order. Many neighbours share
            // the type AppCompatTextView, so a swap would still compile and silently bind the
            // wrong views.
            return new CardItemBinding7(cardExtendRenew, cardCompleted, cardCompletedDays,
                    cardCompletedPanD, cardCompletedPrice, cardCompletedServiceImg,
                    cardCompletedServiceName, cardExtendRenew, cardRechargeAmount,
                    cardRechargeAmountExtensionHint, cardRechargeDetailsGuideline,
                    cardRechargeHeaderImgView, cardRechargeLayout, cardRechargeMsg, imgCompletedBg,
                    ivShowCardMiddle);
        }
        // Reached only through a break. getResourceName turns the failing ID into its resource
        // name. It throws Resources.NotFoundException instead if the ID is unknown to these
        // resources.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
