/*
 * View binding for a ConstraintLayout row with three text views and two image views. bind looks up
 * the five children by ID in a fixed order and builds the binding through the private constructor.
 * The first lookup that returns null ends the chain, and the method throws with that child's
 * resource name. Field declaration order differs from constructor order, so the constructor
 * assignments are the reference for which argument fills which field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class InfoRowBinding {

    @NonNull
    public final AppCompatTextView livesLbl;

    @NonNull
    public final AppCompatImageView languagesIcon;

    @NonNull
    public final AppCompatTextView languagesLbl;

    /**
     * Private root; getRoot is the only access to it.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView secondIcon;

    /**
     * Arguments alternate text, image, text, image, text after the root. Their order must match
     * the call in bind, because three arguments share AppCompatTextView and two share
     * AppCompatImageView.
     */
    private InfoRowBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatTextView appCompatTextView3) {
        this.root = constraintLayout;
        this.titleText = appCompatTextView;
        this.languagesIcon = appCompatImageView;
        this.languagesLbl = appCompatTextView2;
        this.secondIcon = appCompatImageView2;
        this.livesLbl = appCompatTextView3;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static InfoRowBinding bind(@NonNull View view) {
        // i names the child currently being looked up, so the error message identifies the first
        // missing one.
        int i = 2131361831;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131361831);
        if (appCompatTextView != null) {
            i = 2131364163;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131364163);
            if (appCompatImageView != null) {
                i = 2131364164;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364164);
                if (appCompatTextView2 != null) {
                    i = 2131364226;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131364226);
                    if (appCompatImageView2 != null) {
                        i = 2131364227;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131364227);
                        if (appCompatTextView3 != null) {
                            // The root cast runs only after all five children are found; a root of
                            // another type throws ClassCastException here.
                            return new InfoRowBinding((ConstraintLayout) view, appCompatTextView, appCompatImageView, appCompatTextView2, appCompatImageView2, appCompatTextView3);
                        }
                    }
                }
            }
        }
        // Reached from whichever nested check failed; by then i already holds that lookup's ID,
        // which getResourceName turns into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
