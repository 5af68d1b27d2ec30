/*
 * Binds an existing ConstraintLayout-rooted tree to its title text and icon image; it checks the
 * title first, then the image, and throws naming whichever is absent first.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

public final class ItemTitleImageBinding {

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    private final ConstraintLayout rootView;

    private ItemTitleImageBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleText
            , @NonNull AppCompatImageView iconImage) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.iconImage = iconImage;
    }

    @NonNull
    public static ItemTitleImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Looked up first, so when both views are missing only this ID is reported.
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131364021);
            if (titleText == null) {
                id = 2131364021;
                break missingId;
            }
            AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131366142);
            if (iconImage == null) {
                id = 2131366142;
                break missingId;
            }
            // The root cast happens last, so a wrong root type shows up as ClassCastException only
            // after both children exist.
            return new ItemTitleImageBinding((ConstraintLayout) rootView, titleText, iconImage);
        }
        // id is assigned on each break path before this point and holds whichever lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
