/*
 * Wraps a list layout with a ConstraintLayout root holding a nested ConstraintLayout container, a
 * RecyclerView and a title text view, all required. inflate() creates the tree and passes its root
 * to bind(). bind() resolves the three children in order and throws a NullPointerException naming
 * the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class ListLayoutBinding {

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView title;

    private ListLayoutBinding(
        @NonNull ConstraintLayout root,
        @NonNull ConstraintLayout container,
        @NonNull RecyclerView recyclerView,
        @NonNull AppCompatTextView title
    ) {
        this.root = root;
        this.container = container;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    @NonNull
    public static ListLayoutBinding bind(@NonNull View view) {
        // idx follows the lookups. For example, if container and recyclerView are found but title
        // is not, idx has reached the title's id when the chain falls through, and that id is
        // reported.
        int idx = 2131362611;

        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362611);
        if (container != null) {
            idx = 2131365474;

            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131365474);
            if (recyclerView != null) {
                idx = 2131366464;

                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131366464);
                if (title != null) {
                    return new ListLayoutBinding((ConstraintLayout) view, container, recyclerView, title);
                }
            }
        }

        String index = view.getResources().getResourceName(idx);
        throw new NullPointerException("Missing required view with ID: ".concat(index));
    }

    @NonNull
    public static ListLayoutBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup viewGroup,
        boolean attachToRoot
    ) {
        // Inflated unattached so bind() receives the layout root rather than the parent; adding it
        // afterwards still honours attachToRoot.
        View root = inflater.inflate(2131558669, viewGroup, false);
        if (attachToRoot) viewGroup.addView(root);
        return bind(root);
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
