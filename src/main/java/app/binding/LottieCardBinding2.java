/*
 * Binds a card whose root is itself a CardView, giving typed access to a title, a Lottie animation
 * and a subtitle. bind casts the root first and then looks up the three children in order. It
 * stops at the first one that is missing and reports it by resource name. The card is stored
 * twice, as root and as emptyView, so both fields refer to one view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

/**
 * View binding for a card with a Lottie animation between two text views.
 */
public final class LottieCardBinding2 {
    @NonNull
    private final CardView root;

    @NonNull
    public final CardView emptyView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LottieAnimationView animation;

    @NonNull
    public final TextView subtitleText;

    private LottieCardBinding2(
        @NonNull CardView rootView,
        @NonNull CardView card,
        @NonNull TextView titleText,
        @NonNull LottieAnimationView animation,
        @NonNull TextView subtitleText
    ) {
        this.root = rootView;
        this.emptyView = card;
        this.titleText = titleText;
        this.animation = animation;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static LottieCardBinding2 bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root that is not a CardView throws
        // ClassCastException even when every child is present.
        CardView card = (CardView) rootView;
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out with id set to the id that failed. If the animation is
        // missing, for example, the message names R.id.animation.
        missingId: {
            id = R.id.cardTitleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.cardTitleText);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.animation;
            LottieAnimationView animation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.animation);
            if (animation == null) {
                break missingId;
            }

            id = R.id.cardSubtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.cardSubtitleText);
            if (subtitleText == null) {
                break missingId;
            }

            // The same card object fills both the root and the emptyView parameters.
            return new LottieCardBinding2(card, card, titleText, animation, subtitleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
