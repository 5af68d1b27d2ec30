package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for a layout with a list and a text view.
 */
public final class ListScreenBinding8 {
    /** Root view of the bound layout. */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final AppCompatTextView emptyText;

    /**
     * Private so the only way in is bind, which checks both children exist.
     */
    private ListScreenBinding8(@NonNull ConstraintLayout rootView, @NonNull RecyclerView itemList,
            @NonNull AppCompatTextView emptyText) {
        this.rootView = rootView;
        this.itemList = itemList;
        this.emptyText = emptyText;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /** Looks up every required child view and fails with the name of the first missing ID. */
    @NonNull
    public static ListScreenBinding8 bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the exception reports the first view that was not
        // found.
        int id = 2131366191;
        RecyclerView itemList = ViewBindings.findChildViewById(rootView, 2131366191);
        if (itemList != null) {
            id = 2131366655;
            AppCompatTextView emptyText = ViewBindings.findChildViewById(rootView, 2131366655);
            if (emptyText != null) {
                // Casting assumes the root is a ConstraintLayout; a different root type fails with
                // ClassCastException.
                return new ListScreenBinding8((ConstraintLayout) rootView, itemList, emptyText);
            }
        }
        // Reached only when one of the two lookups returned null; the message carries the resource
        // name of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
