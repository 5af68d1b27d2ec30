/*
 * Gives typed access to a ConstraintLayout-rooted layout holding a RecyclerView and two TextViews,
 * all required. bind looks them up by id in order and throws a NullPointerException naming the
 * first one not found. Otherwise it casts the root and stores all four references in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class RecyclerTextBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final TextView countText;

    private RecyclerTextBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView list,
            @NonNull TextView emptyText,
            @NonNull TextView countText) {
        this.rootView = rootView;
        this.list = list;
        this.emptyText = emptyText;
        this.countText = countText;
    }

    /**
     * Looks up list, emptyText and countText in that order and stops at the first null. id keeps
     * the failed id for the message.
     */
    @NonNull
    public static RecyclerTextBinding bind(@NonNull View view) {
        int id;
        id = 2131365405;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, 2131365405);
        if (list != null) {
            id = 2131366085;
            TextView emptyText = (TextView) ViewBindings.findChildViewById(view, 2131366085);
            if (emptyText != null) {
                id = 2131366090;
                TextView countText = (TextView) ViewBindings.findChildViewById(view, 2131366090);
                if (countText != null) {
                    // The root cast to ConstraintLayout happens only here, after all three
                    // children are found, so a wrong root type raises a ClassCastException.
                    return new RecyclerTextBinding(
                            (ConstraintLayout) view,
                            list,
                            emptyText,
                            countText);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
