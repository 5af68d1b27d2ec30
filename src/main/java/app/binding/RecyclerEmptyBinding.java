/*
 * Holds a ConstraintLayout root with a RecyclerView and a text view, both found by id. bind checks
 * for the list first, then the text, and throws a NullPointerException naming the first id it
 * cannot find. No inflate method is offered, so callers pass a view that is already inflated.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.gartanex.consumer.R;
import androidx.viewbinding.ViewBindings;

public final class RecyclerEmptyBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView emptyText;

    private RecyclerEmptyBinding(@NonNull ConstraintLayout rootLayout, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView emptyText) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static RecyclerEmptyBinding bind(@NonNull View view) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
            if (recyclerView != null) {
                id = R.id.unserviced_tv;
                AppCompatTextView emptyText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.unserviced_tv);
                if (emptyText != null) {
                    // The root is cast only after both children are found; a root of another type
                    // throws ClassCastException here.
                    return new RecyclerEmptyBinding((ConstraintLayout) view, recyclerView, emptyText);
                }
            }
            break missingId;
        }
        // For example, when recycler_view is found but unserviced_tv is not, id holds
        // unserviced_tv and getResourceName supplies its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
