/*
 * Binds a loading screen layout on a ConstraintLayout root that holds text, a Lottie animation, an
 * included header, a guideline, an image and an inner layout. inflate creates the tree and calls
 * bind. bind checks the children by resource id and delegates the header view to
 * CardListBinding4.bind, and anything that call throws propagates unchanged. The first absent view
 * ends the chain with a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

public final class LoadingScreenBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    /**
     * Holds a nested binding object rather than a view, built from the header view that bind
     * finds.
     */
    @NonNull
    public final CardListBinding4 headerBinding;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Not looked up by id, since bind sets it to the root view itself, so it is the same object as
     * rootLayout.
     */
    @NonNull
    public final ConstraintLayout footerLayout;

    private LoadingScreenBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatTextView titleText,
            @NonNull LottieAnimationView loadingAnimation,
            @NonNull CardListBinding4 headerBinding,
            @NonNull Guideline guideline,
            @NonNull ImageView iconImage,
            @NonNull ConstraintLayout contentLayout,
            @NonNull ConstraintLayout footerLayout) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.loadingAnimation = loadingAnimation;
        this.headerBinding = headerBinding;
        this.guideline = guideline;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }

    @NonNull
    public static LoadingScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // parent and the addView branch is never taken.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingScreenBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here. Attaching is done by addView below only when attachToParent
        // is true, which requires a non-null parent.
        View root = inflater.inflate(2131558489, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingScreenBinding bind(@NonNull View root) {
        int id = 2131362000;
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (titleText != null) {
            id = 2131362027;
            LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(root, id);
            if (loadingAnimation != null) {
                id = 2131362218;
                // Only the included view's presence is checked here; whatever the header needs
                // beyond that is left to CardListBinding4.bind.
                View headerView = ViewBindings.findChildViewById(root, id);
                if (headerView != null) {
                    // Runs before the remaining lookups, so a failure in the header's bind
                    // surfaces before the guideline, image or inner layout are checked.
                    CardListBinding4 headerBinding = CardListBinding4.bind(headerView);
                    id = 2131363747;
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(root, id);
                    if (guideline != null) {
                        id = 2131363973;
                        ImageView iconImage = (ImageView) ViewBindings.findChildViewById(root, id);
                        if (iconImage != null) {
                            id = 2131364232;
                            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
                            if (contentLayout != null) {
                                // The same root, cast again, so footerLayout and rootLayout end up
                                // holding one object.
                                ConstraintLayout footerLayout = (ConstraintLayout) root;
                                return new LoadingScreenBinding(
                                        (ConstraintLayout) root,
                                        titleText,
                                        loadingAnimation,
                                        headerBinding,
                                        guideline,
                                        iconImage,
                                        contentLayout,
                                        footerLayout);
                            }
                        }
                    }
                }
            }
        }
        // For example, if the guideline is absent, id is 2131363747 here and the message carries
        // that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
