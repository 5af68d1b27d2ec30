/*
 * View binding for a ConstraintLayout that holds an icon and an edit text. bind finds both
 * children by ID, casts the root, and builds the binding through the private constructor. It
 * throws with the first missing child's resource name. The root is stored in a private field, and
 * no accessor is declared for it in this class.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class SearchFieldBinding {

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatEditText searchEditText;

    private SearchFieldBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatEditText appCompatEditText) {
        this.root = constraintLayout;
        this.iconImage = appCompatImageView;
        this.searchEditText = appCompatEditText;
    }

    @NonNull
    public static SearchFieldBinding bind(@NonNull View view) {
        // i is updated before each lookup, so the throw names the child that was not found.
        int i = 2131362628;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362628);
        if (appCompatImageView != null) {
            i = 2131363124;
            AppCompatEditText appCompatEditText = (AppCompatEditText) ViewBindings.findChildViewById(view, 2131363124);
            if (appCompatEditText != null) {
                // The root cast runs only after both children are found; a root of another type
                // throws ClassCastException.
                return new SearchFieldBinding((ConstraintLayout) view, appCompatImageView, appCompatEditText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
