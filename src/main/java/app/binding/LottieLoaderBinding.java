/*
 * Wraps a layout whose root ConstraintLayout holds one LottieAnimationView. inflate creates the
 * views and passes them to bind. bind finds the animation view by ID and throws
 * NullPointerException naming that ID if it is absent, and getRoot returns the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

public final class LottieLoaderBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView lottieView;

    private LottieLoaderBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final LottieAnimationView lottieView) {
        this.rootView = rootView;
        this.lottieView = lottieView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LottieLoaderBinding inflate(@NonNull final LayoutInflater inflater,
            final ViewGroup root, final boolean attachToRoot) {
        // Inflates detached, so root only lends layout parameters. The view is attached below only
        // when asked.
        final View view = inflater.inflate(2131558787, root, false);
        // attachToRoot true needs a non-null root, because addView is called on it.
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LottieLoaderBinding bind(@NonNull final View rootView) {
        final LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, 2131364263);
        if (lottieView == null) {
            // With only one required view, the ID is used directly instead of being tracked in a
            // variable.
            final String missingId = rootView.getResources().getResourceName(2131364263);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new LottieLoaderBinding((ConstraintLayout) rootView, lottieView);
    }
}
