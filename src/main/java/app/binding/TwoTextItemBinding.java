/*
 * Looks up two AppCompatTextViews under a ConstraintLayout root and keeps them in an immutable
 * holder, with bind as its only factory.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class TwoTextItemBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView firstText;
    @NonNull
    public final AppCompatTextView secondText;

    private TwoTextItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView firstText, @NonNull AppCompatTextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static TwoTextItemBinding bind(@NonNull View view) {
        // i follows the lookup in progress, so if the first text view exists but the second does
        // not, the exception names the second id. Success requires both ids to resolve and the
        // root to be a ConstraintLayout.
        int i = 2131364934;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364934);
        if (appCompatTextView != null) {
            i = 2131364935;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364935);
            if (appCompatTextView2 != null) {
                // The view found first becomes firstText and the other becomes secondText.
                return new TwoTextItemBinding((ConstraintLayout) view, appCompatTextView, appCompatTextView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
