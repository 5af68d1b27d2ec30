/*
 * Checks for nine required descendants of a MaterialCardView root, one by one, and gathers them
 * with the root into a holder of public final fields. bind walks the ids in a fixed order and
 * updates i before each lookup. It throws a NullPointerException naming the first id it cannot
 * find, so callers get either every field set or an exception. getRoot returns the same card
 * object that sellCarParent holds.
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

public final class CardListItemBinding2 {
    /**
     * Returned by getRoot. bind passes the root view both here and to sellCarParent, so the two
     * fields always refer to one object.
     */
    @NonNull
    private final MaterialCardView container;
    @NonNull
    public final MaterialCardView sellCarParent;
    @NonNull
    public final View divider;
    @NonNull
    public final CardView sellCarStatusCard;
    @NonNull
    public final AppCompatTextView sellCarBookingDateTime;
    @NonNull
    public final AppCompatTextView sellCarStatusText;
    @NonNull
    public final AppCompatImageView sellCarBookingImg;
    @NonNull
    public final AppCompatTextView sellCarTitle;
    @NonNull
    public final RecyclerView rvSellCarPoints;
    @NonNull
    public final AppCompatButton sellCarCtaBtn;
    @NonNull
    public final Guideline guideline;

    /**
     * Fields are assigned by position, and several parameters share a type, so swapping two
     * AppCompatTextView arguments still compiles but puts the wrong view in a field. The parameter
     * names do not match the fields they fill: for example, subtitleText lands in
     * sellCarBookingDateTime and priceText in sellCarStatusText.
     */
    private CardListItemBinding2(@NonNull MaterialCardView container, @NonNull MaterialCardView cardView, @NonNull View divider, @NonNull CardView card, @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView priceText, @NonNull AppCompatImageView icon, @NonNull AppCompatTextView titleText, @NonNull RecyclerView recyclerView, @NonNull AppCompatButton actionButton, @NonNull Guideline guideline) {
        this.container = container;
        this.sellCarParent = cardView;
        this.divider = divider;
        this.sellCarStatusCard = card;
        this.sellCarBookingDateTime = subtitleText;
        this.sellCarStatusText = priceText;
        this.sellCarBookingImg = icon;
        this.sellCarTitle = titleText;
        this.rvSellCarPoints = recyclerView;
        this.sellCarCtaBtn = actionButton;
        this.guideline = guideline;
    }

    @NonNull
    public static CardListItemBinding2 bind(@NonNull View view) {
        // Each successful lookup moves i to the next id before searching. When any lookup returns
        // null, the throw at the end therefore reports exactly that id.
        int i = 2131362262;
        View findView = ViewBindings.findChildViewById(view, 2131362262);
        if (findView != null) {
            i = 2131365451;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131365451);
            if (recyclerView != null) {
                i = 2131365620;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131365620);
                if (appCompatTextView != null) {
                    i = 2131365621;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131365621);
                    if (appCompatImageView != null) {
                        i = 2131365622;
                        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131365622);
                        if (appCompatButton != null) {
                            // The cast runs before the remaining lookups. A root that is not a
                            // MaterialCardView fails here with a ClassCastException, even when a
                            // later child is also missing.
                            MaterialCardView materialCardView = (MaterialCardView) view;
                            i = 2131365631;
                            CardView cardView = (CardView) ViewBindings.findChildViewById(view, 2131365631);
                            if (cardView != null) {
                                i = 2131365632;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131365632);
                                if (appCompatTextView2 != null) {
                                    i = 2131365633;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131365633);
                                    if (appCompatTextView3 != null) {
                                        i = 2131366541;
                                        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, 2131366541);
                                        if (guideline != null) {
                                            // The root is passed twice. The text view found right
                                            // after the CardView goes to sellCarBookingDateTime
                                            // and the one after it to sellCarStatusText.
                                            return new CardListItemBinding2(materialCardView, materialCardView, findView, cardView, appCompatTextView2, appCompatTextView3, appCompatImageView, appCompatTextView, recyclerView, appCompatButton, guideline);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer id held in i into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public MaterialCardView getRoot() {
        return this.container;
    }
}
