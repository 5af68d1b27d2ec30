/*
 * Binds a panel layout with a ConstraintLayout root to typed fields for its overlay view, header
 * text, list, footer text and footer layout. bind looks up the five children by resource ID in
 * ascending order and calls the private constructor only when all five are found, so no field is
 * ever null. The first missing child ends binding with a NullPointerException that names its
 * resource.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for a panel layout with a header, a list and a footer.
 */
public final class RecyclerPanelBinding2 {
    /** Root view of the bound layout. */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View overlay;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final ConstraintLayout footerLayout;

    private RecyclerPanelBinding2(@NonNull ConstraintLayout rootView, @NonNull View overlay,
            @NonNull AppCompatTextView headerText, @NonNull RecyclerView itemList,
            @NonNull AppCompatTextView footerText, @NonNull ConstraintLayout footerLayout) {
        this.rootView = rootView;
        this.overlay = overlay;
        this.headerText = headerText;
        this.itemList = itemList;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    /** Looks up every required child view and fails with the name of the first missing ID. */
    @NonNull
    public static RecyclerPanelBinding2 bind(@NonNull View rootView) {
        // id is set before each lookup, so the throw at the end always names the view whose lookup
        // failed. For example, if only the list is missing, it names the list's resource.
        int id = 2131363340;
        View overlay = ViewBindings.findChildViewById(rootView, 2131363340);
        if (overlay != null) {
            id = 2131363351;
            AppCompatTextView headerText = ViewBindings.findChildViewById(rootView, 2131363351);
            if (headerText != null) {
                id = 2131365372;
                RecyclerView itemList = ViewBindings.findChildViewById(rootView, 2131365372);
                if (itemList != null) {
                    id = 2131366580;
                    AppCompatTextView footerText = ViewBindings.findChildViewById(rootView, 2131366580);
                    if (footerText != null) {
                        id = 2131366584;
                        ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, 2131366584);
                        if (footerLayout != null) {
                            // The root is cast to ConstraintLayout only after all five children
                            // are found; a root of another type throws ClassCastException here.
                            return new RecyclerPanelBinding2((ConstraintLayout) rootView, overlay, headerText, itemList, footerText, footerLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
