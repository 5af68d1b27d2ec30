/*
 * Inflates or binds a screen layout made of a RecyclerView and two Guidelines on a
 * ConstraintLayout root. inflate creates the view tree and then calls bind. bind looks up the
 * three children by resource id and returns the binding, or throws a NullPointerException naming
 * the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding7 {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    private ListScreenBinding7(
            @NonNull ConstraintLayout rootLayout,
            @NonNull RecyclerView itemList,
            @NonNull Guideline startGuideline,
            @NonNull Guideline endGuideline) {
        this.rootLayout = rootLayout;
        this.itemList = itemList;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ListScreenBinding7 inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent only supplies layout params. Attachment,
        // when requested, is done by addView next.
        View root = inflater.inflate(2131558794, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child still throws even though the view has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static ListScreenBinding7 bind(@NonNull View root) {
        // Checks the list first, then the start guideline, then the end guideline, updating id
        // before each lookup for the error message.
        int id = 2131365672;
        RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (itemList != null) {
            id = 2131366541;
            Guideline startGuideline = (Guideline) ViewBindings.findChildViewById(root, id);
            if (startGuideline != null) {
                id = 2131366542;
                Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(root, id);
                if (endGuideline != null) {
                    return new ListScreenBinding7(
                            (ConstraintLayout) root,
                            itemList,
                            startGuideline,
                            endGuideline);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
