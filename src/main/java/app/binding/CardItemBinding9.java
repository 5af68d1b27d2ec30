/*
 * Wraps an inflated card layout whose root is a ConstraintLayout and exposes five required child
 * views as final fields. The static bind method looks up each child by id in a fixed order. It
 * either builds the holder or throws with the name of the first id it could not find. The private
 * constructor only stores what bind found.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

public final class CardItemBinding9 {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;

    private CardItemBinding9(@NonNull final ConstraintLayout rootLayout, @NonNull final MaterialCardView cardView,
            @NonNull final View divider, @NonNull final ImageView icon, @NonNull final AppCompatTextView titleText,
            @NonNull final AppCompatTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.divider = divider;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static CardItemBinding9 bind(@NonNull final View view) {
        int id;
        MaterialCardView cardView;
        View divider;
        ImageView icon;
        AppCompatTextView titleText, subtitleText;
        // Lookups run in the order cardView2, subtitle_text3, title_text3, title_text5,
        // title_text6, and fill cardView, divider, icon, titleText and subtitleText in turn.
        // findChildViewById searches only below the given view, never the view itself.
        id = R.id.cardView2;
        cardView = (MaterialCardView)ViewBindings.findChildViewById(view, id);
        if(cardView != null) {
            id = R.id.subtitle_text3;
            divider = ViewBindings.findChildViewById(view, id);
            if(divider != null) {
                id = R.id.title_text3;
                icon = (ImageView)ViewBindings.findChildViewById(view, id);
                if(icon != null) {
                    id = R.id.title_text5;
                    titleText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                    if(titleText != null) {
                        id = R.id.title_text6;
                        subtitleText = (AppCompatTextView)ViewBindings.findChildViewById(view, id);
                        if(subtitleText != null) {
                            // The root cast assumes the bound view is a ConstraintLayout. Any
                            // other root type throws ClassCastException, and so does a child found
                            // at an id with the wrong class.
                            return new CardItemBinding9((ConstraintLayout)view, cardView, divider,  icon, titleText, subtitleText);
                        }
                    }
                }
            }
        }
        // id still holds the lookup that returned null. If title_text5 is absent, for example, the
        // message ends with its full resource name, in the form package:id/title_text5.
        String err = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(err));
    }
}
