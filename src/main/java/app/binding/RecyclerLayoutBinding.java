/*
 * Binds a layout holding a single RecyclerView under a ConstraintLayout root, built from an
 * already inflated view through bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class RecyclerLayoutBinding {
    @NonNull
    public final RecyclerView list;

    @NonNull
    private final ConstraintLayout rootLayout;

    private RecyclerLayoutBinding(@NonNull ConstraintLayout rootLayout2, @NonNull RecyclerView list2) {
        this.rootLayout = rootLayout2;
        this.list = list2;
    }

    @NonNull
    public static RecyclerLayoutBinding bind(@NonNull View rootView) {
        // The same ID drives both the lookup and the error message, so a missing list is reported
        // by its resource name. A root that is not a ConstraintLayout throws ClassCastException at
        // construction.
        RecyclerView list2 = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131365361);
        if (list2 != null) {
            return new RecyclerLayoutBinding((ConstraintLayout) rootView, list2);
        }
        String missingId = rootView.getResources().getResourceName(2131365361);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
