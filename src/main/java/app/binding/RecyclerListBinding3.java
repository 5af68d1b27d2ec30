/*
 * Provides a title, a divider and a RecyclerView under a ConstraintLayout root. It gets them
 * either by inflating the layout resource through inflate or by wrapping an existing view with
 * bind. bind resolves the three children by ID and throws with the resource name of the first one
 * missing, and the private constructor keeps every reference final.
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

public final class RecyclerListBinding3 {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so any view class under its ID is accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final RecyclerView itemsRecycler;

    private RecyclerListBinding3(
            @NonNull ConstraintLayout rootView,
            @NonNull View divider,
            @NonNull AppCompatTextView titleText,
            @NonNull RecyclerView itemsRecycler
    ) {
        this.rootView = rootView;
        this.divider = divider;
        this.titleText = titleText;
        this.itemsRecycler = itemsRecycler;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerListBinding3 inflate(@NonNull LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent) {
        @NonNull View root = inflater.inflate(2131559090, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If bind throws, a view already added to parent stays attached.
        return bind(root);
    }

    @NonNull
    public static RecyclerListBinding3 bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = 2131362920;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = 2131365777;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131365780;
            RecyclerView itemsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (itemsRecycler == null) {
                break missingId;
            }

            // Cast to ConstraintLayout only after all three children were found.
            return new RecyclerListBinding3((ConstraintLayout) rootView, divider, titleText, itemsRecycler);
        }
        // getResourceName converts the numeric ID from the failed lookup into a readable name for
        // the exception.
        @NonNull String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
