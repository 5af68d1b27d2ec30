/*
 * Gives typed access to a header layout, a list and a text view under a ConstraintLayout root.
 * inflate builds the layout, optionally attaches it to a parent and passes the root to bind. bind
 * finds each child by ID and throws an exception naming the first one that is missing.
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

/**
 * View binding for a layout with a header, a list and a text view.
 */
public final class ListScreenBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final AppCompatTextView emptyView;

    private ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout headerLayout, @NonNull RecyclerView listView, @NonNull AppCompatTextView emptyView) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.listView = listView;
        this.emptyView = emptyView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and binds its views.
     */
    @NonNull
    public static ListScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so inflate returns the new root rather than the parent. When
        // attachToParent is true the view is added here instead, which requires a non-null parent.
        View root = inflater.inflate(2131558668, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in the order header, list, text. The id set just before each lookup is
            // what the error message reports if that lookup returns null.
            id = 2131362595;
            ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362595);
            if (headerLayout == null) {
                break missingId;
            }

            id = 2131365408;
            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131365408);
            if (listView == null) {
                break missingId;
            }

            id = 2131366437;
            AppCompatTextView emptyView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131366437);
            if (emptyView == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the cast requires the root to be a
            // ConstraintLayout.
            return new ListScreenBinding((ConstraintLayout) rootView, headerLayout, listView, emptyView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
