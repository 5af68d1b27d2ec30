/*
 * Binds a ConstraintLayout that holds a RecyclerView and a text view. bind finds the two children
 * by resource id and returns a binding whose getRoot is the root passed in, or throws a
 * NullPointerException naming the first id not found.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class ListItemBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final AppCompatTextView emptyText;

    private ListItemBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView itemList,
            @NonNull AppCompatTextView emptyText) {
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.emptyText = emptyText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ListItemBinding bind(@NonNull View root) {
        // If the list lookup fails, id still holds 2131362145 at the throw. If only the text
        // lookup fails, id holds 2131362146.
        int id = 2131362145;
        RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (itemList != null) {
            id = 2131362146;
            AppCompatTextView emptyText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
            if (emptyText != null) {
                // The root is cast without a check, so a different root type throws
                // ClassCastException.
                return new ListItemBinding((ConstraintLayout) root, itemList, emptyText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
