/*
 * View binding for a ConstraintLayout that holds an icon, a nested ConstraintLayout and a label.
 * inflate creates the layout and always hands the result to bind. bind finds the three children by
 * ID, casts the root, and throws with the missing child's resource name if any lookup fails. The
 * root is private and exposed through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ImageTextBinding4 {

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    private final ConstraintLayout root;

    /**
     * The two ConstraintLayout arguments are positional: the first is the root, and the second is
     * the nested contentLayout.
     */
    private ImageTextBinding4(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatTextView appCompatTextView) {
        this.root = constraintLayout;
        this.iconImage = appCompatImageView;
        this.contentLayout = constraintLayout2;
        this.labelText = appCompatTextView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static ImageTextBinding4 bind(@NonNull View view) {
        // i is moved to each ID before its lookup, so the final throw reports the first child that
        // was not found.
        int i = 2131364120;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131364120);
        if (appCompatImageView != null) {
            i = 2131364343;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131364343);
            if (constraintLayout != null) {
                i = 2131366383;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131366383);
                if (appCompatTextView != null) {
                    // A root that is not a ConstraintLayout fails this cast with
                    // ClassCastException.
                    return new ImageTextBinding4((ConstraintLayout) view, appCompatImageView, constraintLayout, appCompatTextView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ImageTextBinding4 inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The layout is always inflated with attachToRoot false, so the parent only supplies
        // layout parameters here.
        View inflate = layoutInflater.inflate(2131559184, viewGroup, false);
        // When z is true, the new view is added to viewGroup by hand. In that case viewGroup must
        // not be null, or addView throws.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
