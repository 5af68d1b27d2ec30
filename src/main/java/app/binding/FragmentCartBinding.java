/*
 * Holds the seven required children of a layout with a ConstraintLayout root, made either by
 * inflate from a layout resource or by bind on an existing tree. bind looks up the children in a
 * fixed order and stops at the first absent one with a NullPointerException that names it;
 * otherwise it passes all of them to the private constructor. Field names differ from the local
 * names used in bind, so the constructor alone decides which looked-up view ends up in each field.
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

import androidx.viewbinding.ViewBindings;

public final class FragmentCartBinding {

    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    /**
     * Holds the view that bind found under its titleText lookup, not the one found for
     * subtitleText.
     */
    @NonNull
    public final AppCompatTextView tvSubtitle;
    /**
     * Holds the view from the subtitleText lookup; it and tvSubtitle come from two different IDs.
     */
    @NonNull
    public final AppCompatTextView subtitleText;
    /**
     * Holds the view that bind looked up as dividerView; its declared type is plain View, so any
     * widget under that ID is accepted without a cast.
     */
    @NonNull
    public final View view2;
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Parameter order must match the argument order in bind. titleText and subtitleText share a
     * type, so swapping them would still compile and would silently exchange the two text fields.
     */
    private FragmentCartBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout containerLayout
            , @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageView
            , @NonNull TextView textView, @NonNull AppCompatTextView titleText
            , @NonNull AppCompatTextView subtitleText, @NonNull View dividerView) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.tvSubtitle = titleText;
        this.subtitleText = subtitleText;
        this.view2 = dividerView;
    }

    @NonNull
    public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the returned View is the layout root itself, which
        // bind casts to ConstraintLayout; if attachment is wanted, addView does it just after.
        View root = inflater.inflate(2131559420, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCartBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362586);
            if (containerLayout == null) {
                id = 2131362586;
                break missingId;
            }
            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362609);
            if (contentLayout == null) {
                id = 2131362609;
                break missingId;
            }
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131364117);
            if (imageView == null) {
                id = 2131364117;
                break missingId;
            }
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131366349);
            if (textView == null) {
                id = 2131366349;
                break missingId;
            }
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131366447);
            if (titleText == null) {
                id = 2131366447;
                break missingId;
            }
            AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131366452);
            if (subtitleText == null) {
                id = 2131366452;
                break missingId;
            }
            // The divider lookup needs no cast because its field is a plain View, yet a null
            // result still stops the bind.
            View dividerView = ViewBindings.findChildViewById(rootView, 2131366563);
            if (dividerView == null) {
                id = 2131366563;
                break missingId;
            }
            // rootView is cast last, after every child lookup has passed.
            return new FragmentCartBinding((ConstraintLayout) rootView, containerLayout,
                    contentLayout, imageView, textView, titleText, subtitleText, dividerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
