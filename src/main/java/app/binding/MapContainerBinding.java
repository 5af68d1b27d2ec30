/*
 * Binds a screen whose root ConstraintLayout holds a loading animation, a button frame, a
 * thumbnail, a fragment container, a progress section and an included layout handed to
 * ThreeViewBinding. The inflate methods build the view tree from a layout resource and pass it to
 * bind. bind resolves each required child in a fixed order and either returns the finished holder
 * or throws a NullPointerException naming the first ID it could not find. The fields are final and
 * set only once, in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import androidx.viewbinding.ViewBindings;

/** Binds a screen with a fragment container, a loading animation and an included layout. */
public final class MapContainerBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final LottieAnimationView loadingAnimation;

    @NonNull
    public final FrameLayout flFab;

    @NonNull
    public final AppCompatImageView thumbnail;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final ConstraintLayout progressNewsFeed;

    /**
     * Set from ThreeViewBinding.bind applied to the included view, not from a cast of a looked-up
     * view.
     */
    @NonNull
    public final ThreeViewBinding toolbar;

    private MapContainerBinding(
        @NonNull ConstraintLayout root,
        @NonNull LottieAnimationView loadingAnimation,
        @NonNull FrameLayout flFab,
        @NonNull AppCompatImageView thumbnail,
        @NonNull ConstraintLayout contentLayout,
        @NonNull FragmentContainerView fragmentContainer,
        @NonNull ConstraintLayout progressNewsFeed,
        @NonNull ThreeViewBinding toolbar
    ) {
        this.root = root;
        this.loadingAnimation = loadingAnimation;
        this.flFab = flFab;
        this.thumbnail = thumbnail;
        this.contentLayout = contentLayout;
        this.fragmentContainer = fragmentContainer;
        this.progressNewsFeed = progressNewsFeed;
        this.toolbar = toolbar;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MapContainerBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup and nests the next step inside the success branch.
        // The first lookup that returns null therefore falls through to the break with id still
        // naming that view.
        missingId: {
            id = 2131362027;
            LottieAnimationView loadingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, 2131362027);
            if (loadingAnimation != null) {
                id = 2131363467;
                FrameLayout flFab = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131363467);
                if (flFab != null) {
                    id = 2131364125;
                    AppCompatImageView thumbnail = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131364125);
                    if (thumbnail != null) {
                        // contentLayout is the root itself, cast again, so it and root are the
                        // same object. A root that is not a ConstraintLayout fails here with
                        // ClassCastException, after the first three lookups have already
                        // succeeded.
                        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
                        id = 2131364472;
                        FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, 2131364472);
                        if (fragmentContainer != null) {
                            id = 2131365067;
                            ConstraintLayout progressNewsFeed = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131365067);
                            if (progressNewsFeed != null) {
                                id = 2131366196;
                                // The included layout is first found as a plain View and checked
                                // for null before it is bound. A missing include is therefore
                                // reported with this ID through the common error path.
                                View innerBindingRoot = ViewBindings.findChildViewById(rootView, 2131366196);
                                if (innerBindingRoot != null) {
                                    ThreeViewBinding toolbar = ThreeViewBinding.bind(innerBindingRoot);
                                    return new MapContainerBinding(
                                        (ConstraintLayout) rootView,
                                        loadingAnimation,
                                        flFab,
                                        thumbnail,
                                        contentLayout,
                                        fragmentContainer,
                                        progressNewsFeed,
                                        toolbar
                                    );
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // Reached only through the break. getResourceName turns the numeric ID into its resource
        // name for the message, and throws Resources.NotFoundException itself if the ID is
        // unknown.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static MapContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the inflated root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MapContainerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root, which bind needs. With
        // true it would return parent instead. Because parent is still passed, the root receives
        // layout parameters generated by parent when parent is given.
        View root = inflater.inflate(2131558502, parent, false);
        if (attachToParent) {
            // The root is added before bind runs, so if a required child is missing, the view is
            // already attached when the exception is thrown.
            parent.addView(root);
        }
        return bind(root);
    }
}
