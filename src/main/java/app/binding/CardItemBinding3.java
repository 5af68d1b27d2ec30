/*
 * Wraps a card layout whose root is a CardView and gives typed access to its icon, title and
 * subtitle. There is only bind, so the caller inflates the layout and passes in its root. bind
 * looks up each child and fails fast with the resource name of the first missing view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

public final class CardItemBinding3 {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final AppCompatTextView title;

    @NonNull
    private final CardView rootCard;

    private CardItemBinding3(@NonNull CardView rootCard2, @NonNull CardView cardView2, @NonNull AppCompatImageView icon2, @NonNull AppCompatTextView title2, @NonNull AppCompatTextView subtitle2) {
        this.rootCard = rootCard2;
        this.cardView = cardView2;
        this.icon = icon2;
        this.title = title2;
        this.subtitle = subtitle2;
    }

    @NonNull
    public CardView getRoot() {
        return this.rootCard;
    }

    @NonNull
    public static CardItemBinding3 bind(@NonNull View rootView) {
        // Throws ClassCastException if the root is not a CardView.
        CardView rootCard2 = (CardView) rootView;
        // resId is reassigned before each lookup. When a check fails it still holds the ID of the
        // view that was not found, which the exception message below reports.
        int resId = 2131365249;
        AppCompatImageView icon2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, resId);
        if (icon2 != null) {
            resId = 2131365250;
            AppCompatTextView title2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, resId);
            if (title2 != null) {
                resId = 2131365251;
                AppCompatTextView subtitle2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, resId);
                if (subtitle2 != null) {
                    // The root is passed twice, so the cardView field and getRoot() return the
                    // same CardView.
                    CardItemBinding3 cardItemBinding = new CardItemBinding3(rootCard2, rootCard2, icon2, title2, subtitle2);
                    return cardItemBinding;
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
