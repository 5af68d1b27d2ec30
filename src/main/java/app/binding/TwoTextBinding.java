/*
 * Binds a ConstraintLayout with two labels, found by first_label and second_label, and returns
 * them together with the root from getRoot.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gartanex.consumer.R;

import androidx.viewbinding.ViewBindings;

public final class TwoTextBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView label1;

    @NonNull
    public final AppCompatTextView label2;

    private TwoTextBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView label1, @NonNull AppCompatTextView label2) {
        this.rootView = rootView;
        this.label1 = label1;
        this.label2 = label2;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TwoTextBinding bind(@NonNull View view) {
        int id;
        // Left via the break only when a lookup fails; success returns inside.
        missingId: {
            id = R.id.first_label;
            AppCompatTextView label1 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.first_label);
            if (label1 != null) {
                id = R.id.second_label;
                AppCompatTextView label2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.second_label);
                if (label2 != null) {
                    return new TwoTextBinding((ConstraintLayout) view, label1, label2);
                }
            }
            break missingId;
        }
        // Example: if first_label is absent, second_label is never looked up and the message names
        // first_label; if only second_label is absent, it is named.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
