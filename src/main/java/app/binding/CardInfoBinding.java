/*
 * Holds typed references to a card layout whose root is a FrameLayout that contains a
 * MaterialCardView and three TextViews; bind is the only way to build one, and the private
 * constructor just stores what bind found.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class CardInfoBinding {
    @NonNull
    public final MaterialCardView card;
    @NonNull
    private final FrameLayout root;
    @NonNull
    public final TextView tertiaryText;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    private CardInfoBinding(@NonNull FrameLayout root, @NonNull MaterialCardView card, @NonNull TextView tertiaryText, @NonNull TextView primaryText, @NonNull TextView secondaryText) {
        this.root = root;
        this.card = card;
        this.tertiaryText = tertiaryText;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    public static CardInfoBinding bind(@NonNull View rootView) {
        // id always names the view about to be looked up, and the lookups stop at the first miss.
        // When a lookup returns null, the exception at the end therefore reports that first
        // missing view.
        int id = R.id.idCard;
        MaterialCardView card = ViewBindings.findChildViewById(rootView, R.id.idCard);
        if (card != null) {
            id = R.id.tvResend;
            TextView tertiaryText = ViewBindings.findChildViewById(rootView, R.id.tvResend);
            if (tertiaryText != null) {
                id = R.id.tv_powered_by;
                TextView primaryText = ViewBindings.findChildViewById(rootView, R.id.tv_powered_by);
                if (primaryText != null) {
                    id = R.id.tvReSendOtp;
                    TextView secondaryText = ViewBindings.findChildViewById(rootView, R.id.tvReSendOtp);
                    if (secondaryText != null) {
                        // The root is cast rather than searched, so a root that is not a
                        // FrameLayout throws ClassCastException instead of the missing-view error.
                        return new CardInfoBinding((FrameLayout) rootView, card, tertiaryText, primaryText, secondaryText);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
