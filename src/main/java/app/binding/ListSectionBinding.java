/*
 * Holds typed references to a section layout whose root is a ConstraintLayout: a header text, a
 * RecyclerView and a footer layout. bind looks the three up by ID in order and builds the holder
 * only when all are present. Otherwise it throws a NullPointerException naming the missing ID.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class ListSectionBinding {
    @NonNull private final ConstraintLayout rootLayout;
    @NonNull public final AppCompatTextView headerText;
    /**
     * Stored as found; bind sets no adapter on it.
     */
    @NonNull public final RecyclerView itemsList;
    @NonNull public final ConstraintLayout footerLayout;

    private ListSectionBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatTextView headerText,
            @NonNull RecyclerView itemsList,
            @NonNull ConstraintLayout footerLayout) {
        this.rootLayout = rootLayout;
        this.headerText = headerText;
        this.itemsList = itemsList;
        this.footerLayout = footerLayout;
    }

    @NonNull
    public static ListSectionBinding bind(@NonNull View rootView) {
        int id;
        // If headerText is present but itemsList (2131365367) is not, id holds 2131365367 when
        // control reaches the throw, and footerLayout is never looked up.
        id = 2131362141;
        AppCompatTextView headerText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (headerText != null) {
            id = 2131365367;
            RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (itemsList != null) {
                id = 2131366170;
                ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (footerLayout != null) {
                    return new ListSectionBinding((ConstraintLayout) rootView, headerText, itemsList, footerLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
