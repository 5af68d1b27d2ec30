/*
 * Binds a ConstraintLayout root with a divider, a guideline and two text views, looking each up in
 * a fixed order and stopping at the first one that is absent. There is no inflate method here, so
 * callers inflate the layout themselves and pass its root to bind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

public final class GuidelineTextBinding {

@NonNull
private final ConstraintLayout rootView;

@NonNull
public final View divider;

@NonNull
public final Guideline guideline;

@NonNull
public final TextView primaryText;

@NonNull
public final TextView secondaryText;

private GuidelineTextBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull Guideline guideline, @NonNull TextView primaryText, @NonNull TextView secondaryText) {
    super();
    this.rootView = rootView;
    this.divider = divider;
    this.guideline = guideline;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
}

@NonNull
public static GuidelineTextBinding bind(@NonNull View view) {
    // id holds the id of the lookup in progress, so when a break leaves the block the exception
    // names the view that was missing; if the guideline is absent, id is 2131366569 at the throw.
    int id = 2131366561;
    // Leaves the block when a required view is missing.
    lookup: {
        View divider = ViewBindings.findChildViewById(view, 2131366561);
        if(divider == null) {
            break lookup;
        }
        id = 2131366569;
        Guideline guideline = (Guideline)ViewBindings.findChildViewById(view, id);
        if(guideline == null) {
            break lookup;
        }
        id = 2131366570;
        TextView primaryText = (TextView)ViewBindings.findChildViewById(view, id);
        if(primaryText == null) {
            break lookup;
        }
        id = 2131366574;
        TextView secondaryText = (TextView)ViewBindings.findChildViewById(view, id);
        if(secondaryText == null) {
            break lookup;
        }
        // The root itself is cast here, so a view that is not a ConstraintLayout fails with
        // ClassCastException, and only after all four lookups have succeeded.
        return new GuidelineTextBinding(((ConstraintLayout)view), divider, guideline, primaryText, secondaryText);
    }
    throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
}

@NonNull
public ConstraintLayout getRoot() {
    return this.rootView;
}
}
