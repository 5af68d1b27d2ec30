/*
 * Wraps an inflated row with a ConstraintLayout root by finding one LottieAnimationView and two
 * TextViews under it and keeping them as final fields. bind either returns a holder with every
 * field set or throws.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;

public final class AnimatedTextItemBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LottieAnimationView animation;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    private AnimatedTextItemBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animation, @NonNull TextView subtitleText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.animation = animation;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @NonNull
    public static AnimatedTextItemBinding bind(@NonNull View view) {
        // i always holds the id being looked up, so the exception names the first child not found.
        // For example, if the animation exists but the next view does not, the message reports the
        // second id.
        int i = 2131364235;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131364235);
        if (lottieAnimationView != null) {
            i = 2131366424;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131366424);
            if (textView != null) {
                i = 2131366425;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131366425);
                if (textView2 != null) {
                    // The text view found under the first text id fills subtitleText and the next
                    // one fills titleText.
                    return new AnimatedTextItemBinding((ConstraintLayout) view, lottieAnimationView, textView2, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
