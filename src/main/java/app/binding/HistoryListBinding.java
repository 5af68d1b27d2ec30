/*
 * Binds a list layout rooted in a ConstraintLayout, exposing a title text and a RecyclerView. bind
 * fails with the resource name of whichever of the two is first found missing.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class HistoryListBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView titleText;

    /**
     * The list is exposed as found; bind sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView itemList;

    private HistoryListBinding(@NonNull ConstraintLayout rootLayout, @NonNull AppCompatTextView titleText,
            @NonNull RecyclerView itemList) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.itemList = itemList;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * The title is checked before the list, so if both are absent only the title's id appears in
     * the exception.
     */
    @NonNull
    public static HistoryListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = 2131363043;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, 2131363043);
            if (titleText == null) {
                break missingId;
            }

            id = 2131365391;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, 2131365391);
            if (itemList == null) {
                break missingId;
            }

            // The root is cast rather than searched, so a root of another type raises
            // ClassCastException even after both children are found.
            return new HistoryListBinding((ConstraintLayout) rootView, titleText, itemList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
