/*
 * Gives typed access to a title text, an icon and a list under a ConstraintLayout root. The
 * inflate methods inflate the layout, optionally add it to a parent, and then hand the root to
 * bind. bind looks up each child by ID and throws an exception naming the first one that is
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class HeaderListBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RecyclerView listView;

    private HeaderListBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleView, @NonNull ImageView iconView, @NonNull RecyclerView listView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.listView = listView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the returned root has no parent.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static HeaderListBinding inflateWithParent(@NonNull LayoutInflater inflater, ViewGroup parent, boolean callParent) {
        // With attachToRoot false, inflate returns the inflated view rather than the parent, so
        // bind receives the layout root. When callParent is true the view is added separately,
        // which needs a non-null parent.
        View root = inflater.inflate(2131558510, parent, false);
        if (callParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each ID is stored before its lookup, so a break out of the block leaves the ID of
            // the missing view for the error message.
            id = 2131363110;
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363110);
            if (titleView == null) {
                break missingId;
            }

            id = 2131363973;
            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, 2131363973);
            if (iconView == null) {
                break missingId;
            }

            id = 2131365629;
            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131365629);
            if (listView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other type fails here with a
            // ClassCastException.
            return new HeaderListBinding((ConstraintLayout) rootView, titleView, iconView, listView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
