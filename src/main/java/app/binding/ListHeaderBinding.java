/*
 * Binds a root ConstraintLayout that holds a RecyclerView and a header text view. bind finds both
 * by ID, list first, and keeps them in final fields. If either is absent, it throws
 * NullPointerException naming the first missing ID, so an instance never holds a null view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class ListHeaderBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final AppCompatTextView headerText;

    private ListHeaderBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final RecyclerView itemList, @NonNull final AppCompatTextView headerText) {
        this.rootView = rootView;
        this.itemList = itemList;
        this.headerText = headerText;
    }

    @NonNull
    public static ListHeaderBinding bind(@NonNull final View rootView) {
        // missingId tracks the lookup in progress. If the list is found but the header is not, it
        // holds the header's ID when the throw is reached.
        int missingId;
        missingId = 2131365456;
        final RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131365456);
        if (itemList != null) {
            missingId = 2131365666;
            final AppCompatTextView headerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131365666);
            if (headerText != null) {
                // The cast throws ClassCastException when rootView is not a ConstraintLayout.
                return new ListHeaderBinding((ConstraintLayout) rootView, itemList, headerText);
            }
        }
        final String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

}
