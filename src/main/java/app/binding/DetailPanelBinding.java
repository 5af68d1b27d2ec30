/*
 * Gives typed access to the nine required children of the list_with_detail layout. inflate creates
 * the view tree, adds it to the parent only when asked, and passes the root to bind. bind resolves
 * each child by id in a fixed sequence and stops at the first absent one with a
 * NullPointerException carrying that id's resource name. Otherwise it builds the binding through
 * the private constructor. All fields are final and set once, so a binding holds exactly the views
 * found at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;
import com.gartanex.consumer.R;

public final class DetailPanelBinding
{
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final ConstraintLayout footerLayout;

    /**
     * Typed as plain View, so a view of any class carrying R.id.divider is accepted.
     */
    @NonNull
    public final View divider;

    /**
     * A framework TextView, unlike the AppCompatTextView title and action fields, so any TextView
     * subclass with detail_subtitle binds here.
     */
    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final AppCompatTextView actionText;

    @NonNull
    public final AppCompatTextView titleText;

    private DetailPanelBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationView, @NonNull View divider,
            @NonNull RecyclerView itemList, @NonNull ConstraintLayout headerLayout,
            @NonNull ImageView iconImage, @NonNull ConstraintLayout footerLayout,
            @NonNull AppCompatTextView titleText, @NonNull TextView subtitleText,
            @NonNull AppCompatTextView actionText) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.divider = divider;
        this.itemList = itemList;
        this.headerLayout = headerLayout;
        this.iconImage = iconImage;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailPanelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                                 boolean attachToParent) {
        // parent is given to the inflater with attach set to false, so the root's layout params
        // come from it. If attachToParent is true and parent is null, addView throws a
        // NullPointerException.
        final View root = inflater.inflate(R.layout.list_with_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DetailPanelBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // Lookups run in this order, which differs from the field order. If detail_title and
            // action_text are both missing, detail_title is the one reported.
            id = R.id.animation_view;
            LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.detail_list;
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList == null) {
                break missingId;
            }

            id = R.id.header_layout;
            ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.footer_layout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.detail_title;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.detail_subtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.action_text;
            AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            // The root cast needs a ConstraintLayout. The constructor parameters follow the lookup
            // sequence.
            return new DetailPanelBinding((ConstraintLayout) rootView, animationView, divider,
                    itemList, headerLayout, iconImage, footerLayout, titleText, subtitleText,
                    actionText);
        }
        // Only a break reaches here, leaving id at the failed lookup. getResourceName turns it
        // into a package:id/name string, so a missing footer gives a message ending in
        // id/footer_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
