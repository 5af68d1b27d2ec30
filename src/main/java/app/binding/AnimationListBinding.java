/*
 * Holds typed references to the children of the list_with_animation layout. inflate builds the
 * view tree from that layout, attaches it to a parent only when asked, and hands the root to bind.
 * bind finds each required child by id and throws a NullPointerException naming the first id it
 * cannot find; otherwise it passes the root and the five children to the private constructor. The
 * fields are set once there, and getRoot returns the root, which must be a ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

public final class AnimationListBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final AppCompatTextView titleText;

    private AnimationListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RelativeLayout contentLayout, @NonNull LottieAnimationView animationView,
            @NonNull RecyclerView itemList, @NonNull AppCompatTextView titleText,
            @NonNull ImageView iconImage) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.animationView = animationView;
        this.itemList = itemList;
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnimationListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // The inflater is given parent with attach set to false, so the root gets layout params
        // from parent but is not added to it yet. Attaching happens below, so a null parent works
        // only when attachToParent is false; otherwise addView throws a NullPointerException.
        final View root = inflater.inflate(R.layout.list_with_animation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnimationListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // The lookup order decides which id is reported: if animation_layout and
            // animation_view are both absent, the message names animation_layout.
            id = R.id.animation_layout;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.animation_list;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.animation_title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout. The
            // arguments follow the lookup order, not the field order.
            return new AnimationListBinding((ConstraintLayout) rootView, contentLayout,
                    animationView, itemList, titleText, iconImage);
        }
        // Only a break reaches this line, so id holds the id that failed. getResourceName turns it
        // into a package:id/name string, which ends in id/icon_image when only icon_image is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
