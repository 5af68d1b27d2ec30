/*
 * Binds a root ConstraintLayout that holds one AppCompatTextView. bind finds the text view by ID
 * and throws NullPointerException naming the ID if it is absent, and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class SingleTextBinding3 {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView textView;

    private SingleTextBinding3(@NonNull final ConstraintLayout rootView,
            @NonNull final AppCompatTextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SingleTextBinding3 bind(@NonNull final View rootView) {
        // The lookup returns null when no view under rootView has this ID, and that leads to the
        // throw below.
        final AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131366038);
        if (textView == null) {
            final String missingId = rootView.getResources().getResourceName(2131366038);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast throws ClassCastException when rootView is not a ConstraintLayout.
        return new SingleTextBinding3((ConstraintLayout) rootView, textView);
    }

}
