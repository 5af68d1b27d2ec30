/*
 * Gives typed access to a page layout under a ConstraintLayout root: three container layouts, two
 * included layouts wrapped in their own binding objects, five text views and a plain view. inflate
 * and inflateWithParent create the layout and pass its root to bind. bind looks up each child by
 * ID in a fixed order and binds the two included roots through LottieAnimationBinding.bind and
 * ThreeViewBinding.bind. It either returns the complete binding or throws with the name of the
 * first missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

/**
 * View binding for a layout with two included layouts and several text rows.
 */
public final class PageLayoutBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout sidebarLayout;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Holds a nested binding rather than a view, so callers reach the included layout's children
     * through this object.
     */
    @NonNull
    public final LottieAnimationBinding headerInclude;

    /**
     * Bound from the view with the toolbar ID through ThreeViewBinding rather than kept as a raw
     * view.
     */
    @NonNull
    public final ThreeViewBinding toolbar;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView tvCurrentLocation;

    @NonNull
    public final AppCompatTextView valueView;

    @NonNull
    public final AppCompatTextView labelView;

    @NonNull
    public final AppCompatTextView buttonView;

    @NonNull
    public final View dividerView;

    private PageLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout sidebarLayout,
        @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout frameLayout, @NonNull LottieAnimationBinding headerInclude,
        @NonNull ThreeViewBinding toolbar, @NonNull AppCompatTextView titleView,
        @NonNull AppCompatTextView tvCurrentLocation, @NonNull AppCompatTextView valueView,
        @NonNull AppCompatTextView labelView, @NonNull AppCompatTextView buttonView, @NonNull View dividerView) {
        this.rootView = rootView;
        this.sidebarLayout = sidebarLayout;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.headerInclude = headerInclude;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.tvCurrentLocation = tvCurrentLocation;
        this.valueView = valueView;
        this.labelView = labelView;
        this.buttonView = buttonView;
        this.dividerView = dividerView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with callParent false, so the layout is inflated detached and is
        // never added to a parent.
        return inflateWithParent(inflater, null, false);
    }

    /**
     * Inflates the layout and binds its views.
     * 
     * @param inflater the LayoutInflater to use
     * @param parent the parent view group, or null
     * @param callParent whether to add the inflated view to the parent
     * @return inflated PageLayoutBinding object
     */
    @NonNull
    public static PageLayoutBinding inflateWithParent(@NonNull LayoutInflater inflater, ViewGroup parent,
        boolean callParent) {
        // Inflated with attachToRoot false, so the returned view is the layout root that bind
        // expects. When callParent is true the caller must supply a non-null parent for the
        // addView call.
        View root = inflater.inflate(2131558508, parent, false);
        if (callParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PageLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each lookup first records its ID. On a null result the break skips the remaining
            // lookups and nested binds and leaves that ID for the message.
            id = 2131362574;
            ConstraintLayout sidebarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362574);
            if (sidebarLayout == null) {
                break missingId;
            }

            id = 2131362586;
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362586);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131363468;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131363468);
            if (frameLayout == null) {
                break missingId;
            }

            id = 2131365063;
            // Included layouts are found as plain Views and only then bound, because the nested
            // binding classes take the included root.
            View headerInclude = ViewBindings.findChildViewById(rootView, 2131365063);
            if (headerInclude == null) {
                break missingId;
            }
            LottieAnimationBinding binding_headerInclude = LottieAnimationBinding.bind(headerInclude);

            id = 2131366196;
            View toolbar = ViewBindings.findChildViewById(rootView, 2131366196);
            if (toolbar == null) {
                break missingId;
            }
            ThreeViewBinding binding_footerInclude = ThreeViewBinding.bind(toolbar);

            id = 2131366355;
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131366355);
            if (titleView == null) {
                break missingId;
            }

            id = 2131366358;
            AppCompatTextView tvCurrentLocation = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131366358);
            if (tvCurrentLocation == null) {
                break missingId;
            }

            id = 2131366390;
            AppCompatTextView valueView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131366390);
            if (valueView == null) {
                break missingId;
            }

            id = 2131366409;
            AppCompatTextView labelView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131366409);
            if (labelView == null) {
                break missingId;
            }

            id = 2131366430;
            AppCompatTextView buttonView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131366430);
            if (buttonView == null) {
                break missingId;
            }

            id = 2131366562;
            View dividerView = ViewBindings.findChildViewById(rootView, 2131366562);
            if (dividerView == null) {
                break missingId;
            }

            // The argument order must match the private constructor's parameter order; several
            // arguments share the AppCompatTextView type, so a swap would still compile.
            return new PageLayoutBinding((ConstraintLayout) rootView, sidebarLayout, contentLayout,
                frameLayout, binding_headerInclude, binding_footerInclude, titleView,
                tvCurrentLocation, valueView, labelView, buttonView, dividerView);
        }
        // getResourceName turns the recorded ID into the resource name used in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
