/*
 * Gives typed access to the single RecyclerView inside a ConstraintLayout root; bind looks it up
 * by ID and throws with its resource name if it is absent.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class RecyclerBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private RecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static RecyclerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131365463;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131365463);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout and kept privately; a root of another type
            // fails here with a ClassCastException.
            return new RecyclerBinding((ConstraintLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
