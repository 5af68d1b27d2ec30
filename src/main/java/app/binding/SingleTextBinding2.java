/*
 * Gives typed access to a ConstraintLayout root and its one required text view. bind makes a
 * single lookup by id and throws a NullPointerException with the resource name if the view is
 * absent. Otherwise it casts the root and builds the binding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class SingleTextBinding2 {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView message;

    private SingleTextBinding2(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView message) {
        this.rootView = rootView;
        this.message = message;
    }

    @NonNull
    public static SingleTextBinding2 bind(@NonNull View view) {
        // With only one lookup, no id variable is needed. The same number is used for the lookup
        // and for the error message.
        AppCompatTextView message = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364771);
        if (message == null) {
            String resourceName = view.getResources().getResourceName(2131364771);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new SingleTextBinding2((ConstraintLayout) view, message);
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }
}
