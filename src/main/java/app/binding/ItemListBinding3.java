/*
 * Binds a layout whose root is a ConstraintLayout to four children: a ConstraintLayout, a
 * RecyclerView and two AppCompatTextViews. inflate inflates the layout resource and passes the
 * root to bind. bind looks up each child by ID in a fixed order and builds the binding only when
 * all four are found; otherwise it throws an exception naming the first missing ID.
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

public final class ItemListBinding3 {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    private ItemListBinding3(@NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull RecyclerView itemList,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static ItemListBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated view rather than parent, so bind
        // receives the layout root; attaching is done by hand afterwards.
        View root = inflater.inflate(2131558663, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemListBinding3 bind(@NonNull View view) {
        // viewId tracks the lookup in progress so a missing view can be reported by name.
        int viewId = 2131362589;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, viewId);
        if (contentLayout != null) {
            viewId = 2131365395;
            RecyclerView itemList = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
            if (itemList != null) {
                viewId = 2131366374;
                AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                if (titleText != null) {
                    viewId = 2131366375;
                    AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);
                    if (subtitleText != null) {
                        // The root cast runs only after all four children are found, so a root of
                        // another type fails here with ClassCastException.
                        return new ItemListBinding3((ConstraintLayout) view, contentLayout, itemList,
                                titleText, subtitleText);
                    }
                }
            }
        }
        // viewId still holds the failed lookup's ID. For example, if itemList is absent, the
        // message carries the second ID's resource name.
        String missingId = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
