/*
 * Gives typed access to a ConstraintLayout-rooted layout with four required descendants: a nested
 * ConstraintLayout, an ImageView, a text view and an untyped View. inflate inflates the layout
 * resource, optionally adds it to parent, and then calls bind. bind looks up each child by id in
 * order and throws a NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemCardBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final AppCompatTextView caption;

    /**
     * Typed as plain View, so any view class under its id is accepted with no cast.
     */
    @NonNull
    public final View divider;

    private ItemCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout content,
            @NonNull ImageView icon,
            @NonNull AppCompatTextView caption,
            @NonNull View divider) {
        this.rootView = rootView;
        this.content = content;
        this.icon = icon;
        this.caption = caption;
        this.divider = divider;
    }

    @NonNull
    public static ItemCardBinding bind(@NonNull View view) {
        int id;
        id = 2131362586;
        // content comes from a descendant lookup, so it is a separate view from the root, which is
        // cast only in the constructor call.
        ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362586);
        if (content != null) {
            id = 2131364117;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131364117);
            if (icon != null) {
                id = 2131366452;
                AppCompatTextView caption = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131366452);
                if (caption != null) {
                    id = 2131366563;
                    View divider = ViewBindings.findChildViewById(view, 2131366563);
                    if (divider != null) {
                        return new ItemCardBinding(
                                (ConstraintLayout) view,
                                content,
                                icon,
                                caption,
                                divider);
                    }
                }
            }
        }
        // id holds the first id whose lookup returned null, for example icon's id when content was
        // found but icon was not.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root instead of parent. parent must
        // be non-null if attachToParent is true, because addView is called on it.
        View view = inflater.inflate(2131559415, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }
}
