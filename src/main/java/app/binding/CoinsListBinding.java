/*
 * View binding for a list screen layout with an animation, an image, a container, a title and a
 * recycler view under a constraint-layout root. inflate creates the layout, attaches it only when
 * asked, and passes the new view to bind. bind finds each child by id in a fixed order and returns
 * a populated instance, or throws an exception naming the first view that is missing. Callers then
 * use the public fields and getRoot directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;

public final class CoinsListBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LottieAnimationView animationView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ConstraintLayout layoutContainer;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final RecyclerView recyclerView;

    private CoinsListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView,
            @NonNull ImageView imageView,
            @NonNull ConstraintLayout layoutContainer,
            @NonNull AppCompatTextView titleView,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.imageView = imageView;
        this.layoutContainer = layoutContainer;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CoinsListBinding inflate(
            @NonNull LayoutInflater inflater,
            ViewGroup root,
            boolean attachToRoot) {
        // Inflating with false returns the layout's own root rather than the parent, and bind
        // needs that root. The parent is still passed so that layout parameters can be generated
        // from it.
        View view = inflater.inflate(2131558830, root, false);
        if (attachToRoot) {
            // With attachToRoot true, root must be non-null or addView throws
            // NullPointerException.
            root.addView(view);
        }
        return CoinsListBinding.bind(view);
    }

    @NonNull
    public static CoinsListBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in this order and stop at the first child that is absent. At that point id
        // holds that child's id for the exception below.
        missingId: {
            id = 2131362027;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = 2131363973;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131365074;
            ConstraintLayout layoutContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }

            id = 2131365352;
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = 2131365353;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // All five children were found, so the unchecked cast of the root to ConstraintLayout
            // is the only step left that can fail.
            return new CoinsListBinding((ConstraintLayout) rootView, animationView, imageView,
                    layoutContainer, titleView, recyclerView);
        }
        // getResourceName turns the id into its package:type/name form for the message. It throws
        // Resources.NotFoundException if the id has no resource.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
