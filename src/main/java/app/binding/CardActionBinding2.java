/*
 * Holds direct references to the children of an inflated card layout, so callers can reach each
 * view without repeated lookups. The static bind method looks up eleven required children by
 * resource ID inside the given view and hands them, with the root cast to MaterialCardView, to the
 * private constructor. The constructor is private, so bind is the only way to get an instance. The
 * same root object fills both root and innerCard. If any child is absent, bind stops at that child
 * and throws, so a caller never gets a partly filled binding.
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

public final class CardActionBinding2 {

    @NonNull
    public final MaterialCardView innerCard;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final RecyclerView itemsRecycler;

    @NonNull
    public final AppCompatTextView priceText;

    /**
     * Kept private and exposed only through getRoot; it is the view passed to bind, not a child
     * found inside it.
     */
    @NonNull
    private final MaterialCardView root;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final CardView summaryCard;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton checkoutButton;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View divider;

    /**
     * Arguments are positional and several share a type (three AppCompatButtons, three
     * AppCompatTextViews, two MaterialCardViews), so swapping two of them in a call still compiles
     * but wires the wrong views. The first MaterialCardView becomes root and the second becomes
     * innerCard.
     */
    private CardActionBinding2(@NonNull MaterialCardView materialCardView, @NonNull AppCompatButton appCompatButton, @NonNull AppCompatButton appCompatButton2, @NonNull View view, @NonNull AppCompatTextView appCompatTextView, @NonNull MaterialCardView materialCardView2, @NonNull CardView cardView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatImageView appCompatImageView, @NonNull RecyclerView recyclerView, @NonNull AppCompatButton appCompatButton3, @NonNull Guideline guideline) {
        this.root = materialCardView;
        this.primaryButton = appCompatButton;
        this.secondaryButton = appCompatButton2;
        this.divider = view;
        this.titleText = appCompatTextView;
        this.innerCard = materialCardView2;
        this.summaryCard = cardView;
        this.subtitleText = appCompatTextView2;
        this.priceText = appCompatTextView3;
        this.iconImage = appCompatImageView;
        this.itemsRecycler = recyclerView;
        this.checkoutButton = appCompatButton3;
        this.guideline = guideline;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return this.root;
    }

    @NonNull
    public static CardActionBinding2 bind(@NonNull View view) {
        // i always holds the ID of the lookup in progress, and it is updated before each
        // findChildViewById call, so the throw at the end can name exactly the child that was
        // missing.
        int i = 2131361915;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131361915);
        if (appCompatButton != null) {
            i = 2131362257;
            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(view, 2131362257);
            if (appCompatButton2 != null) {
                i = 2131362262;
                // Typed as a plain View, so any widget with this ID is accepted for divider.
                View dividerView = ViewBindings.findChildViewById(view, 2131362262);
                if (dividerView != null) {
                    i = 2131362443;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362443);
                    if (appCompatTextView != null) {
                        // The root is cast only after the first four children have been found. A
                        // root that is not a MaterialCardView fails here with ClassCastException
                        // rather than with the missing-view exception.
                        MaterialCardView materialCardView = (MaterialCardView) view;
                        i = 2131362450;
                        CardView cardView = (CardView) ViewBindings.findChildViewById(view, 2131362450);
                        if (cardView != null) {
                            i = 2131362451;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362451);
                            if (appCompatTextView2 != null) {
                                i = 2131362452;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362452);
                                if (appCompatTextView3 != null) {
                                    i = 2131364851;
                                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131364851);
                                    if (appCompatImageView != null) {
                                        i = 2131365453;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131365453);
                                        if (recyclerView != null) {
                                            i = 2131365649;
                                            AppCompatButton appCompatButton3 = (AppCompatButton) ViewBindings.findChildViewById(view, 2131365649);
                                            if (appCompatButton3 != null) {
                                                i = 2131366541;
                                                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, 2131366541);
                                                if (guideline != null) {
                                                    // materialCardView appears twice: once as root and
                                                    // once as innerCard, so both fields refer to the
                                                    // same object.
                                                    return new CardActionBinding2(materialCardView, appCompatButton, appCompatButton2, dividerView, appCompatTextView, materialCardView, cardView, appCompatTextView2, appCompatTextView3, appCompatImageView, recyclerView, appCompatButton3, guideline);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric ID in i into
        // its resource name for the message. For example, if the first two buttons are found but
        // the third lookup fails, i still holds the third ID and the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
