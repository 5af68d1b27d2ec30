/*
 * Holds typed references to a row layout whose root is a ConstraintLayout: a divider, two icons
 * and two text views. bind is the only entry point. It looks the five children up by ID in
 * ascending order and either builds the holder or throws a NullPointerException naming the first
 * missing ID; getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ItemRowBinding3 {
    @NonNull private final ConstraintLayout rootLayout;
    /**
     * Looked up without a cast, so any View class may carry this ID.
     */
    @NonNull public final View dividerView;
    @NonNull public final AppCompatImageView leftIcon;
    @NonNull public final AppCompatImageView rightIcon;
    @NonNull public final AppCompatTextView titleText;
    @NonNull public final AppCompatTextView subtitleText;

    private ItemRowBinding3(
            @NonNull ConstraintLayout rootLayout,
            @NonNull View dividerView,
            @NonNull AppCompatImageView leftIcon,
            @NonNull AppCompatImageView rightIcon,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.dividerView = dividerView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ItemRowBinding3 bind(@NonNull View rootView) {
        int id;
        // The lookups run from the lowest ID up, so the exception reports the lowest missing ID.
        // For example, if only subtitleText (2131364363) is absent, the four earlier views are
        // found and id still holds 2131364363 at the throw.
        id = 2131362925;
        View dividerView = ViewBindings.findChildViewById(rootView, id);
        if (dividerView != null) {
            id = 2131363903;
            AppCompatImageView leftIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (leftIcon != null) {
                id = 2131364357;
                AppCompatImageView rightIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (rightIcon != null) {
                    id = 2131364362;
                    AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        id = 2131364363;
                        AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            // The root cast happens only here, so a root that is not a
                            // ConstraintLayout fails with ClassCastException after every child is
                            // found.
                            return new ItemRowBinding3((ConstraintLayout) rootView, dividerView, leftIcon, rightIcon, titleText, subtitleText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
