/*
 * View binding for a ConstraintLayout that holds a title text and a RecyclerView. bind looks up
 * both children by ID and builds the binding through the private constructor. If either child is
 * missing, it throws with that child's resource name. The root is private and reachable through
 * getRoot.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class TextListBinding4 {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView titleText;

    private TextListBinding4(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull RecyclerView recyclerView) {
        this.root = constraintLayout;
        this.titleText = appCompatTextView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static TextListBinding4 bind(@NonNull View view) {
        // i always holds the ID being looked up, so the error message names the first absent
        // child.
        int i = 2131363886;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131363886);
        if (appCompatTextView != null) {
            i = 2131365406;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131365406);
            if (recyclerView != null) {
                // The root is cast to ConstraintLayout only after both lookups succeed; another
                // root type throws ClassCastException.
                return new TextListBinding4((ConstraintLayout) view, appCompatTextView, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
