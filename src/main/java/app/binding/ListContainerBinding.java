/*
 * Holds typed references to the five required children of a ConstraintLayout-rooted layout that
 * contains a list. inflate creates the tree from the layout resource and passes it to bind. bind
 * looks up each child in order and returns the binding, or throws on the first missing one.
 * getRootLayout and getRoot return the same root view, and getRvPrefDriverPoints returns the same
 * object as the public recyclerView field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

public final class ListContainerBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout frameContainer;

    @NonNull
    public final AppCompatImageView logoView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleText;

    private ListContainerBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout frameContainer, @NonNull AppCompatImageView logoView, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.frameContainer = frameContainer;
        this.logoView = logoView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Same object as getRootLayout; both accessors exist so either name can be used.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /** The list of the preferred driver's points (the layout's only list). */
    @NonNull
    public RecyclerView getRvPrefDriverPoints() {
        return recyclerView;
    }

    @NonNull
    public static ListContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListContainerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Attach is always false here so the view is added manually below; with attachToRoot true,
        // root must be non-null or addView throws.
        View view = inflater.inflate(2131559201, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ListContainerBinding bind(@NonNull View rootView) {
        int i;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362586);
        if (contentLayout != null) {
            FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131363466);
            if (frameContainer != null) {
                AppCompatImageView logoView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131364109);
                if (logoView != null) {
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131365437);
                    if (recyclerView != null) {
                        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131366362);
                        if (titleText != null) {
                            // The root cast to ConstraintLayout happens only after all five
                            // children are found.
                            return new ListContainerBinding((ConstraintLayout) rootView, contentLayout, frameContainer, logoView, recyclerView, titleText);
                        }
                        i = 2131366362;
                    } else {
                        i = 2131365437;
                    }
                } else {
                    i = 2131364109;
                }
            } else {
                i = 2131363466;
            }
        } else {
            i = 2131362586;
        }
        // The message gives the full resource name of i, so only the first missing child is
        // reported.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
