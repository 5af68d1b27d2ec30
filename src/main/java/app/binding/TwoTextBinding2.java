/*
 * Wraps a ConstraintLayout with two required AppCompatTextView children; bind looks them up by
 * literal ID and returns a holder, or throws naming the missing one.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class TwoTextBinding2 {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView firstText;

    @NonNull
    public final AppCompatTextView secondText;

    private TwoTextBinding2(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView firstText,
            @NonNull AppCompatTextView secondText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoTextBinding2 bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        missingId: {
            // Both IDs are literal ints. If a value is not a resource, getResourceName at the end
            // throws Resources.NotFoundException rather than the NullPointerException.
            id = 2131362243;
            AppCompatTextView firstText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = 2131362245;
            AppCompatTextView secondText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after both children are found; a
            // root of another type throws ClassCastException.
            return new TwoTextBinding2((ConstraintLayout) rootView, firstText, secondText);
        }
        // If firstText is found but secondText is not, id still holds the second ID, so the
        // message names that one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
