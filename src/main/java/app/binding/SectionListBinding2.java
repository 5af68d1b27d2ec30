/*
 * Binds a section layout with a ConstraintLayout root that holds a title text and a RecyclerView
 * of items. bind looks up the title first and then the list. It throws a NullPointerException
 * naming whichever one is missing first.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class SectionListBinding2 {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView sectionTitle;

    @NonNull
    public final RecyclerView sectionItems;

    private SectionListBinding2(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView sectionTitle,
                            @NonNull RecyclerView sectionItems) {
        this.rootView = rootView;
        this.sectionTitle = sectionTitle;
        this.sectionItems = sectionItems;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionListBinding2 bind(@NonNull View rootView) {
        // Holds the ID tried last, so if both children are missing, only the title's name appears
        // in the message.
        int id;
        // A missing child view breaks out to the error below.
        missingId: {
            id = 2131362857;
            AppCompatTextView sectionTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (sectionTitle == null) {
                break missingId;
            }

            id = 2131364901;
            RecyclerView sectionItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (sectionItems == null) {
                break missingId;
            }

            // The root is cast after both lookups succeed. A root of another type throws
            // ClassCastException here.
            return new SectionListBinding2((ConstraintLayout) rootView, sectionTitle, sectionItems);
        }
        // getResourceName throws Resources.NotFoundException for an ID unknown to these resources,
        // and that exception replaces the missing-view message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
