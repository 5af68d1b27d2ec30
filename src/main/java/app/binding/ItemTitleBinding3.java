/*
 * Binds an existing view whose root is a ConstraintLayout to its single required title view, and
 * throws a NullPointerException naming the ID if that view is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemTitleBinding3 {

    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView titleText;

    private ItemTitleBinding3(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemTitleBinding3 bind(@NonNull View rootView) {
        // With only one lookup there is no labeled block; id is fixed up front and serves both the
        // lookup and the error message.
        int id = 2131361914;
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a ConstraintLayout fails here with ClassCastException.
        return new ItemTitleBinding3((ConstraintLayout) rootView, titleText);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
