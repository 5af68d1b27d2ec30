/*
 * Wraps a ConstraintLayout holding a required RecyclerView and title text. bind() looks up the
 * list first and the title second, returning the holder when both exist and otherwise throwing a
 * NullPointerException for the first one missing.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class ItemTitleBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppCompatTextView title;

    private ItemTitleBinding(
        @NonNull ConstraintLayout root,
        @NonNull RecyclerView list,
        @NonNull AppCompatTextView title
    ) {
        this.root = root;
        this.list = list;
        this.title = title;
    }

    @NonNull
    public static ItemTitleBinding bind(@NonNull View view) {
        // idx starts at the list's id, so a missing list is reported even though the title is
        // never searched.
        int idx = 2131362145;

        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, 2131362145);
        if (list != null) {
            idx = 2131362146;

            AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362146);
            if (title != null) {
                return new ItemTitleBinding((ConstraintLayout) view, list, title);
            }
        }

        // getResourceName converts idx into a readable package:type/name string for the message,
        // and throws Resources.NotFoundException instead when idx is not a known resource.
        String index = view.getResources().getResourceName(idx);
        throw new NullPointerException("Missing required view with ID: ".concat(index));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
